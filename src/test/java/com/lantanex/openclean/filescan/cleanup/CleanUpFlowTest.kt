package com.lantanex.openclean.filescan.cleanup

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cleanmaster.open.R
import com.lantanex.openclean.ScanResultActivity
import com.lantanex.openclean.Ui
import com.lantanex.openclean.filescan.CleanUpFinishActivity
import com.lantanex.openclean.filescan.CleaningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * Junk clean-up end to end on a made storage root: CleanUpAct scans app caches (MediaStore rows), APK and log/temp
 * files, the finish list shows them, one file is unchecked, CleaningActivity deletes the checked ones and
 * ScanResultActivity opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CleanUpFlowTest {

    /** MediaStore's files table, answering the cache query for one app. */
    class MediaRows : ContentProvider() {
        override fun onCreate() = true
        /**
         * Only a selection that names PKG in quotes gets a row: the cache file with 4000 B. A null
         * selection throws here.
         */
        override fun query(uri: Uri, p: Array<String>?, sel: String?, a: Array<String>?, o: String?): Cursor {
            val c = MatrixCursor(arrayOf("_id", "_display_name", "date_added", "_data", "_size"))
            if (sel!!.contains("'$PKG'")) c.addRow(arrayOf(1L, "blob.bin", 1L, cachePath, 4000L))
            return c
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    companion object {
        const val PKG = "com.example.cachey"
        /**
         * Must be set before the scan queries the provider.
         */
        var cachePath = ""
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Waits up to 30 s for the next started activity and runs `each` between polls.
     */
    private fun awaitStart(each: () -> Unit = {}) = Ui.awaitScreen(30_000, each) ?: throw AssertionError("no activity started")

    private fun texts(a: Activity) = Ui.views(a.window.decorView)
        .filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

    private fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { r -> Ui.views(r).any { it is TextView && it.text.toString() == text } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun scanUncheckOneCleanAndShowResult() {
        val root = Environment.getExternalStorageDirectory()
        fun make(rel: String, size: Int) = File(root, rel).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        val apk = make("Download/old.apk", 1000)
        val log = make("logs/run.log", 2000)
        val temp = make("logs/tmp/x.temp", 3000)
        // This photo is neither APK, log, temp nor cache, so it must never be offered or deleted.
        val photo = make("Download/photo.jpg", 500)
        val cache = make("Android/data/$PKG/Cache/blob.bin", 4000)
        cachePath = cache.path
        // Registers PKG as installed, labelled "Cachey".
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PKG
            applicationInfo = ApplicationInfo().apply { packageName = PKG; nonLocalizedLabel = "Cachey" }
        })
        // "media" is the MediaStore authority, so the scan's queries reach MediaRows.
        Robolectric.setupContentProvider(MediaRows::class.java, "media")

        val scan = Robolectric.buildActivity(CleanUpAct::class.java).setup().get()
        val marks = listOf("App cache scanned", "APK files scanned", "Log files scanned").map { d ->
            Ui.views(scan.window.decorView).first { it.contentDescription == d }
        }
        val order = ArrayList<Int>()
        // Notes the index of each scan mark the first time it becomes visible, so the order of the
        // scan steps can be checked.
        val finishIntent = awaitStart {
            marks.forEachIndexed { i, m -> if (m.visibility == View.VISIBLE && i !in order) order.add(i) }
        }
        // App cache is scanned first, then APK files, then log files.
        assertEquals(listOf(0, 1, 2), order)
        assertTrue(texts(scan).contains("100"))
        assertEquals(CleanUpFinishActivity::class.java.name, finishIntent.component!!.className)

        val finish = Robolectric.buildActivity(CleanUpFinishActivity::class.java, finishIntent).setup().get()
        val list = Ui.views(finish.window.decorView).filterIsInstance<RecyclerView>().single()
        idle()
        // 4000 + 1000 + 2000 + 3000 bytes, all checked.
        assertTrue(texts(finish).containsAll(listOf("9.77", "KB", "Clean 9.77KB", "Cache Garbage", "APK Files", "Log Files")))
        // Expands Log Files so that its x.temp row is laid out.
        row(list, "Log Files").performClick()
        idle()
        // Unchecking x.temp (3000 B) leaves 7000 B ≈ 6.84KB to clean, while the total stays at
        // 9.77.
        row(list, "x.temp").findViewById<View>(R.id.d9).performClick()
        idle()
        assertTrue(texts(finish).containsAll(listOf("9.77", "Clean 6.84KB")))
        // The clean label sits inside the clickable view, so its parent is clicked.
        Ui.views(finish.window.decorView).first { it is TextView && it.text == "Clean 6.84KB" }.let { it.parent as View }
            .performClick()

        val cleanIntent = shadowOf(app).nextStartedActivity
        assertEquals(CleaningActivity::class.java.name, cleanIntent.component!!.className)
        assertEquals("clean", cleanIntent.getStringExtra("type"))
        // Compared as a set, because the order of the paths is not checked.
        assertEquals(setOf(cache.path, apk.path, log.path), cleanIntent.getStringArrayListExtra("data")!!.toSet())

        Robolectric.buildActivity(CleaningActivity::class.java, cleanIntent).setup()
        val resultIntent = awaitStart()
        assertEquals(ScanResultActivity::class.java.name, resultIntent.component!!.className)
        assertEquals("clean", resultIntent.getStringExtra("type"))
        assertFalse(apk.exists() || log.exists() || cache.exists())
        // The unchecked temp file and the unscanned photo survive.
        assertTrue(temp.exists() && photo.exists())

        val result = Robolectric.buildActivity(ScanResultActivity::class.java, resultIntent).setup().get()
        assertTrue(texts(result).containsAll(listOf("Finish", "Device info", "Running apps")))
    }
}
