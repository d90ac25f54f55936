package com.zenleNix.core.alarm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import core.CoreMainManager

/**
 * Keep-alive service started by the exact alarm of AlarmScheduler (and the worker's periodic alarm):
 * starts the foreground service if it is not running, re-arms the alarm and stops.
 */
class AlarmManagerServicejb100 : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // isRunning is set in the service's onCreate, so a service already created is not started
        // again.
        if (!ForegroundNotifyServicejb100.isRunning) {
            ForegroundNotifyServicejb100.start()
        }
        CoreMainManager.sendAlarmBroadcast(this)
        // Stopping with startId keeps the service if a newer start arrived meanwhile; it is not
        // sticky, because the next alarm brings it back.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
