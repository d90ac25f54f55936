package com.lantanex.openclean.filescan.emptyfile

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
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

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) { if (done()) return; looper.idle(); Thread.sleep(20) }
    }

    @Test
    fun emptyFilesAreListedAndOnlyCheckedOnesCleaned() {
        val t0 = System.nanoTime(); fun tick(n: String) = println("TICK $n " + (System.nanoTime()-t0)/1000000)
        val root = Environment.getExternalStorageDirectory()
        tick("38")
        val a = File(root, "a.log").apply { parentFile!!.mkdirs(); createNewFile() }
        tick("40")
        val b = File(root, "sub/b.tmp").apply { parentFile!!.mkdirs(); createNewFile() }
        tick("42")
        File(root, "full.txt").writeText("data")
        tick("44")

        val loading = Robolectric.buildActivity(EmptyFileLoadingAct::class.java).setup().get()
        tick("47")
        waitFor { loading.emptyFiles != null }
        tick("49")
        looper.idleFor(Duration.ofSeconds(11))
        tick("51")
        assertTrue(loading.isFinishing)
        tick("53")

        val screen = Robolectric.buildActivity(EmptyFileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tick("56")
        looper.idle()
        tick("58")
        val all = views(screen.window.decorView)
        tick("60")
        assertTrue(all.any { it is TextView && it.text == "2" })
        tick("62")
        val list = all.filterIsInstance<RecyclerView>().single()
        tick("64")
        fun row(f: File) = (0 until list.childCount).map { list.getChildAt(it) }
            .single { r -> views(r).any { it is TextView && it.text == f.path } }
        val selectAll = all.first { it is TextView && it.text == "Select all" }.parent as View

        row(b).performClick() // unchecks b
        assertEquals(false, screen.state.isChecked.get())
        tick("71")
        selectAll.performClick() // checks all
        assertEquals(listOf(true, true), screen.state.files.get()!!.map { it.isCheck })
        tick("74")
        selectAll.performClick() // clears all
        looper.idle()
        tick("77")
        row(a).performClick() // checks a only
        assertEquals(listOf(a.path), screen.state.files.get()!!.filter { it.isCheck }.map { it.path })
        tick("80")

        all.filterIsInstance<CardView>().single().performClick()
        tick("83")
        val next = shadowOf(app).nextStartedActivity
        assertEquals("emptyFile", next.getStringExtra("type"))
        tick("86")
        Robolectric.buildActivity(CleaningActivity::class.java, next).setup()
        tick("88")
        waitFor { !a.exists() }
        tick("90")
        assertFalse(a.exists())
        tick("92")
        assertTrue(b.exists())
        tick("94")
    }

    @Test
    fun emptyFileFilterTakesOnlyZeroLengthFiles() {
        val dir = File(Environment.getExternalStorageDirectory(), "rules/emptyDir").apply { mkdirs() }
        val empty = File(dir.parentFile, "empty").apply { createNewFile() }
        val full = File(dir.parentFile, "full").apply { writeText("x") }
        val filter = ScanFilter()
        assertTrue(filter.accept(empty, empty.name))
        assertFalse(filter.accept(full, full.name))
        assertFalse(filter.accept(dir, dir.name))
    }
}
