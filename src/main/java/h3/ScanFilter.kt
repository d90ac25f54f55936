package h3

import java.io.File
import java.io.FilenameFilter

/**
 * Accepts large files: regular files longer than [THRESHOLD] bytes. Directories are not files and
 * are rejected. ScanFileUtil passes the entry itself as [dir]; a (parent, name) pair as usual for a
 * FilenameFilter is accepted too.
 */
object ScanFilter : FilenameFilter {
    /** 10 MB. */
    const val THRESHOLD = 10L * 1024 * 1024

    override fun accept(dir: File, name: String): Boolean {
        val file = if (dir.name == name) dir else File(dir, name)
        return file.isFile && file.length() > THRESHOLD
    }
}
