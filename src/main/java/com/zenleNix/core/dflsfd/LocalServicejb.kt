package com.zenleNix.core.dflsfd

import android.app.Service
import android.content.Intent
import android.os.IBinder
import core.CoreMainManager

/** Sticky local keep-alive service: restarted by the system after it is killed, re-arming the alarm each time. */
class LocalServicejb : Service() {

    companion object {
        @JvmStatic
        fun start() {
            // Before the Application sets appContext there is nothing to start with, so the call
            // does nothing.
            val context = CoreMainManager.appContext ?: return
            try {
                context.startService(Intent(context, LocalServicejb::class.java))
            } catch (e: IllegalStateException) {
                // Android 8+ refuses background service starts while the app is in the background.
                e.printStackTrace()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CoreMainManager.sendAlarmBroadcast(this)
        // START_STICKY: after a kill the system recreates the service with a null intent, which
        // onStartCommand ignores.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
