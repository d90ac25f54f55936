package scan

import app.ui.model.ScanNode
import com.ralrobex.dingding.scan.util.ScanFileUtil
import java.io.File

/** Results of the last scan, shared by the scan screens and CleanUpFinishActivity, and the running scanners. */
object ScanState {
    /** Top-level nodes of the finish list (groups and spacers). */
    val groupNodes: MutableList<ScanNode> = ArrayList()
    /**
     * Running total for the last scan; ScanState keeps no link between this value and
     * scannedFiles.
     */
    var total = 0L
    val scannedFiles: MutableList<File> = ArrayList()

    var apkScanner: ScanFileUtil? = null
    var logScanner: ScanFileUtil? = null
    var cacheScanner: ScanFileUtil? = null
    var largeFileScanner: ScanFileUtil? = null

    /** Adds every file below [dir] (recursively) to [out]. */
    fun collectFiles(dir: File, out: ArrayList<File>) {
        // A path that listFiles cannot read, or that is not a directory, returns null and so adds
        // nothing. Each nested level recurses once.
        dir.listFiles()?.forEach { if (it.isDirectory) collectFiles(it, out) else out.add(it) }
    }
}
