package com.lantanex.openclean

import android.content.Intent
import com.cleanmaster.open.R
import com.lantanex.openclean.appprocess.AppProcessScanAct
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScanResultActivityTest {
    /**
     * A new screen per launch: every shortcut and Back finish the screen they are tapped on.
     */
    private fun launch() = Robolectric.buildActivity(ScanResultActivity::class.java).setup().get()

    @Test
    fun backAndEachShortcutLeaveForTheirScreen() {
        Ui.allFilesAccess(true)
        val back = launch()
        Ui.tap(back.window.decorView, "Back")
        assertTrue(back.isFinishing)
        // Back only finishes the screen; it opens no other.
        assertNull(Ui.nextScreen())
        val shortcuts = listOf(
            "Device info" to DeviceInfoLoadingAct::class.java, "Large files" to LargeFileLoadingAct::class.java,
            "Empty files" to EmptyFileLoadingAct::class.java, "Battery info" to BatteryInfoLoadingAct::class.java,
            "Running apps" to AppProcessScanAct::class.java
        )
        // Each shortcut gets its own fresh screen, because the one tapped before is already
        // finishing.
        for ((label, screen) in shortcuts) {
            val result = launch()
            Ui.tap(result.window.decorView, label)
            assertEquals(label, screen.name, Ui.nextScreen()!!.component!!.className)
            assertTrue(label, result.isFinishing)
        }
    }

    @Test
    fun refusedStorageIsExplainedAndOpensNothing() {
        Ui.allFilesAccess(false)
        val result = launch()
        Ui.tap(result.window.decorView, "Empty files")
        // The dialog is held before Cancel, so isShowing is checked on this same dialog and not on
        // a later one.
        val dialog = ShadowDialog.getLatestDialog()
        val (texts, buttons) = Ui.dialog()
        assertTrue(texts.contains(result.getString(R.string.gl)))
        assertEquals(listOf("Allow", "Cancel"), buttons)
        Ui.tap(dialog.window!!.decorView, "Cancel")
        assertFalse(dialog.isShowing)
        assertEquals(listOf<Intent>(), Ui.started()) // neither the screen nor the settings page
        // Refusing access also leaves the result screen open.
        assertFalse(result.isFinishing)
    }
}
