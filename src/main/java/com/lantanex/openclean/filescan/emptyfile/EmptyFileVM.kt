/*
 * Scans external storage with a ScanFilter rule for the loading screen, which adds this view model
 * as a lifecycle observer. The scan starts in onCreate and is stopped in onDestroy; the other
 * lifecycle callbacks do nothing. Results are published through fileListResult.
 */
package com.lantanex.openclean.filescan.emptyfile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.ralrobex.dingding.scan.util.ScanFileUtil
import com.ralrobex.dingding.scan.util.ScanFilenameFilter
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.cancel

class EmptyFileVM : ViewModel(), DefaultLifecycleObserver {

    val files = mutableListOf<EmptyFile>()
    val fileListResult = MutableResult<ArrayList<EmptyFile>>()
    private var scanner: ScanFileUtil? = null

    override fun onResume(owner: LifecycleOwner) {
    }

    /**
     * Starts the empty-file scan when the observing activity is created; results reach
     * fileListResult through EmptyFileScanCallback. The list starts empty each time, since the
     * view model outlives a recreated activity.
     */
    override fun onCreate(owner: LifecycleOwner) {
        files.clear()
        scanner = ScanFileUtil(ScanFileUtil.externalStorageDirectory)
        // The filter and listener are set before start, so both are in place when the scan begins.
        scanner!!.filter =
            ScanFilenameFilter(ScanFileUtil.ScanFilterRules().apply {
                filters.add(ScanFilter())
            })
        scanner!!.listener = EmptyFileScanCallback(this)
        scanner!!.start()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Sets the stop flag and cancels the scanner's coroutine scope, so the scan ends with the
        // observing activity; if no scan was started, this does nothing.
        scanner?.let {
            it.stopped = true
            it.scope?.cancel()
        }
    }
}
