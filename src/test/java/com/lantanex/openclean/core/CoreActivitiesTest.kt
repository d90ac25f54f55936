package com.lantanex.openclean.core

import android.media.AudioManager
import android.widget.ImageView
import android.widget.TextView
import com.cleanmaster.open.R
import com.lantanex.openclean.SplashActivity
import com.zenleNix.core.alarm.AlarmManagerServicejb100
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import common.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The pop-up screen (jb001DialogActivity) and the keep-alive screen (MyActivityjb100). */
@RunWith(RobolectricTestRunner::class)
class CoreActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun popupShowsTheStoredPromptAndOpensItsScreen() {
        // The value comes first and the key second, as in the other PreferenceStore.put call; the
        // pop-up takes its icon, texts and click extra from this type.
        PreferenceStore.put("battery", "sp_popup_typeName")
        // setup() runs the full create, start and resume, so the views are laid out and can be
        // clicked.
        val popup = Robolectric.buildActivity(jb001DialogActivity::class.java).setup().get()
        assertEquals(R.drawable.ic_notify_battery, shadowOf(popup.findViewById<ImageView>(R.id.h3).drawable).createdFromResId)
        assertEquals(app.getString(R.string.battery_info), popup.findViewById<TextView>(R.id.ou).text.toString())
        assertEquals(app.getString(R.string.detecting_battery_health_information), popup.findViewById<TextView>(R.id.ol).text.toString())
        val button = popup.findViewById<TextView>(R.id.cu)
        assertEquals(app.getString(R.string.scan_now), button.text.toString())
        button.performClick()
        // The scan button opens SplashActivity with the pop-up type as the "click" extra, then
        // finishes the pop-up.
        val open = shadowOf(popup).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        assertEquals("battery", open.getStringExtra("click"))
        assertTrue(popup.isFinishing)

        // This one is not finished: the first pop-up is only finishing and was never destroyed,
        // unlike the first case of the next test.
        val closed = Robolectric.buildActivity(jb001DialogActivity::class.java).setup()
        assertFalse(closed.get().isFinishing)
        // The close view finishes the pop-up.
        closed.get().findViewById<android.view.View>(R.id.h2).performClick()
        assertTrue(closed.get().isFinishing)
    }

    @Test
    fun popupFinishesAtOnceWhenNotWanted() {
        // within 10 s of the last pop-up closing
        Robolectric.buildActivity(jb001DialogActivity::class.java).setup().destroy()
        // create() alone is enough, because an unwanted pop-up finishes in onCreate.
        assertTrue(Robolectric.buildActivity(jb001DialogActivity::class.java).create().get().isFinishing)
        // the microphone is muted (a call or recording)
        PreferenceStore.put(0L, "last_popup_time_self")
        app.getSystemService(AudioManager::class.java).isMicrophoneMute = true
        assertTrue(Robolectric.buildActivity(jb001DialogActivity::class.java).create().get().isFinishing)
    }

    @Test
    fun keepAliveScreenStartsTheServiceArmsTheAlarmAndFinishes() {
        // Lets the screen schedule an exact alarm on API levels that restrict exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Drains the services started so far, so that nextStartedService below returns the one
        // this screen starts.
        generateSequence { shadowOf(app).nextStartedService }.toList()
        // The screen does its work and finishes in onCreate, so setup() is not needed.
        val screen = Robolectric.buildActivity(MyActivityjb100::class.java).create().get()
        assertTrue(screen.isFinishing)
        assertEquals(ForegroundNotifyServicejb100::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The one-shot alarm is told apart by its zero interval.
        val alarm = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms.single { it.interval == 0L }
        assertEquals(AlarmManagerServicejb100::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }
}
