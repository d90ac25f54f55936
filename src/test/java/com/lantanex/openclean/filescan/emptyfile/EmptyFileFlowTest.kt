package com.lantanex.openclean.filescan.emptyfile

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lantanex.openclean.Ui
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
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EmptyFileFlowTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun emptyFilesAreListedAndOnlyCheckedOnesCleaned() {
        val root = Environment.getExternalStorageDirectory()
        // Only the zero-length files count, the nested one included; full.txt holds 4 bytes and is
        // left out.
        val a = File(root, "a.log").apply { parentFile!!.mkdirs(); createNewFile() }
        val b = File(root, "sub/b.tmp").apply { parentFile!!.mkdirs(); createNewFile() }
        File(root, "full.txt").writeText("data")

        val loading = Robolectric.buildActivity(EmptyFileLoadingAct::class.java).setup().get()
        // emptyFiles is set once the background scan is done; the 11 s then lets the loading
        // screen finish.
        Ui.waitFor { loading.emptyFiles != null }
        looper.idleFor(Duration.ofSeconds(11))
        assertTrue(loading.isFinishing)

        val screen = Robolectric.buildActivity(EmptyFileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        looper.idle()
        val all = Ui.views(screen.window.decorView)
        // The count shown is the number of empty files found.
        assertTrue(all.any { it is TextView && it.text == "2" })
        val list = all.filterIsInstance<RecyclerView>().single()
        fun row(f: File) = (0 until list.childCount).map { list.getChildAt(it) }
            .single { r -> Ui.views(r).any { it is TextView && it.text == f.path } }
        val selectAll = all.first { it is TextView && it.text == "Select all" }.parent as View

        row(b).performClick() // unchecks b
        // Unchecking any one file clears the select-all state.
        assertEquals(false, screen.state.isChecked.get())
        selectAll.performClick() // checks all
        assertEquals(listOf(true, true), screen.state.files.get()!!.map { it.isCheck })
        selectAll.performClick() // clears all
        looper.idle()
        // After clear-all, only a is checked, so only a may be deleted.
        row(a).performClick() // checks a only
        assertEquals(listOf(a.path), screen.state.files.get()!!.filter { it.isCheck }.map { it.path })

        // The single card is the clean button.
        all.filterIsInstance<CardView>().single().performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals("emptyFile", next.getStringExtra("type"))
        Robolectric.buildActivity(CleaningActivity::class.java, next).setup()
        Ui.waitFor { !a.exists() }
        assertTrue(b.exists())
    }

    /** The view model outlives a recreated loading screen (e.g. on rotation); the new scan lists each file once. */
    @Test
    fun recreatedLoadingScreenListsEachEmptyFileOnce() {
        val a = File(Environment.getExternalStorageDirectory(), "a.log").apply { parentFile!!.mkdirs(); createNewFile() }
        val loading = Robolectric.buildActivity(EmptyFileLoadingAct::class.java).setup()
        Ui.waitFor { loading.get().emptyFiles != null }
        // The recreated screen scans again into the same view model, and each file must still
        // appear only once.
        loading.recreate()
        Ui.waitFor { loading.get().emptyFiles != null }
        assertEquals(listOf(a.path), loading.get().emptyFiles!!.map { it.path })
    }

    @Test
    fun emptyFileFilterTakesOnlyZeroLengthFiles() {
        val dir = File(Environment.getExternalStorageDirectory(), "rules/emptyDir").apply { mkdirs() }
        val empty = File(dir.parentFile, "empty").apply { createNewFile() }
        val full = File(dir.parentFile, "full").apply { writeText("x") }
        // Unqualified, ScanFilter is the class in this package, not h3.ScanFilter.
        val filter = ScanFilter()
        assertTrue(filter.accept(empty, empty.name))
        assertFalse(filter.accept(full, full.name))
        // A directory is rejected even when it is empty.
        assertFalse(filter.accept(dir, dir.name))
    }
}
