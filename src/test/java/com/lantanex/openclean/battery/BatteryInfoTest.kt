package com.lantanex.openclean.battery

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.lantanex.openclean.ScanResultActivity
import com.lantanex.openclean.StartAppTest.Companion.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import util.BatteryUtil
import java.time.Duration

/** The platform power profile, whose "battery.capacity" is the design capacity BatteryUtil reads. */
@Implements(className = "com.android.internal.os.PowerProfile", isInAndroidSdk = false)
class ShadowPowerProfile {
    /**
     * Only "battery.capacity" answers; every other power group reads as 0.
     */
    @Implementation
    fun getAveragePower(group: String): Double = if (group == "battery.capacity") capacity else 0.0

    /**
     * Tests set this before a screen reads it. It starts at 4000 mAh.
     */
    companion object { var capacity = 4000.0 }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPowerProfile::class])
class BatteryInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun battery(level: Int, health: Int): BatteryInfoActivity.BatteryState {
        // A sticky broadcast is what the screen reads on create. Voltage is in mV and temperature
        // in tenths of °C, so 4200 and 300 show as "4.2V" and "30.0°C".
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_VOLTAGE, 4200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
            .putExtra(BatteryManager.EXTRA_HEALTH, health))
        // create() alone already fills the state, which the tests read straight after.
        return Robolectric.buildActivity(BatteryInfoActivity::class.java).create().get().state
    }

    @Test
    fun loadingLeadsToBatteryScreenWhoseCardOpensResult() {
        battery(80, BatteryManager.BATTERY_HEALTH_GOOD)
        val loading = Robolectric.buildActivity(BatteryInfoLoadingAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("100", loading.state.progress.get())
        assertTrue(loading.isFinishing)
        val screen = Robolectric.buildActivity(BatteryInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The design capacity comes from the shadowed power profile.
        assertEquals(4000, BatteryUtil.getDesignCapacity(app))
        // 4000 mAh drains 30 minutes per percent: 80 % lasts 2400 minutes.
        assertTrue(visibleTexts(screen).containsAll(listOf("80", "GOOD", "30.0°C", "4.2V", "3200mAh", "40h00m", "4000mAh")))
        // The first CardView in view order, searched depth-first.
        fun card(v: View): View? = v as? CardView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { card(g.getChildAt(it)) } }
        card(screen.window.decorView)!!.performClick()
        assertEquals(ScanResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun remainingTimeFollowsDesignCapacityTable() {
        // At 1 % the remaining time is the rate itself: 20, 25, 30 or 35 minutes per percent.
        val rates = mapOf(2499 to "00h20m", 2500 to "00h25m", 3199 to "00h25m", 3200 to "00h30m", 4799 to "00h30m", 4800 to "00h35m")
        for ((capacity, time) in rates) {
            ShadowPowerProfile.capacity = capacity.toDouble()
            val state = battery(1, BatteryManager.BATTERY_HEALTH_GOOD)
            assertEquals("$capacity mAh", time, state.remainingTime.get())
            // At 1 % the remaining capacity is the design capacity / 100, in whole mAh: 2499 gives
            // "24mAh".
            assertEquals("${capacity / 100}mAh", state.remainingCapacity.get())
        }
    }

    @Test
    fun healthNames() {
        val names = mapOf(BatteryManager.BATTERY_HEALTH_GOOD to "GOOD", BatteryManager.BATTERY_HEALTH_OVERHEAT to "OVERHEAT",
            BatteryManager.BATTERY_HEALTH_DEAD to "DEAD", BatteryManager.BATTERY_HEALTH_COLD to "COLD",
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE to "OVER VOLTAGE",
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE to "UNSPECIFIED_FAILURE", BatteryManager.BATTERY_HEALTH_UNKNOWN to "UNKNOWN")
        // The names are not uniform: "OVER VOLTAGE" has a space, while "UNSPECIFIED_FAILURE" keeps
        // its underscore.
        for ((health, name) in names) assertEquals(name, battery(50, health).health.get())
    }
}
