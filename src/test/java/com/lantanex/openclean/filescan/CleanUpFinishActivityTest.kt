package com.lantanex.openclean.filescan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import app.ui.model.CheckItemData
import app.ui.model.EmptyItem
import app.ui.model.GroupNode
import app.ui.model.ThirdCheckItemData
import com.cleanmaster.open.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scan.ScanState
import java.time.Duration

/** The junk clean-up finish list: expand/collapse, check marks of groups, items and files, totals, Back dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CleanUpFinishActivityTest {

    private lateinit var act: CleanUpFinishActivity

    @Before
    fun open() {
        // The two files add up to App's 3000 B, and with the 500 B APK the total is 3500 B ≈
        // 3.42KB.
        val files = arrayListOf<BaseNode>(ThirdCheckItemData(0, "/x/c1", 1000), ThirdCheckItemData(0, "/x/c2", 2000))
        // ScanState.groupNodes is static, so it is cleared to keep earlier tests from leaking rows
        // in.
        ScanState.groupNodes.clear()
        ScanState.groupNodes += listOf(
            GroupNode("Cache Garbage", 3000, arrayListOf(CheckItemData(null, "App", "", 3000, files))), EmptyItem(),
            GroupNode("APK Files", 500, arrayListOf(CheckItemData(null, "a.apk", "/x/a.apk", 500, null))), EmptyItem()
        )
        act = Robolectric.buildActivity(CleanUpFinishActivity::class.java).setup().get()
        idle()
    }

    /**
     * Runs the UI updates that clicks and list diffs posted to the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts() = views(act.window.decorView)
        .filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun tap(text: String, id: Int? = null) {
        // Only laid-out rows are children of the list; the tall screen from @Config keeps every
        // row laid out.
        val list = views(act.window.decorView).filterIsInstance<RecyclerView>().single()
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> views(r).any { it is TextView && it.text.toString() == text } }
        (if (id == null) row else row.findViewById(id)).performClick()
        idle()
    }

    @Test
    fun checkMarksToggleTheSubtreeAndTotalsFollow() {
        // Cleanable = checked leaves; the big total = sum of the groups, whatever is checked.
        assertTrue(texts().containsAll(listOf("3.42", "KB", "Clean 3.42KB")))
        // Each tap on a header expands it, so its child rows can be found.
        tap("Cache Garbage")
        tap("App")
        // Unchecking c2 (2000 B) leaves 1500 B ≈ 1.46KB, while the big total stays at 3.42.
        tap("/x/c2", R.id.d_)
        assertTrue(texts().containsAll(listOf("3.42", "Clean 1.46KB")))
        // The group's check mark clears every leaf under it, leaving only the 500 B APK.
        tap("Cache Garbage", R.id.d8)
        assertTrue(texts().containsAll(listOf("3.42", "Clean 500.00B")))
        // Checking App checks both of its files again, c2 included: 3500 B.
        tap("App", R.id.d9)
        assertTrue(texts().contains("Clean 3.42KB"))
        tap("APK Files")
        tap("a.apk", R.id.d9)
        // With a.apk unchecked, 3000 B ≈ 2.93KB remains.
        assertTrue(texts().contains("Clean 2.93KB"))
        // A second tap collapses the group and hides its children.
        tap("Cache Garbage")
        assertFalse(texts().contains("App") || texts().contains("/x/c1"))
    }

    @Test
    fun backAsksFirstStayKeepsTheScreenLeaveCloses() {
        act.onBackPressed()
        idle()
        // The dialog quotes the 3.42KB of this fresh screen.
        assertTrue(texts().contains("You have 3.42KB of junk left. Leave without cleaning?"))
        views(act.window.decorView).first { it is TextView && it.text == "Keep cleaning" }.performClick()
        idle()
        assertFalse(texts().contains("Keep cleaning"))
        assertFalse(act.isFinishing)
        act.onBackPressed()
        idle()
        views(act.window.decorView).first { it is TextView && it.text == "Leave" }.performClick()
        assertTrue(act.isFinishing)
        // Leave only finishes the screen and starts nothing.
        assertEquals(null, shadowOf(act).nextStartedActivity)
    }
}
