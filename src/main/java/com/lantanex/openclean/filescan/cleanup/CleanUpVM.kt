/*
 * Runs a three-step storage scan for a cleanup screen and publishes the results through
 * ScanState.groupNodes and three finished flags. When the lifecycle owner is created, one IO
 * coroutine clears the shared list and runs the steps in order: per-app cache files, then APK
 * files, then log and temp files. Each step appends a GroupNode followed by an EmptyItem spacer,
 * waits until at least 3 seconds have passed since it began, and then posts true to its own flag.
 * A ValueAnimator separately posts a timed 0–99 progress value. onDestroy stops that animator and
 * the scanners stored in ScanState.
 */
package com.lantanex.openclean.filescan.cleanup

import android.animation.ValueAnimator
import android.content.ContentUris
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseNode
import app.ui.model.CheckItemData
import app.ui.model.EmptyItem
import app.ui.model.GroupNode
import app.ui.model.ThirdCheckItemData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.ralrobex.dingding.scan.R
import com.ralrobex.dingding.scan.util.ScanFileUtil
import com.ralrobex.dingding.scan.util.ScanFilenameFilter
import com.kunminx.architecture.domain.message.MutableResult
import com.lantanex.openclean.CleanController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scan.ScanState
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Nothing runs until onCreate is called, so an instance must be added as an observer to a
 * lifecycle before it starts scanning.
 */
class CleanUpVM : ViewModel(), DefaultLifecycleObserver {
    /**
     * Becomes true only after the cache group and its spacer are in ScanState.groupNodes, so an
     * observer that sees true can read that group.
     */
    val cacheFinished = MutableResult(false)

    // APK和LOG扫描完成状态
    val apkFinished = MutableResult(false)
    val logFinished = MutableResult(false)

    /**
     * Driven only by the animator's elapsed time, not by how far the scans have got, and it stops
     * at 99.
     */
    val progress =
        MutableResult(0) // 进度值
    /**
     * Assigned in onCreate and cancelled in onDestroy, so onDestroy must not run before onCreate
     * or the lateinit access throws.
     */
    lateinit var animator: ValueAnimator

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 启动扫描
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing first keeps a new run from appending after groups left by an earlier run;
            // the three steps then fill the list in the order cache, APK, log.
            ScanState.groupNodes.clear()
            scanAppCaches() // 第一步：扫描缓存
            scanApkFiles()  // 第二步：扫描所有APK文件
            // Runs after scanAppCaches and scanApkFiles have returned, so the three scans never
            // overlap. ScanState.groupNodes is cleared first and then filled by the three steps.
            scanLogFiles() // 第三步：扫描所有LOG
        }
        // 进度动画初始化
        animator = ValueAnimator.ofInt(0, 99).apply {
            // 1000 * 12 gives 12,000 ms, so progress reaches 99 after 12 seconds whatever the
            // scans are doing.
            duration = 1000 * 12.toLong()
            addUpdateListener {
                progress.postValue(it.animatedValue as Int)
            }
        }
        animator.start()
    }

    /**
     * Builds one CheckItemData per non-system app that has cache files, each listing its files as
     * ThirdCheckItemData children. It then adds a single "Cache Garbage" group whose size is the
     * total over all apps. From Android 11 (R) it queries MediaStore; below that it walks the
     * app's external cache directory.
     */
    private suspend fun scanAppCaches() {
        val startTime = System.currentTimeMillis()
        val minDuration = 3000L // 3秒
        val context = CleanController.app.applicationContext
        val cacheItemList = ArrayList<BaseNode>()
        // 只保留非系统应用的包名
        val packageNames = mutableListOf<String>()
        // An app is kept only when its FLAG_SYSTEM bit is clear: if that bit is set, the AND is
        // non-zero and the package is skipped.
        context.packageManager.getInstalledPackages(0)
            .filter { (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
            .forEach { packageNames.add(it.packageName) }

        // Shared by both API branches and by every app, so it ends up as the size of the single
        // cache group.
        var totalGroupSize = 0L // 用于累加所有子项的大小
        for (pkg in packageNames) {
            val iconDrawable: Drawable? = AppUtils.getAppIcon(pkg)
            val label: String = AppUtils.getAppName(pkg)
            // ========== Android 11+ 改用 MediaStore API 查询 ==========
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val pathItems = ArrayList<BaseNode>()
                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE
                )
                // The package name is placed directly inside the quotes, and LIKE '%Cache%' keeps
                // only rows whose stored path contains that text.
                val selection =
                    "(${MediaStore.Files.FileColumns.OWNER_PACKAGE_NAME} = '$pkg' and ${MediaStore.Files.FileColumns.DATA} LIKE '%Cache%' )"
                val selectionArgs = null

                val extCursor: Cursor? =
                    context.contentResolver.query(
                        MediaStore.Files.getContentUri("external"),
                        projection,
                        selection,
                        selectionArgs,
                        null
                    )
                // use closes the cursor when the block ends; a null cursor skips the block, so
                // pathItems stays empty and the app gets no row.
                extCursor?.use { cursor ->
                    val idColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                    val dateAddedColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
                    val nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val sizeColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                    val dataColumn =
                        cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)

                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idColumn)
                        val dateAddedSeconds = cursor.getLong(dateAddedColumn)
                        // DATE_ADDED is in seconds, so for example 60 becomes 60,000 ms.
                        val dataAddedMillis = TimeUnit.SECONDS.toMillis(dateAddedSeconds)
                        val dateAdded = Date(dataAddedMillis)

                        val displayName = cursor.getString(nameColumn)
                        val sizeBytes = cursor.getLong(sizeColumn)
                        val path: String = cursor.getString(dataColumn)

                        val contentUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
                        )
                        val item = FileUtils.getFileByPath(path)
                        // A row is kept only when a regular file exists at its path and its
                        // reported size is above zero.
                        if (FileUtils.isFile(item) && sizeBytes > 0) {
                            // 创建并添加子项
                            pathItems.add(
                                ThirdCheckItemData(
                                    R.drawable.ic_file_type_other,
                                    path,
                                    sizeBytes
                                )
                            )
                        }
                    }
                }

                // Example: children of 1,024 and 2,048 bytes give cacheTotal 3,072, and the same
                // 3,072 is added to totalGroupSize.
                var cacheTotal = 0L
                for (pathItem in pathItems) {
                    // The cast holds because pathItems only ever receives ThirdCheckItemData entries.
                    val size = (pathItem as ThirdCheckItemData).size
                    cacheTotal += size
                    totalGroupSize += size // 累加当前分组的总大小
                }
                // An app whose rows were all dropped adds no entry.
                if (cacheTotal > 0) {
                    // 创建并添加主分组
                    cacheItemList.add(
                        CheckItemData(
                            iconDrawable, label, "", cacheTotal, pathItems
                        )
                    )
                }
            } else {
                // 检查 Android/data/包名/cache 目录
                var files: Array<File>? = null
                // For example, the path is the external storage root followed by
                // /Android/data/<package>/cache.
                val externalCache =
                    Environment.getExternalStorageDirectory().absolutePath + "/Android/data/" + pkg + "/cache"
                val cacheDir = FileUtils.getFileByPath(externalCache)
                // Every check must pass (the directory exists, is a directory, has a non-zero
                // length and lists at least one entry); otherwise this app adds nothing.
                if (cacheDir != null && FileUtils.isFileExists(cacheDir) && FileUtils.isDir(cacheDir)
                    && cacheDir.length() > 0L && !cacheDir.listFiles().isNullOrEmpty()
                ) {
                    // ScanState.scannedFiles is shared and cleared for each app, so after the loop
                    // it holds only the last processed app's files.
                    ScanState.scannedFiles.clear() // 清空扫描文件列表
                    // 递归收集缓存目录下的所有文件
                    val dir = File(externalCache)
                    if (dir.isDirectory) {
                        val found = ArrayList<File>()
                        ScanState.collectFiles(dir, found)
                        files = found.toTypedArray()
                    }
                    if (files != null) {
                        ScanState.scannedFiles.addAll(files)
                    }

                    val subItems = ArrayList<BaseNode>()
                    ScanState.scannedFiles.forEach { file ->
                        val size = FileUtils.getLength(file)
                        // Zero-length files are left out, but unlike the MediaStore branch this
                        // app's entry is still added even when its total is 0.
                        if (size > 0) {
                            subItems.add(
                                ThirdCheckItemData(
                                    R.drawable.ic_file_type_other,
                                    file.absolutePath,
                                    size
                                )
                            )
                        }
                    }

                    val externalCacheTotalSize = subItems.sumOf { (it as ThirdCheckItemData).size }
                    totalGroupSize += externalCacheTotalSize
                    cacheItemList.add(
                        CheckItemData(
                            iconDrawable,
                            label,
                            "",
                            externalCacheTotalSize,
                            subItems
                        )
                    )
                }
            }
        }
        val groupNodes = ScanState.groupNodes

        // The group gets its own copy of the app list.
        val realGroup = ArrayList(cacheItemList)
        groupNodes.add(
            GroupNode(
                "Cache Garbage",
                totalGroupSize, realGroup
            )
        )
        groupNodes.add(EmptyItem())

        // Example: if the step took 1,200 ms, it waits another 1,800 ms; if it took 4,000 ms, it
        // posts at once.
        val elapsedTime = System.currentTimeMillis() - startTime // 计算实际耗时
        if (elapsedTime < minDuration) {
            delay(minDuration - elapsedTime)
        }

        cacheFinished.postValue(true) // 设置扫描完成状态
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    /**
     * This stops the animator and flags and cancels the scanners held in ScanState; the launch
     * coroutine started in onCreate belongs to viewModelScope and is not cancelled here.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
        // 中断所有扫描任务
        ScanState.apkScanner?.apply {
            stopped = true // 中断标志
            scope?.cancel()
        }

        ScanState.logScanner?.apply {
            stopped = true // 中断标志
            scope?.cancel()
        }

        ScanState.cacheScanner?.apply {
            stopped = true // 中断标志
            scope?.cancel()
        }
    }

    /**
     * Scans external storage for .apk files with a ScanFileUtil. The scanner is kept in
     * ScanState.apkScanner so that onDestroy can stop it. The coroutine suspends until the
     * listener reports onFinished, then adds the "APK Files" group.
     */
    private suspend fun scanApkFiles() {
        // 记录开始时间
        val startTime = System.currentTimeMillis()
        val minDuration = 3000L // 3秒

        // holder 记录当前扫描的文件，foundPaths 收集所有找到的文件
        val holder = Ref.ObjectRef<Any?>()
        // Holds only path Strings from onFileFound, which addFileGroup relies on when it casts
        // each entry.
        val foundPaths = mutableListOf<Any>()
        // Resumed when the scanner has finished, so the APK step ends with the scan.
        suspendCoroutine<Unit> { cont ->
            ScanState.apkScanner = ScanFileUtil(ScanFileUtil.externalStorageDirectory).apply {
                // APK文件扫描配置
                filter = ScanFilenameFilter(ScanFileUtil.ScanFilterRules().apply {
                    strictMatch = true  // 启用文件扫描
                    extensions.add("apk")  // 只扫描APK文件
                })
                listener = object : ScanFileUtil.ScanListener {
                    override fun onStarted() {
                    }

                    override fun onFinished() {
                        // A suspendCoroutine continuation may be resumed only once, so onFinished
                        // must fire a single time for each scan.
                        cont.resume(Unit)
                    }

                    override fun onFileFound(file: File) {
                        holder.element = file
                        foundPaths.add(file.path)
                    }

                }

            }

            // start is called after the filter and listener are set, so callbacks reach this
            // continuation.
            ScanState.apkScanner?.start()

        }
        // This runs only after the scan has resumed the coroutine, so foundPaths is complete here.
        addFileGroup("APK Files", foundPaths)
        // 确保至少运行3秒
        val elapsedTime = System.currentTimeMillis() - startTime // 计算实际耗时
        if (elapsedTime < minDuration) {
            delay(minDuration - elapsedTime)
        }
        apkFinished.postValue(true) // 设置扫描完成状态
    }

    /**
     * Follows the same pattern as scanApkFiles, but the filter matches the log and temp extensions
     * and the scanner is kept in ScanState.logScanner.
     */
    private suspend fun scanLogFiles() {
        val startTime = System.currentTimeMillis()
        val minDuration = 3000L // 3秒
        // holder 记录当前扫描的文件，foundPaths 收集所有找到的文件
        val holder = Ref.ObjectRef<Any?>()
        val foundPaths = mutableListOf<Any>()
        suspendCoroutine<Unit> { cont ->

            ScanState.logScanner = ScanFileUtil(ScanFileUtil.externalStorageDirectory).apply {
                // 第三步：扫描所有LOG文件
                filter = ScanFilenameFilter(ScanFileUtil.ScanFilterRules().apply {
                    strictMatch = true  // 启用文件扫描
                    extensions.add("log")  // 扫描log文件
                    extensions.add("temp") // 扫描temp文件
                })
                listener = object : ScanFileUtil.ScanListener {

                    override fun onStarted() {
                    }

                    override fun onFinished() {
                        // Resumes when the scan has finished, so logFinished follows the scan.
                        cont.resume(Unit)
                    }

                    override fun onFileFound(file: File) {
                        holder.element = file
                        foundPaths.add(file.path)
                    }

                }

            }
            // As in the APK step, the scan starts only after its listener is attached.
            ScanState.logScanner?.start()

        }
        // The log group is appended after the cache and APK groups, because the steps run in
        // sequence.
        addFileGroup("Log Files", foundPaths)
        // 确保至少运行3秒
        val elapsedTime = System.currentTimeMillis() - startTime // 计算实际耗时
        if (elapsedTime < minDuration) {
            delay(minDuration - elapsedTime)
        }
        // This is the last flag posted, so once it is true all three groups are in
        // ScanState.groupNodes.
        logFinished.postValue(true) // 设置扫描完成状态
    }

    /** Adds a group of the found files (each a checked item without children) and a spacer to the finish list. */
    private fun addFileGroup(title: String, paths: List<Any>) {
        val items = ArrayList<BaseNode>()
        for (path in paths) {
            // The cast holds because both scan steps add file.path Strings.
            val file = File(path as String)
            val icon = AppCompatResources.getDrawable(CleanController.app, R.drawable.ic_file_type_other)
            // Each file's size is read again at this moment, so it reflects the file as it is now
            // rather than when it was found.
            items.add(CheckItemData(icon, file.name, file.path, FileUtils.getLength(file), null))
        }
        // The group size is the sum of its items; for example, files of 100 and 250 bytes give
        // 350. The EmptyItem that follows marks the end of the group.
        ScanState.groupNodes.add(GroupNode(title, items.sumOf { (it as CheckItemData).size }, items))
        ScanState.groupNodes.add(EmptyItem())
    }
}
