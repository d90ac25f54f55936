/*
 * Walks a directory tree from a given root and reports each file and directory that passes an
 * optional filename filter to a listener. start() strips nothing further; it creates a coroutine
 * scope if needed and calls asyncScan on the root. asyncScan launches one IO coroutine per
 * directory, and each child directory starts its own coroutine. A shared counter, changed under a
 * lock on the scanner, tracks live coroutines. The last coroutine to finish marks the scanner
 * idle, runs onFinished on the main dispatcher and cancels the scope. ScanFilterRules holds the
 * criteria that ScanFilenameFilter applies.
 */
package com.ralrobex.dingding.scan.util

import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.io.FilenameFilter
import java.util.Locale

class ScanFileUtil(path: String) {
    /**
     * Stays false while a scan runs. start() returns at once in that state, and acceptFile rejects
     * every file while it is true.
     */
    private var idle = true
    /**
     * Cancelled after each finished scan, so the next start() sees an inactive Job and builds a
     * new scope.
     */
    var scope: CoroutineScope? = null
    /** Set to stop a running scan: no more files are reported, and the scan then finishes. */
    var stopped = false
    /**
     * Holds the start timestamp during a scan and is replaced by the elapsed milliseconds when the
     * scan finishes.
     */
    private var scanTime = 0L
    /**
     * Counts launched scan coroutines that have not yet ended. asyncScan increments it and
     * checkCoroutineSize decrements it, both under a lock on this instance.
     */
    private var pendingCount = 0
    var listener: ScanListener? = null

    var filter: FilenameFilter? = null
    private val rootPath: String
    private val maxDepth = -1L  // Unlimited scan depth

    init {
        // Trailing slashes are trimmed, so "/sdcard//" becomes "/sdcard" and "/" becomes an empty
        // string.
        var end = path.length - 1
        while (end >= 0 && path[end] == '/') end--
        rootPath = path.substring(0, end + 1)
    }

    object StoragePaths {
        fun getStoragePath(): String {
            return externalStorageDirectory
        }
    }

    companion object {
        val externalStorageDirectory: String get() = Environment.getExternalStorageDirectory().absolutePath
        private val androidDataDir by lazy { StoragePaths.getStoragePath() + "/Android/data" }

        /**
         * Runs once at the end of every asyncScan coroutine. A parent increments the count for
         * each child before it decrements its own, so the count cannot reach zero while work
         * remains. For example, the root alone gives 1, two subdirectories raise it to 3, and the
         * root ending brings it to 2.
         */
        private fun checkCoroutineSize(scanner: ScanFileUtil) {
            synchronized(scanner) {
                scanner.pendingCount--
                if (scanner.pendingCount == 0) {
                    scanner.idle = true
                    scanner.scope?.launch(Dispatchers.Main) {
                        scanner.scanTime = System.currentTimeMillis() - scanner.scanTime
                        scanner.listener?.onFinished()
                        scanner.scope?.cancel()
                    }
                }
            }
        }

        /**
         * Passes the file itself as the filter's directory argument. A ScanFilenameFilter
         * therefore tests the entry's own hidden and isFile state.
         */
        private fun acceptFile(scanner: ScanFileUtil, file: File): Boolean {
            return (scanner.filter == null || scanner.filter!!.accept(file, file.getName()))
                    && !scanner.idle && !scanner.stopped // only while a scan is running
        }

        /**
         * The lock keeps callbacks from parallel IO coroutines from overlapping with each other
         * and with counter updates.
         */
        private fun notifyFile(scanner: ScanFileUtil, file: File) {
            synchronized(scanner) {
                scanner.listener?.onFileFound(file)
            }
        }
    }

    fun asyncScan(dirOrFile: File) {
        synchronized(this) {
            pendingCount++
        }
        // If scope is null, nothing is launched and the count incremented above is never
        // decremented.
        scope?.launch(Dispatchers.IO) {
            var beyondMaxDepth = false
            // Depth is the number of '/' characters in the path relative to the root. With root
            // "/a" and maxDepth 2, "/a/b/c" becomes "/b/c", which has two slashes, so it is beyond
            // the limit.
            if (maxDepth != -1L) {
                var currentDepth = 0L
                for (i in dirOrFile.getAbsolutePath().replace(rootPath, "").indices) {
                    if (dirOrFile.absolutePath
                            .replace(rootPath, "")[i] == '/' && ++currentDepth >= maxDepth
                    ) {
                        beyondMaxDepth = true
                        break
                    }
                }
            }
            // Ending early still decrements the counter so the scan can finish.
            if (beyondMaxDepth || stopped) {
                checkCoroutineSize(this@ScanFileUtil)
                return@launch
            }
            if (dirOrFile.isFile) {
                if (acceptFile(this@ScanFileUtil, dirOrFile)) {
                    notifyFile(this@ScanFileUtil, dirOrFile)
                }
                checkCoroutineSize(this@ScanFileUtil)
                return@launch
            }

            // listFiles gives null for an unreadable directory, which then just ends. A
            // subdirectory is always descended into, even when the filter rejects it.
            val children = dirOrFile.listFiles()
            children?.forEach { child ->
                if (child.isDirectory) {
                    if (acceptFile(this@ScanFileUtil, child)) {
                        notifyFile(this@ScanFileUtil, child)
                    }
                    asyncScan(child)
                } else {
                    if (acceptFile(this@ScanFileUtil, child)) {
                        notifyFile(this@ScanFileUtil, child)
                    }
                }
            }
            checkCoroutineSize(this@ScanFileUtil)
        }
    }

    interface ScanListener {
        fun onStarted()
        fun onFileFound(file: File)
        fun onFinished()
    }

    /**
     * When the root does not exist, the listener gets onStarted and onFinished at once on the
     * calling thread, and idle is restored.
     */
    fun start() {
        if (!idle) return

        idle = false
        pendingCount = 0

        val rootFile = File(rootPath)
        if (!rootFile.exists()) {
            idle = true
            listener?.onStarted()
            listener?.onFinished()
            return
        }

        // Ensure the scope is ready
        if (scope == null || scope!!.coroutineContext[Job]?.isActive == false) {
            scope = CoroutineScope(Dispatchers.IO)
        }

        scanTime = System.currentTimeMillis()
        listener?.onStarted()
        asyncScan(rootFile)
    }

    class ScanFilterRules {
        val filters = ArrayList<FilenameFilter>()
        val extensions = HashSet<String>()
        val includeKeywords = HashSet<String>()
        val excludeKeywords = HashSet<String>()

        /**
         * Fixed at true, so the hidden check in ScanFilenameFilter never rejects anything.
         */
        val includeHidden = true
        var strictMatch = false

        /**
         * Takes the text after the last dot, lowercased. "Photo.JPG" gives "jpg", "a.tar.gz" gives
         * "gz" and "README" gives "readme". Extensions must be stored lowercase without a dot.
         */
        fun matchesExtension(fileName: String): Boolean {
            if (extensions.isEmpty()) return true
            var lastDotPos = -1
            for (i in fileName.indices.reversed()) {
                if (fileName[i] == '.') {
                    lastDotPos = i
                    break
                }
            }
            val ext = fileName.substring(lastDotPos + 1, fileName.length).lowercase(Locale.getDefault())
            return ext in extensions
        }

        /**
         * The name is lowercased before comparison, so keywords must be stored lowercase. One
         * match is enough.
         */
        fun matchesIncludeKeywords(filename: String): Boolean {
            if (includeKeywords.isEmpty()) return true
            for (keyword in includeKeywords) {
                if (filename.lowercase(Locale.getDefault()).contains(keyword)) return true
            }
            return false
        }

        /**
         * Any single keyword found in the lowercased name rejects it.
         */
        fun passesExcludeKeywords(filename: String): Boolean {
            if (excludeKeywords.isEmpty()) return true
            for (keyword in excludeKeywords) {
                if (filename.lowercase(Locale.getDefault()).contains(keyword)) return false
            }
            return true
        }
    }
}
