package com.lantanex.openclean

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the shadow of the main looper is fetched again at each use.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Runs after every test, failed ones too, so an AdjustLog.install does not reach into the next
     * test.
     */
    @After
    fun restoreLogger() = AdjustLog.remove()

    @Test
    fun progressRunsToMainWhichOpensTheClickScreen() {
        // The screen is only created here, so Back can be tried before the progress starts.
        val controller = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("click", "battery")).create()
        val splash = controller.get()
        splash.onBackPressed() // the agreement is stored at start, so Back no longer leaves
        assertFalse(splash.isFinishing)
        // The remaining lifecycle steps are what start the progress run.
        controller.start().postCreate(null).resume().visible()
        looper.idleFor(Duration.ofSeconds(2)) // no ad fill: the run is cut to 1 s
        assertEquals(100, Ui.views(splash.window.decorView).filterIsInstance<ProgressBar>().first().progress)
        assertTrue(splash.isFinishing)
        val main = Ui.nextScreen()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("battery", main.getStringExtra("click"))
        // Building the main screen from the splash's own intent makes it act on the "click" extra.
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val opened = Ui.nextScreen()!!
        assertEquals(BatteryInfoLoadingAct::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("isPop", false))
    }

    @Test
    fun splashRecreatedMidProgressOpensMainOnce() {
        // Two splash screens run over 11 s, yet the main screen must be started only once.
        assertEquals(listOf(MainActivity::class.java.name), Ui.startsWhenDestroyedMidRun(SplashActivity::class.java, 11))
    }

    @Test
    fun loadedSplashAdIsShownThenMainOpens() {
        val adjust = AdjustLog.install()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        var mainBeforeShow: Boolean? = null
        // The ad arrives before start. The subclass records whether the main screen had already
        // been started when show() was called.
        AdLoadCallback(controller.get()).onAdLoaded(object : AppOpenAd() {
            override fun show(activity: Activity) {
                mainBeforeShow = shadowOf(app).peekNextStartedActivity() != null
                super.show(activity)
            }
        })
        controller.start().postCreate(null).resume().visible()
        looper.idleFor(Duration.ofSeconds(2))
        // False rather than null: show() ran, and ran before the main screen was started.
        assertEquals(false, mainBeforeShow)
        assertEquals(MainActivity::class.java.name, Ui.nextScreen()!!.component!!.className)
        assertTrue(adjust.calls.contains("trackAdRevenue")) // the ad's paid event reached Adjust
    }

    @Test
    fun agreementPanelTogglesAndItsStartCardRunsProgressToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Empties the start queue, so the later checks see only what the taps start.
        Ui.started() // the start-up run has already gone to the main screen
        val root = splash.window.decorView
        // The animator is kept so a new run can be told apart from the first one by identity.
        val first = splash.animator
        Ui.tap(root, "Start") // not agreed yet: nothing happens
        assertSame(first, splash.animator)
        Ui.tap(root, "I have read and agree to the")
        // 50 ms lets the toggle's posted work finish before the agreement state is read.
        looper.idleFor(Duration.ofMillis(50))
        assertTrue(splash.state.isAgreement.get()!!)
        assertTrue(Ui.views(root).first { Ui.texts(it) == listOf("Start") && it.hasOnClickListeners() }.isClickable)
        Ui.tap(root, "Privacy agreement")
        assertEquals(Intent.ACTION_VIEW, Ui.started().single().action)
        Ui.tap(root, "Start")
        assertNotSame(first, splash.animator)
        // 11 s covers the whole progress run started by Start.
        looper.idleFor(Duration.ofSeconds(11))
        assertEquals(MainActivity::class.java.name, Ui.nextScreen()!!.component!!.className)
    }
}
