package com.lantanex.openclean

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start: launches the manifest's launcher intent (with the optional `-Dclick=` extra), follows
 * every screen the app opens until it settles, and prints each screen with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Test
    fun launcherLandsOnMainScreen() {
        val click = System.getProperty("click")?.takeIf { it.isNotEmpty() }
        val landed = launch(click)
        if (click == null) {
            assertEquals(MainActivity::class.java, landed.javaClass)
            assertTrue(visibleTexts(landed).isNotEmpty())
        }
    }

    companion object {
        /** Runs the launcher intent and every activity started after it; returns the last one. */
        fun launch(click: String?): Activity {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            click?.let { intent!!.putExtra("click", it) }
            var activity: Activity? = null
            var steps = 0
            while (intent != null && steps++ < 10) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
                println("screen: ${type.name}")
                visibleTexts(activity).forEach { println("  $it") }
                // Intents of other apps (settings, permission screens) are not followed.
                intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
            }
            return activity!!
        }

        fun visibleTexts(activity: Activity): List<String> {
            val texts = ArrayList<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }
    }
}
