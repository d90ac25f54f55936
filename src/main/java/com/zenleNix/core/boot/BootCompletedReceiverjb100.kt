package com.zenleNix.core.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import core.CoreMainManager

/**
 * Boot completed (manifest) and locale / time / time-zone changes (registered at start): starts the
 * foreground service again, which re-posts its notification in the new locale, and re-arms the alarm.
 */
class BootCompletedReceiverjb100 : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The intent's action is not checked: every broadcast this receiver gets, whether through
        // the manifest or a registration, does the same.
        ForegroundNotifyServicejb100.start()
        CoreMainManager.sendAlarmBroadcast(context)
    }
}
