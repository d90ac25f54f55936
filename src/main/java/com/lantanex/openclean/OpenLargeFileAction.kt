/*
 * A no-argument callback that opens the large-file loading screen from MainActivity and leaves
 * MainActivity running.
 */
package com.lantanex.openclean

import android.content.Intent
import com.lantanex.openclean.filescan.largefile.LargeFileLoadingAct

/**
 * 大文件
 *
 */
class OpenLargeFileAction constructor(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        activity.startActivity(Intent(activity, LargeFileLoadingAct::class.java))
    }
}
