/*
 * A no-argument callback that opens the empty-file loading screen from MainActivity and leaves
 * MainActivity running.
 */
package com.lantanex.openclean

import android.content.Intent
import com.lantanex.openclean.filescan.emptyfile.EmptyFileLoadingAct

class OpenEmptyFileAction constructor(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        activity.startActivity(Intent(activity, EmptyFileLoadingAct::class.java))
    }
}
