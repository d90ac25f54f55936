package com.lantanex.openclean.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowStatFs
import util.cpuCoreCount
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Walks the whole view tree depth-first, parent before children, and keeps the views of the
     * given type.
     */
    private fun <T> views(activity: DeviceInfoAct, type: Class<T>): List<T> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(activity.window.decorView).filterIsInstance(type)
    }

    @Test
    fun loadingLeadsToDeviceInfoScreenWhoseCardOpensResult() {
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setModel("Phone 9")
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // With 8 GiB total and 2 GiB available, 6 GiB is used, shown below as "6.00GB / 8.00GB".
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 2L shl 30 })
        // The arguments are block count, free blocks and available blocks, with Robolectric's
        // default 4096-byte blocks. /system has 1000 × 4096 = 4,096,000 B ≈ 3.91MB in total and
        // 750 blocks used ≈ 2.93MB.
        ShadowStatFs.registerStats("/system", 1000, 250, 250)
        // /data has 2000 blocks ≈ 7.81MB in total, and its 1500 used blocks (6,144,000 B) ≈
        // 5.86MB.
        ShadowStatFs.registerStats("/data", 2000, 500, 500)
        val loading = Robolectric.buildActivity(DeviceInfoLoadingAct::class.java).setup().get()
        // 11 s is past the loading progress, which reaches "100" and then starts the device-info
        // screen.
        looper.idleFor(Duration.ofSeconds(11))
        assertEquals("100", loading.state.percent.get())
        assertTrue(loading.isFinishing)
        // The device-info screen is built from the intent the loading screen started.
        val screen = Robolectric.buildActivity(DeviceInfoAct::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Runs the updates the screen posted while starting.
        looper.idleFor(Duration.ofMillis(100))
        val texts = visibleTexts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Acme Phone 9", "6.00GB / 8.00GB", "2.93MB / 3.91MB",
            "5.86MB / 7.81MB", System.getProperty("os.version"))))
        views(screen, CardView::class.java).single().performClick()
        assertEquals(ScanResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun cpuUsageAndCoresRefreshEvery1800msUntilDestroyedAndMissingCoreFilesDoNotCrash() {
        val controller = Robolectric.buildActivity(DeviceInfoAct::class.java).setup()
        val screen = controller.get()
        var refreshes = 0
        screen.infoVm.itemsResult.observeForever { refreshes++ }
        // One 1800 ms period gives exactly one refresh.
        looper.idleFor(Duration.ofMillis(1800))
        assertEquals(1, refreshes)
        // A core without a readable sysfs file shows "UnKnow"; with no max frequency at all the usage is 50 %.
        val cores = cpuCoreCount()
        fun readable(i: Int, name: String) = File("/sys/devices/system/cpu/cpu$i/cpufreq/$name").canRead()
        val list = views(screen, RecyclerView::class.java).single()
        // submitList diffs on a background thread and posts the result to the main looper.
        repeat(50) { if (list.adapter!!.itemCount < cores) { Thread.sleep(100); looper.idleFor(Duration.ofMillis(20)) } }
        assertEquals(cores, list.adapter!!.itemCount)
        val texts = visibleTexts(screen)
        // Cores whose label is not on screen are skipped, because only laid-out rows have views.
        for (i in 0 until cores) if (!readable(i, "scaling_cur_freq") && "Core $i" in texts) assertEquals("UnKnow", texts[texts.indexOf("Core $i") + 1])
        val usage = texts[texts.indexOf("CPU usage") + 1]
        if ((0 until cores).none { readable(it, "cpuinfo_max_freq") }) assertEquals("50%", usage)
        assertTrue(usage, usage.matches(Regex("\\d+%")))
        controller.pause().stop().destroy()
        // 3700 ms covers two more periods; no refresh may come after destroy.
        looper.idleFor(Duration.ofMillis(3700))
        assertEquals(1, refreshes)
    }
}
