package com.lantanex.openclean

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.cleanmaster.open.R
import com.lantanex.openclean.appprocess.AppProcessScanAct
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct
import com.lantanex.openclean.filescan.appcache.AppCacheScanAct
import com.lantanex.openclean.filescan.cleanup.CleanUpAct
import com.lantanex.openclean.filescan.emptyfile.EmptyFileLoadingAct
import com.lantanex.openclean.filescan.largefile.LargeFileLoadingAct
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Each test starts from a fresh Robolectric application, so memory, app-op and shadow settings do
 * not carry from one test to the next.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sizes are given in whole GB and shifted left by 30 into bytes: 10 becomes 10 × 2^30.
     */
    private fun memory(totalGb: Long, availGb: Long) = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = totalGb shl 30; availMem = availGb shl 30 })

    /**
     * 100 ms of looper time lets work the screen posted on resume run before its texts are read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * An ImageView is judged by its drawable and any other view by its background. A null view
     * fails at once here rather than giving a null resource.
     */
    private fun resId(view: View?) = shadowOf(view!!.let { (it as? ImageView)?.drawable ?: it.background }).createdFromResId

    /** The explain dialog shows [message] with "Allow" first and "Cancel" second. */
    private fun assertExplains(message: String) {
        val (texts, buttons) = Ui.dialog()
        assertTrue(texts.contains(message))
        assertEquals(listOf("Allow", "Cancel"), buttons)
    }

    @Test
    fun statusTextsAndLookFollowMemoryOnEveryResume() {
        // 10 GB total with 7 GB free is 3 GB used, or 30 %. That is shown as "30" and
        // "3.00GB/10.00GB".
        memory(10, 7)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val root = controller.get().window.decorView
        val status = { Ui.views(root).first { it.contentDescription == "Status" } }
        val cleanTile = { Ui.views(root).first { it.hasOnClickListeners() && Ui.texts(it).contains("Clean up") } }
        assertTrue(Ui.texts(root).containsAll(listOf("30", "3.00GB/10.00GB")))
        assertEquals(R.mipmap.a4, resId(status()))
        assertEquals(R.drawable.dg, resId(cleanTile()))

        // Only a pause and resume follow, so the refresh must come from resume itself. 2 GB free
        // of 10 is 8 GB used, or 80 %.
        memory(10, 2)
        controller.pause().resume()
        settle()
        assertTrue(Ui.texts(root).containsAll(listOf("80", "8.00GB/10.00GB")))
        assertEquals(R.mipmap.a5, resId(status()))
        assertEquals(R.drawable.dh, resId(cleanTile()))
    }

    @Test
    fun eachTileOpensItsScreen() {
        Ui.allFilesAccess(true)
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        val tiles = listOf(
            "Add widgets" to AddWidgetsAct::class.java, "Clean up" to CleanUpAct::class.java,
            "Device info" to DeviceInfoLoadingAct::class.java, "Battery info" to BatteryInfoLoadingAct::class.java,
            "Large files" to LargeFileLoadingAct::class.java, "Running apps" to AppProcessScanAct::class.java,
            "WhatsApp clean" to AppCacheScanAct::class.java, "Telegram clean" to AppCacheScanAct::class.java,
            "TikTok clean" to AppCacheScanAct::class.java, "Empty files" to EmptyFileLoadingAct::class.java
        )
        // Only the three app-cache tiles add a TYPE, in tile order, so the list also checks that
        // order.
        val types = ArrayList<String?>()
        for ((label, screen) in tiles) {
            Ui.tap(root, label)
            // Each tap leaves exactly one started screen, and nextScreen takes it off the queue
            // before the next tap.
            val next = Ui.nextScreen()!!
            assertEquals(label, screen.name, next.component!!.className)
            if (screen == AppCacheScanAct::class.java) types.add(next.getStringExtra("TYPE"))
        }
        assertEquals(listOf("Whatsapp", "Telegram", "Tiktok"), types)
    }

    @Test
    fun cleanupExtraOnNewIntentOpensCleanUp() {
        Ui.allFilesAccess(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A plain start with no "click" extra opens no screen.
        assertNull(Ui.nextScreen())
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("click", "cleanup"))
        val next = Ui.nextScreen()!!
        assertEquals(CleanUpAct::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isPop", false))
    }

    @Test
    fun refusedStorageIsExplainedAndOpensNothing() {
        Ui.allFilesAccess(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.tap(main.window.decorView, "Clean up")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertExplains(main.getString(R.string.gl))
        // This empties the intents started so far, so the check below sees only what Cancel
        // starts.
        Ui.started()
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf<Intent>(), Ui.started()) // neither the screen nor the settings page
    }

    @Test
    fun accessGrantedInSettingsRunsTheAction() {
        Ui.allFilesAccess(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.tap(main.window.decorView, "Large files")
        Ui.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Allow")
        // Allow opens the system all-files-access page. single() fails if it opened none or more
        // than one.
        val settings = Ui.started().single { it.action?.endsWith("ALL_FILES_ACCESS_PERMISSION") == true }
        // Access is granted before the result comes back, as the user does in Settings.
        Ui.allFilesAccess(true)
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LargeFileLoadingAct::class.java.name, Ui.nextScreen()!!.component!!.className)
    }

    @Test
    fun refusedNotificationsAreExplainedWithTheirReason() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen asks for POST_NOTIFICATIONS, and nothing else, as soon as it is set up.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The explain dialog reads the platform permission groups, which Robolectric lists only
        // once they are added.
        Ui.platformPermissionGroups()
        // With the rationale flag set, the refusal below is one the app may still explain.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertExplains(main.getString(R.string.notification_permission_reason))
    }
}
