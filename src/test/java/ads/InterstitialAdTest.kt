package ads

import android.app.Activity
import android.os.Looper
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lantanex.openclean.Ui
import com.lantanex.openclean.battery.BatteryInfoActivity
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import com.lantanex.openclean.filescan.CleanUpFinishActivity
import com.lantanex.openclean.filescan.largefile.LargeFileLoadingAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    @After
    fun clearAd() {
        // AdState is global, so a leftover ad would leak into later tests.
        AdState.interstitialAd = null
    }

    @Test
    fun loadedAdIsShownOnceAndTheNextScreenOpensAfterIt() {
        val app = RuntimeEnvironment.getApplication()
        val shows = ArrayList<String>() // the showing screen, and whether a next screen had opened already
        AdState.interstitialAd = object : InterstitialAd() {
            override fun show(activity: Activity) {
                // Records the showing screen, and whether a next screen had already been started
                // when show ran.
                shows.add(activity.javaClass.simpleName + " " + (shadowOf(app).peekNextStartedActivity() != null))
                super.show(activity)
            }
        }
        Robolectric.buildActivity(LargeFileLoadingAct::class.java).setup()
        // Moves the main looper 11 s ahead so the loading screen's posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(listOf("LargeFileLoadingAct false"), shows) // once, before the next screen opened
        assertNull(AdState.interstitialAd)
        // nextScreen consumes the started intent, so the null that follows proves only one screen
        // opened.
        assertEquals(CleanUpFinishActivity::class.java.name, Ui.nextScreen()!!.component!!.className)
        assertNull(Ui.nextScreen())

        // The shown ad was cleared, so the next loading screen goes straight on (the stand-in has no fill).
        Robolectric.buildActivity(BatteryInfoLoadingAct::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // Still one show: the cleared ad was not shown again.
        assertEquals(1, shows.size)
        assertEquals(BatteryInfoActivity::class.java.name, Ui.nextScreen()!!.component!!.className)
    }
}
