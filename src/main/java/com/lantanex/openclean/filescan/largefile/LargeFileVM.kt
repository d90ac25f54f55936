/*
 * When its lifecycle owner is created, scans external storage for large files on the IO dispatcher
 * and then sets finished to true. The coroutine waits until the continuation passed to
 * ScanResultCallback is resumed, and pads the run to at least 3000 ms. On destroy, each scanner
 * held in ScanState is flagged stopped and its scope cancelled.
 */
package com.lantanex.openclean.filescan.largefile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrobex.dingding.scan.util.ScanFileUtil
import com.ralrobex.dingding.scan.util.ScanFilenameFilter
import com.kunminx.architecture.domain.message.MutableResult
import com.lantanex.openclean.CleanController
import h3.ScanFilter
import h3.ScanResultCallback
import scan.ScanState
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LargeFileVM : ViewModel(), DefaultLifecycleObserver {

    val finished = MutableResult(false)

    // start file loading.
    override fun onCreate(owner: LifecycleOwner) {
        // Drops groups left in the shared ScanState by an earlier scan before this one begins.
        ScanState.groupNodes.clear()
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val controller = CleanController.getInstance()
            suspendCoroutine<Unit> { continuation ->
                val results = HashMap<String, Any>()
                val scanner = ScanFileUtil(ScanFileUtil.externalStorageDirectory)
                // Kept in ScanState so onDestroy can stop it later.
                ScanState.largeFileScanner = scanner
                val config = ScanFileUtil.ScanFilterRules()
                config.filters.add(ScanFilter)
                scanner.filter = ScanFilenameFilter(config)
                val finishedRef = Ref.BooleanRef()
                val current = ScanState.largeFileScanner
                current?.listener = ScanResultCallback(results, continuation, finishedRef, controller)
                current?.start()
            }

            // Pads the run to a 3000 ms minimum: a 1200 ms scan waits 1800 ms more, and one of
            // 3000 ms or longer posts at once.
            val processingTime = System.currentTimeMillis() - startTime
            if (processingTime < 3000) {
                delay(3000 - processingTime)
            }
            // Uses postValue because this runs on the IO dispatcher, not the main thread.
            finished.postValue(true)
        }
    }

    /**
     * Stops the apk and log scanners as well as this one, and skips any empty slot.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val firstScanner = ScanState.apkScanner
        if (firstScanner != null) {
            firstScanner.stopped = true
            firstScanner.scope?.cancel()
        }
        val secondScanner = ScanState.logScanner
        if (secondScanner != null) {
            secondScanner.stopped = true
            secondScanner.scope?.cancel()
        }
        val largeFileScanner = ScanState.largeFileScanner
        if (largeFileScanner != null) {
            largeFileScanner.stopped = true
            largeFileScanner.scope?.cancel()
        }
    }

}
