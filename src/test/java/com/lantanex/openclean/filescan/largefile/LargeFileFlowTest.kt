package com.lantanex.openclean.filescan.largefile

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cleanmaster.open.R
import com.lantanex.openclean.StartAppTest.Companion.visibleTexts
import com.lantanex.openclean.Ui
import com.lantanex.openclean.filescan.CleanUpFinishActivity
import com.lantanex.openclean.filescan.CleaningActivity
import h3.ScanFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scan.ScanState
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LargeFileFlowTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setLength gives the file its length without writing data, so files above the threshold stay
     * cheap to make.
     */
    private fun sparse(f: File, length: Long) =
        f.apply { parentFile!!.mkdirs(); RandomAccessFile(this, "rw").use { it.setLength(length) } }

    @Test
    fun largeFilesAreListedAndOnlyCheckedOnesCleaned() {
        val root = Environment.getExternalStorageDirectory()
        val movie = sparse(File(root, "movie.mp4"), ScanFilter.THRESHOLD + 1)
        val backup = sparse(File(root, "Download/backup.zip"), ScanFilter.THRESHOLD + 1)
        File(root, "notes.txt").writeText("small")

        val loading = Robolectric.buildActivity(LargeFileLoadingAct::class.java).setup().get()
        // The scan is done once it has filled ScanState.groupNodes.
        Ui.waitFor { ScanState.groupNodes.isNotEmpty() }
        looper.idleFor(Duration.ofSeconds(11))
        assertEquals("100", loading.state.progressText.get())
        assertTrue(loading.isFinishing)

        val finish = Robolectric.buildActivity(CleanUpFinishActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        looper.idle()
        val list = Ui.views(finish.window.decorView).filterIsInstance<RecyclerView>().single()
        // Row 0 is the group header.
        list.getChildAt(0).performClick() // expands the "Large File" group
        looper.idle()
        val texts = visibleTexts(finish)
        assertTrue(texts.toString(), texts.containsAll(listOf("Large File", "movie.mp4", "backup.zip")))
        assertFalse(texts.contains("notes.txt"))

        // Unchecks the backup row, then cleans.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> Ui.views(r).any { it is TextView && it.text == "backup.zip" } }
        // d9 is the row's own check mark; unchecking it leaves only the movie to clean.
        row.findViewById<View>(R.id.d9).performClick()
        Ui.views(finish.window.decorView).filterIsInstance<CardView>().single().performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(arrayListOf(movie.absolutePath), next.getStringArrayListExtra("data"))
        Robolectric.buildActivity(CleaningActivity::class.java, next).setup()
        Ui.waitFor { !movie.exists() }
        assertTrue(backup.exists())
    }

    @Test
    fun largeFileFilterTakesOnlyFilesAboveThreshold() {
        val dir = File(Environment.getExternalStorageDirectory(), "rules").apply { mkdirs() }
        // The threshold is strict: a file of exactly THRESHOLD bytes is not large, and one byte
        // more is.
        val at = sparse(File(dir, "at.bin"), ScanFilter.THRESHOLD)
        val above = sparse(File(dir, "above.bin"), ScanFilter.THRESHOLD + 1)
        assertFalse(ScanFilter.accept(at, at.name))
        assertTrue(ScanFilter.accept(above, above.name))
    }
}
