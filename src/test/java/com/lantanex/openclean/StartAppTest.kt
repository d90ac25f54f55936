package com.lantanex.openclean

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Environment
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
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/**
 * The start: sets up the device as a phone is (see [phone]), launches the manifest's launcher intent (with the optional `-Dclick=` extra), follows
 * every screen the app opens until it settles, and prints each screen with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Test
    fun launcherLandsOnMainScreen() {
        // An empty -Dclick= counts as no click.
        val click = System.getProperty("click")?.takeIf { it.isNotEmpty() }
        val landed = launch(click)
        // With a click the app may settle on another screen, so only the plain launch is checked.
        if (click == null) {
            assertEquals(MainActivity::class.java, landed.javaClass)
            assertTrue(visibleTexts(landed).isNotEmpty())
        }
    }

    companion object {
        /**
         * What a phone always has and Robolectric has not: 8 GB of RAM (3 GB free), a 64 GB data and a 4 GB
         * system file system, its primary shared storage, the platform permission groups, and all-files access
         * allowed by the user in Settings.
         */
        fun phone() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.getSystemService(ActivityManager::class.java))
                .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 3L shl 30 })
            // Blocks of 4 KiB: total, free, available.
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 shl 20, 6 shl 20, 6 shl 20)
            // 1 shl 20 blocks of 4 KiB make 4 GiB, and 1 shl 16 blocks leave 256 MiB free. Above,
            // 16 shl 20 blocks make 64 GiB, with 24 GiB free.
            ShadowStatFs.registerStats(Environment.getRootDirectory(), 1 shl 20, 1 shl 16, 1 shl 16)
            Ui.allFilesAccess(true)
        }

        /** Runs the launcher intent and every activity started after it; returns the last one. */
        fun launch(click: String?): Activity {
            phone()
            val app = RuntimeEnvironment.getApplication()
            // Fails at once if the manifest has no launcher activity.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            click?.let { intent!!.putExtra("click", it) }
            var activity: Activity? = null
            var steps = 0
            // At most 10 screens, with steps counting 0 to 9, so screens that keep starting one
            // another still end.
            while (intent != null && steps++ < 10) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, intent).setup().get()
                // 15 s of looper time lets timed progress screens finish before the texts are
                // printed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
                println("screen: ${type.name}")
                visibleTexts(activity).forEach { println("  $it") }
                // Intents of other apps (settings, permission screens) are not followed. Background work (the
                // clean-up scan) runs on real threads, so real time passes until the next screen starts.
                intent = Ui.nextScreen() ?: Ui.awaitScreen(15_000)
            }
            // Never null here: the launcher intent is non-null, so the loop runs at least once.
            return activity!!
        }

        fun visibleTexts(activity: Activity): List<String> {
            val texts = ArrayList<String>()
            fun walk(view: View) {
                // A hidden view hides its whole subtree, so its children are not visited.
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }
    }
}
