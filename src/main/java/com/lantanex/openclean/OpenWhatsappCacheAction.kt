/*
 * A no-argument callback that opens AppCacheScanAct from MainActivity, with its TYPE string extra
 * set to "Whatsapp".
 */
package com.lantanex.openclean

import android.content.Intent
import com.lantanex.openclean.filescan.appcache.AppCacheScanAct

class OpenWhatsappCacheAction constructor(private val activity: MainActivity):
    Function0<Unit> {

    override fun invoke() {
        activity.startActivity(Intent(activity, AppCacheScanAct::class.java).apply {
            putExtra("TYPE", "Whatsapp")
        })
    }
}
