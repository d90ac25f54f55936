/*
 * A no-argument callback that opens CleanUpAct from MainActivity, passing isPop through as a
 * boolean extra.
 */
package com.lantanex.openclean

import android.content.Intent
import com.lantanex.openclean.filescan.cleanup.CleanUpAct

class OpenCleanUpAction constructor(private val activity: MainActivity, private val isPop: Boolean) : Function0<Unit> {

    override fun invoke() {
        var intent = Intent(activity, CleanUpAct::class.java)
        intent.putExtra("isPop",isPop)
        activity.startActivity(intent)
    }
}
