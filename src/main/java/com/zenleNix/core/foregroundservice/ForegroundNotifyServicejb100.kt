package com.zenleNix.core.foregroundservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.cleanmaster.open.R
import core.CoreMainManager
import remoteviews.NotificationViewFactory

/** Foreground service that keeps the app's custom notification (shortcuts into the app) posted. */
class ForegroundNotifyServicejb100 : Service() {

    companion object {
        /**
         * The channel is fixed once created: changing this id makes a new channel and leaves the
         * old one in the system settings.
         */
        const val CHANNEL_ID = "openclean_foreground"
        /**
         * One id, so each startForeground replaces the same notification instead of adding
         * another.
         */
        const val NOTIFY_ID = 1001

        /** True from the service's creation to its destruction. */
        @JvmStatic
        var isRunning = false

        @JvmStatic
        fun start() {
            Controller.start()
        }
    }

    object Controller {
        @JvmStatic
        fun start() {
            val context = CoreMainManager.appContext ?: return
            try {
                ContextCompat.startForegroundService(context, Intent(context, ForegroundNotifyServicejb100::class.java))
            } catch (e: IllegalStateException) {
                // Android 8+ refuses service starts while the app is in the background; a later start retries.
                e.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set here rather than in start(), so a refused start never leaves the flag true.
        isRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Posted again on each start, so a locale change or a new start refreshes the texts.
        startForeground(NOTIFY_ID, buildNotification(this))
        return START_STICKY
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun buildNotification(context: Context): Notification {
        // Channels exist from Android 8 on; creating an existing channel again only updates its
        // name, so it is done on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(false)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        // Falls back to a new factory while CoreMainManager holds none, for example when the
        // system restarts the sticky service first.
        val factory = CoreMainManager.notificationFactory ?: NotificationViewFactory(context)
        val views = factory.createNotificationViews()
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notify)
            .setCustomContentView(views)
            .setCustomBigContentView(views)
            .setContentIntent(factory.openApp(null))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }
}
