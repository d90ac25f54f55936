/*
 * A no-argument callback that opens the large-file loading screen, then finishes
 * ScanResultActivity so Back skips it.
 */
package com.lantanex.openclean

import android.content.Intent
import com.lantanex.openclean.filescan.largefile.LargeFileLoadingAct

class OpenLargeFileFromResultAction constructor(private val activity: ScanResultActivity) : Function0<Unit> {

    override fun invoke() {
        activity.startActivity(Intent(activity, LargeFileLoadingAct::class.java))
        activity.finish()
    }
}
