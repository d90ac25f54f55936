package com.lantanex.openclean.appprocess

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cleanmaster.open.R
import com.lantanex.openclean.ScanResultActivity
import com.lantanex.openclean.Ui
import com.lantanex.openclean.battery.BatteryInfoActivity
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import com.lantanex.openclean.deviceinfo.DeviceInfoAct
import com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct
import com.lantanex.openclean.filescan.CleanUpFinishActivity
import com.lantanex.openclean.filescan.CleaningActivity
import com.lantanex.openclean.filescan.appcache.AppCacheActivity
import com.lantanex.openclean.filescan.appcache.AppCacheScanAct
import com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity
import com.lantanex.openclean.filescan.emptyfile.EmptyFileLoadingAct
import com.lantanex.openclean.filescan.largefile.LargeFileLoadingAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppProcessTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The label is the last segment of the package name, so "com.a.user" is listed as "user".
     */
    private fun install(pkg: String, flags: Int) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; this.flags = flags; nonLocalizedLabel = pkg.substringAfterLast('.') }
    })

    /**
     * Same depth-first order as Ui.views, root first.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun scanLeadsToUserAppsNotStoppedAndNotThisApp() {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 8000 total with 2000 free is 6000 used, or 75 %: the "75" checked below.
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8000; availMem = 2000 })
        install("com.a.user", 0)
        install("com.a.system", ApplicationInfo.FLAG_SYSTEM)
        install("com.a.updated", 0x80)
        install("com.a.stopped", ApplicationInfo.FLAG_STOPPED)
        val loading = Robolectric.buildActivity(AppProcessScanAct::class.java).setup().get()
        // 11 s of looper time lets the progress reach 100 and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("100", loading.state.progress.get())
        assertTrue(loading.isFinishing)
        // The list screen is built from the very intent the loading screen started.
        val screen = Robolectric.buildActivity(AppProcessActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val all = views(screen.window.decorView)
        assertTrue(all.any { it is TextView && it.text == "75" })
        // Only the user app is listed: system, updated-system, stopped and this app are left out.
        val row = all.filterIsInstance<RecyclerView>().single().getChildAt(0)
        // A single child in the list means that only one app passed the filter.
        assertEquals(1, (row.parent as RecyclerView).childCount)
        assertTrue(views(row).any { it is TextView && it.text == "user" })
        // The row's icon must have been loaded, not left empty.
        assertNotNull(views(row).filterIsInstance<ImageView>().first().drawable)

        // This view finishes the screen without starting another.
        screen.findViewById<View>(R.id.appCompatImageView2).performClick()
        assertTrue(screen.isFinishing)
        // The first card other than R.id.ct opens the result screen with type "process".
        all.filterIsInstance<CardView>().first { it.id != R.id.ct }.performClick()
        val result = shadowOf(app).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, result.component!!.className)
        assertEquals("process", result.getStringExtra("type"))
    }

    /** A progress screen destroyed mid-run (e.g. on rotation) opens nothing; the new one opens the next screen once. */
    @Test
    fun progressScreensRecreatedMidRunOpenTheNextScreenOnce() {
        val next = listOf(AppProcessScanAct::class.java to AppProcessActivity::class.java,
            DeviceInfoLoadingAct::class.java to DeviceInfoAct::class.java,
            BatteryInfoLoadingAct::class.java to BatteryInfoActivity::class.java,
            AppCacheScanAct::class.java to AppCacheActivity::class.java,
            EmptyFileLoadingAct::class.java to EmptyFileActivity::class.java,
            LargeFileLoadingAct::class.java to CleanUpFinishActivity::class.java,
            CleaningActivity::class.java to ScanResultActivity::class.java)
        // Each screen gets 13 s after its restart. Exactly one start, of its next screen, may be
        // listed.
        for ((screen, opens) in next) assertEquals(screen.simpleName, listOf(opens.name), Ui.startsWhenDestroyedMidRun(screen, 13))
    }
}
