package receiver

import android.content.Intent
import android.os.Looper
import com.lantanex.openclean.CleanController
import com.lantanex.openclean.core.jb001DialogActivity
import common.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start's receivers schedule the pop-up only after their scene's delay and the cool time. */
@RunWith(RobolectricTestRunner::class)
class SystemReceiversTest {
    private val app get() = RuntimeEnvironment.getApplication() as CleanController
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * Drains started activities until the pop-up; any others taken on the way are lost.
     */
    private fun popup() = generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.component?.className == jb001DialogActivity::class.java.name }
    private fun send(receiver: android.content.BroadcastReceiver, action: String, reason: String? = null) =
        receiver.onReceive(app, Intent(action).putExtra("reason", reason))

    @Before
    fun afterStart() {
        idle(1) // the start's own work (remote config fills the lists) has run
        // Empties the started-activity queue so popup() sees only what the test starts.
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // A cool time of 0 puts no wait after an earlier pop-up.
        PreferenceStore.put(0L, "cool_time")
    }

    @Test
    fun unlockStartsThePopupAfterItsDelayAndTheCoolTime() {
        // Delays are seconds held as strings: "5" waits five seconds.
        app.unlockDelays.apply { clear(); add("5") }
        send(SystemReceivers.ScreenEventReceiver(), Intent.ACTION_USER_PRESENT)
        idle(4)
        // At 4 s the 5 s delay has not run; two more seconds bring it to 6 s.
        assertNull(popup())
        idle(2)
        // The pop-up kind is read from preferences once the pop-up screen has started.
        assertEquals("cleanup", popup()?.let { PreferenceStore.getString("sp_popup_typeName") })

        // a pop-up was shown just now and the cool time (seconds) has not passed
        PreferenceStore.put(System.currentTimeMillis(), "last_show_scene_popup_time")
        // 3600 s means one hour, counted from the show time set just above.
        PreferenceStore.put(3600L, "cool_time")
        send(SystemReceivers.ScreenEventReceiver(), Intent.ACTION_USER_PRESENT)
        idle(10)
        assertNull(popup())
    }

    @Test
    fun eachSceneTakesItsListAndNoPopupWhenNotDue() {
        app.chargeDelays.apply { clear(); add("2") }
        send(SystemReceivers.ScreenEventReceiver(), Intent.ACTION_POWER_CONNECTED)
        idle(3)
        assertEquals("battery", popup()?.let { PreferenceStore.getString("sp_popup_typeName") })

        app.desktopDelays.apply { clear(); add("1") }
        send(SystemDialogReceiver(), Intent.ACTION_CLOSE_SYSTEM_DIALOGS, "recentapps")
        idle(2)
        // "recentapps" is not a trigger; only "homekey" starts the desktop scene.
        assertNull(popup())
        send(SystemDialogReceiver(), Intent.ACTION_CLOSE_SYSTEM_DIALOGS, "homekey")
        idle(2)
        assertEquals("process", popup()?.let { PreferenceStore.getString("sp_popup_typeName") })

        // the screen going off drops a waiting pop-up
        app.unlockDelays.apply { clear(); add("3") }
        send(SystemReceivers.ScreenEventReceiver(), Intent.ACTION_USER_PRESENT)
        send(SystemReceivers.ScreenEventReceiver(), Intent.ACTION_SCREEN_OFF)
        idle(5)
        assertNull(popup())
        // no pop-up while one of the app's screens is open
        val screen = Robolectric.buildActivity(com.lantanex.openclean.WidgetsUsageAct::class.java).setup()
        send(SystemReceivers.ScreenEventReceiver(), Intent.ACTION_USER_PRESENT)
        idle(5)
        assertNull(popup())
        screen.pause().stop()
        // an empty delay (remote config not fetched) means no pop-up
        app.unlockDelays.apply { clear(); add("") }
        send(SystemReceivers.ScreenEventReceiver(), Intent.ACTION_USER_PRESENT)
        // 60 s is well past any delay, so no pop-up here means none at all, not a late one.
        idle(60)
        assertNull(popup())
    }
}
