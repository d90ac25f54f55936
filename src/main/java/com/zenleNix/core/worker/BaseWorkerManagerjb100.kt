package com.zenleNix.core.worker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.zenleNix.core.alarm.AlarmManagerServicejb100

/**
 * The periodic keep-alive work (start the foreground service if needed, re-arm the exact alarm), run
 * by AlarmManagerServicejb100 every 15 minutes from an inexact repeating alarm, which needs no
 * exact-alarm permission. A plain alarm rather than WorkManager, whose initializer and job service come
 * from its library manifest, which this build does not merge.
 */
object BaseWorkerManagerjb100 {
    /**
     * 15 minutes in milliseconds: 15 * 60 * 1000 = 900000; the L keeps the product a Long.
     */
    const val INTERVAL_MS = 15 * 60 * 1000L
    private const val REQUEST_CODE = 2024

    @JvmStatic
    fun init(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The same request code and intent each time, so cancel below finds the earlier alarm;
        // Android 12+ requires FLAG_IMMUTABLE or FLAG_MUTABLE.
        val pendingIntent = PendingIntent.getService(
            context, REQUEST_CODE,
            Intent(context, AlarmManagerServicejb100::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Replaces the repeating alarm of an earlier start instead of adding a second one.
        alarmManager.cancel(pendingIntent)
        // The first run comes one interval from now; the alarm is inexact, so the system may batch
        // or shift it.
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + INTERVAL_MS, INTERVAL_MS, pendingIntent
        )
    }
}
