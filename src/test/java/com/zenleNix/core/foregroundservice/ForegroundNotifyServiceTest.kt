package com.zenleNix.core.foregroundservice

import android.app.Notification
import android.app.Service
import android.view.View
import android.widget.TextView
import com.cleanmaster.open.R
import com.lantanex.openclean.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The foreground service posts the custom notification whose shortcuts open the app's screens. */
@RunWith(RobolectricTestRunner::class)
class ForegroundNotifyServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun postsItsNotificationWithShortcutsAndKeepsRunning() {
        val controller = Robolectric.buildService(ForegroundNotifyServicejb100::class.java).create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(ForegroundNotifyServicejb100.isRunning)
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2))
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(ForegroundNotifyServicejb100.NOTIFY_ID, shadowOf(service).lastForegroundNotificationId)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        @Suppress("DEPRECATION")
        val views = notification.contentView
        assertEquals(R.layout.notify_remote_clean, views.layoutId)
        val view = views.apply(app, null)
        assertTrue(view.findViewById<TextView>(R.id.tv_power).text.matches(Regex(app.getString(R.string.power) + " \\d+%")))
        for ((id, click) in listOf(R.id.item_clean to "cleanup", R.id.item_battery to "battery",
                R.id.item_device to "device", R.id.item_processor to "process")) {
            view.findViewById<View>(id).performClick()
            val open = shadowOf(app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, open.component!!.className)
            assertEquals(click, open.getStringExtra("click"))
        }
        val main = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, main.component!!.className)
        assertNull(main.getStringExtra("click"))
        controller.destroy()
        assertFalse(ForegroundNotifyServicejb100.isRunning)
    }
}
