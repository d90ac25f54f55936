/*
 * Schedules one exact wakeup alarm that starts AlarmManagerServicejb100 about 55 seconds after the
 * call. Each call first cancels any alarm still pending for the same PendingIntent, so repeated
 * calls leave only one alarm set.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import com.zenleNix.core.alarm.AlarmManagerServicejb100
import core.CoreMainManager

object AlarmScheduler {

    @JvmStatic
    fun scheduleAlarm(context: Context){
        val alarmManager  = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                // 不能发送精确闹钟，避免抛出 SecurityException
                return
            }
        }

        val alarmIntent = Intent(CoreMainManager.appContext, AlarmManagerServicejb100::class.java)

        // The fixed request code 2023 and the same service Intent make every call produce a
        // matching PendingIntent, which is what lets the cancel below find the earlier alarm.
        val pendingIntent = PendingIntent.getService(
            CoreMainManager.appContext, 2023,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Ensure only one instance of the task is scheduled at a time
        alarmManager.cancel(pendingIntent)
        // 55*1000 is 55,000 ms added to the time since boot, which keeps counting during deep
        // sleep, so the alarm still fires 55 s later if the device sleeps.
        val nextTime = SystemClock.elapsedRealtime() + 55*1000
        val type = AlarmManager.ELAPSED_REALTIME_WAKEUP
        // 设置精确闹钟,
        alarmManager.setExactAndAllowWhileIdle(type,nextTime,pendingIntent)
    }

}
