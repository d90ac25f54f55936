package com.lantanex.openclean

import android.app.AlarmManager
import com.sun.net.httpserver.HttpServer
import com.zenleNix.core.alarm.AlarmManagerServicejb100
import com.zenleNix.core.boot.BootCompletedReceiverjb100
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import com.zenleNix.core.ip.ApiServiceHolder
import com.zenleNix.core.worker.BaseWorkerManagerjb100
import common.PreferenceStore
import core.CoreMainManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import receiver.SystemDialogReceiver
import receiver.SystemReceivers
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The Application start: CleanController.onCreate sets up the main process, once. */
@RunWith(RobolectricTestRunner::class)
class CleanControllerTest {
    companion object {
        /**
         * Counts down on the first IP lookup to reach the local server.
         */
        private val lookups = CountDownLatch(1)
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        @JvmStatic
        @BeforeClass
        fun beforeStart() {
            // an earlier test class of this JVM has registered the receivers already
            SystemReceivers.registered = false
            // Answers 500 so the start's error path runs without a network.
            server.createContext("/ip/location") { exchange ->
                lookups.countDown()
                exchange.sendResponseHeaders(500, -1)
                exchange.close()
            }
            server.start()
            // Must be set before the application is created, which happens after BeforeClass, so
            // the lookup goes to the local server.
            System.setProperty(ApiServiceHolder.URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        }

        @JvmStatic
        @AfterClass
        fun afterAll() {
            // Cleared so later test classes use the normal URL.
            System.clearProperty(ApiServiceHolder.URL_PROPERTY)
            server.stop(0)
        }
    }

    @Test
    fun startSetsUpTheMainProcessOnce() {
        val app = RuntimeEnvironment.getApplication() as CleanController
        assertSame(app, CleanController.getInstance())
        assertSame(app, CoreMainManager.appContext)
        assertTrue(PreferenceStore.initialized && PreferenceStore.getBoolean("first_install_app_start"))
        val firstTime = PreferenceStore.getLong("first_install_app_start_time")
        assertTrue(firstTime > 0)
        assertTrue(app.initialized) // the remote-config fetch has started
        assertTrue(generateSequence { shadowOf(app).nextStartedService }
            .any { it.component?.className == ForegroundNotifyServicejb100::class.java.name })
        // An interval above zero picks the repeating worker alarm, not the one-shot keep-alive
        // alarm.
        val worker = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single { it.interval > 0 }
        assertEquals(BaseWorkerManagerjb100.INTERVAL_MS, worker.interval)
        assertEquals(AlarmManagerServicejb100::class.java.name, shadowOf(worker.operation).savedIntent.component!!.className)
        // the IP lookup ran against the local server; its error answer did not crash the start
        assertTrue(lookups.await(20, TimeUnit.SECONDS))

        // the manifest's receivers come first, then the three registered at start
        val receivers = { shadowOf(app).registeredReceivers.map { it.broadcastReceiver.javaClass } }
        val started = receivers()
        // takeLast(3) because the manifest's receivers come first in the list.
        assertEquals(listOf(SystemReceivers.ScreenEventReceiver::class.java, BootCompletedReceiverjb100::class.java,
            SystemDialogReceiver::class.java), started.takeLast(3))
        val screen = Robolectric.buildActivity(WidgetsUsageAct::class.java).setup()
        // Counts started activities: one after setup, zero after stop.
        assertEquals(1, CoreMainManager.startedActivities)
        screen.pause().stop()
        assertEquals(0, CoreMainManager.startedActivities)

        // a later start keeps the first-launch time and registers nothing twice
        Thread.sleep(5)
        // The 5 ms sleep above makes any rewritten first-launch time differ from firstTime.
        app.onCreate()
        assertEquals(firstTime, PreferenceStore.getLong("first_install_app_start_time"))
        // The same list shows that no receiver was registered a second time.
        assertEquals(started, receivers())
    }
}
