package com.zenleNix.core.foregroundservice

import android.app.Notification
import android.app.Service
import android.widget.TextView
import com.cleanmaster.open.R
import com.lantanex.openclean.SplashActivity
import com.lantanex.openclean.Ui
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
        // startCommand(0, 1) runs onStartCommand once with start id 1.
        val controller = Robolectric.buildService(ForegroundNotifyServicejb100::class.java).create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(ForegroundNotifyServicejb100.isRunning)
        // A later start with a null intent must still return START_STICKY, so the system recreates
        // the service after killing it.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2))
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(ForegroundNotifyServicejb100.NOTIFY_ID, shadowOf(service).lastForegroundNotificationId)
        // Ongoing: the user cannot swipe the notification away.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        @Suppress("DEPRECATION")
        val views = notification.contentView
        assertEquals(R.layout.notify_remote_clean, views.layoutId)
        val view = views.apply(app, null)
        assertTrue(view.findViewById<TextView>(R.id.tv_power).text.matches(Regex(app.getString(R.string.power) + " \\d+%")))
        Ui.assertShortcutsOpenTheApp(view)
        val main = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, main.component!!.className)
        // The body tap opens the splash screen with no click extra, unlike the shortcuts.
        assertNull(main.getStringExtra("click"))
        controller.destroy()
        // isRunning is shared state, cleared when the service is destroyed.
        assertFalse(ForegroundNotifyServicejb100.isRunning)
    }
}
