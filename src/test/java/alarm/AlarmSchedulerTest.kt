package alarm

import android.app.AlarmManager
import android.content.Intent
import android.os.SystemClock
import com.zenleNix.core.alarm.AlarmManagerServicejb100
import com.zenleNix.core.boot.BootCompletedReceiverjb100
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import core.CoreMainManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The exact keep-alive alarm, its service and the boot receiver that re-arm it. */
@RunWith(RobolectricTestRunner::class)
class AlarmSchedulerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * An interval of 0 keeps the one-shot exact alarms and leaves out the repeating worker alarm.
     */
    private fun exactAlarms() = alarms.scheduledAlarms.filter { it.interval == 0L }
    private fun nextService() = shadowOf(app).nextStartedService?.component?.className

    @Test
    fun schedulesTheExactAlarmForItsService() {
        // The shadow grants the exact-alarm permission for this test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        CoreMainManager.sendAlarmBroadcast(app)
        CoreMainManager.sendAlarmBroadcast(app) // re-arming replaces the earlier alarm
        val alarm = exactAlarms().single()
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        // Robolectric's clock does not move by itself, so the trigger is exactly now plus 55 s.
        assertEquals(SystemClock.elapsedRealtime() + 55_000, alarm.triggerAtTime)
        assertTrue(alarm.operation!!.isService)
        assertEquals(AlarmManagerServicejb100::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // Drains the services started so far, so nextService sees only those started below.
        generateSequence { shadowOf(app).nextStartedService }.toList()
        Robolectric.buildService(AlarmManagerServicejb100::class.java).create().startCommand(0, 1)
        assertEquals(ForegroundNotifyServicejb100::class.java.name, nextService())
        BootCompletedReceiverjb100().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(ForegroundNotifyServicejb100::class.java.name, nextService())
        // Re-arming on boot replaces the alarm, so there is still only one.
        assertEquals(1, exactAlarms().size)
    }

    @Test
    fun noExactAlarmWithoutItsPermission() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        CoreMainManager.sendAlarmBroadcast(app)
        // Without the permission, sendAlarmBroadcast sets no exact alarm.
        assertTrue(exactAlarms().isEmpty())
    }
}
