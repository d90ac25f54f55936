package com.lantanex.openclean.filescan.emptyfile

import java.io.File
import java.io.FilenameFilter

/**
 * Accepts empty files: regular files of zero length. Directories are not files and are rejected.
 * ScanFileUtil passes the entry itself as [dir]; a (parent, name) pair as usual for a FilenameFilter
 * is accepted too.
 */
class ScanFilter : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        // Equal names take dir as the entry itself, which is how ScanFileUtil calls it; otherwise
        // name is resolved inside dir.
        val file = if (dir.name == name) dir else File(dir, name)
        return file.isFile && file.length() == 0L
    }
}
