/*
 * A no-argument callback that opens the empty-file loading screen, then finishes
 * ScanResultActivity so Back skips it.
 */
package com.lantanex.openclean

import android.content.Intent
import com.lantanex.openclean.filescan.emptyfile.EmptyFileLoadingAct

class OpenEmptyFileFromResultAction constructor(private val activity: ScanResultActivity) : Function0<Unit> {

    override fun invoke() {
        activity.startActivity(Intent(activity, EmptyFileLoadingAct::class.java))
        activity.finish()
    }
}
