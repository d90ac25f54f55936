package com.lantanex.openclean.filescan.emptyfile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrobex.dingding.scan.util.FileScanner
import com.ralrobex.dingding.scan.util.ScanConfig
import com.kunminx.architecture.domain.result.MutableResult
import kotlinx.coroutines.cancel
import viewmodel.BaseViewModel

class EmptyFileVM : BaseViewModel(), DefaultLifecycleObserver {

    val files = mutableListOf<EmptyFile>()
    val fileListResult = MutableResult<ArrayList<EmptyFile>>()
    private var scanner: FileScanner? = null

    override fun onResume(owner: LifecycleOwner) {
    }

    /**
     * Starts the empty-file scan when the observing activity is created; results reach
     * fileListResult through EmptyFileScanCallback.
     */
    override fun onCreate(owner: LifecycleOwner) {
        scanner = FileScanner(FileScanner.instance)
        scanner!!.scanConfig =
            ScanConfig(FileScanner.Config().apply {
                scanEmptyFiles = true
                filters.add(ScanFilter())
            })
        scanner!!.callback = EmptyFileScanCallback(this)
        scanner!!.start()
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Marks the scanner cancelled and cancels its job so the scan stops when the activity is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scanner?.let {
            it.cancelled = true
            it.job?.cancel()
        }
    }
}
