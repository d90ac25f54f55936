/*
 * Adds each found file to the view model's list as an EmptyFile flagged true, and on finish posts
 * a separate copy of that list.
 */
package com.lantanex.openclean.filescan.emptyfile

import com.ralrobex.dingding.scan.util.ScanFileUtil
import java.io.File

class EmptyFileScanCallback(val viewModel: EmptyFileVM) : ScanFileUtil.ScanListener {
    override fun onFileFound(file: File) {
        viewModel.files.add(EmptyFile(file.path, true))
    }

    override fun onFinished() {
        viewModel.fileListResult.postValue(ArrayList(viewModel.files))
    }

    override fun onStarted() {
    }
}
