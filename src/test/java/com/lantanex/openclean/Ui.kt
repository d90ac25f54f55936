package com.lantanex.openclean

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PermissionGroupInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.cleanmaster.open.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** Test helpers: find views by the label a user reads and tap them as a user does. */
object Ui {
    /**
     * Depth-first with the parent before its children. The root is the first entry and the order
     * is stable between calls.
     */
    fun views(root: View): List<View> {
        val all = ArrayList<View>()
        fun walk(view: View) {
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return all
    }

    /**
     * Buttons and empty texts are included, in view order.
     */
    fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the nearest view with a click listener, from the view showing [label] (text or description) up. */
    fun tap(root: View, label: String) {
        // The first match in view order wins, whether it is a text or a content description. No
        // match fails here.
        var view = views(root).first { (it as? TextView)?.text?.toString() == label || it.contentDescription?.toString() == label }
        // Climbs to the nearest clickable ancestor. It fails with a cast error if none up to the
        // root has a listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Runs the work the click posted, so callers see its effect at once.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The latest dialog's texts as (message texts, button texts). */
    fun dialog(): Pair<List<String>, List<String>> {
        val texts = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
        // A Button is a TextView too, so buttons are taken out of the message list and kept apart.
        return texts.filter { it !is Button }.map { it.text.toString() } to texts.filterIsInstance<Button>().map { it.text.toString() }
    }

    /** Every intent started since the last call (screens of the app and system screens). */
    fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /** The next screen of the app that was started (system permission screens skipped), or null. */
    fun nextScreen(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .firstOrNull { it.component != null }

    /** Runs the main looper, with real time for background threads, until [done] holds; fails after 10 s. */
    fun waitFor(done: () -> Boolean) {
        // 500 rounds of 20 ms sleep give about 10 s. The final check turns a timeout into a failed
        // assertion.
        for (i in 0 until 500) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue("timed out", done())
    }

    /**
     * Runs the main looper (and real time for background work) until the app starts a screen, calling [each]
     * after every step; null when none starts within [millis].
     */
    fun awaitScreen(millis: Long, each: () -> Unit = {}): Intent? {
        // The deadline uses wall-clock time because background threads only move on real time.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper's clock 500 ms, so timed progress advances even while
            // the wall clock barely moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            each()
            nextScreen()?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /**
     * Destroys [screen] 300 ms into its progress (as a rotation does), runs a new one for [seconds] and returns the
     * screens started meanwhile. Frames follow the looper's clock here, a frame each step, so a progress takes its
     * full time instead of ending at its first frame.
     */
    fun startsWhenDestroyedMidRun(screen: Class<out Activity>, seconds: Int): List<String> {
        // With the choreographer paused, frames follow the looper's clock. Without this, an
        // animation ends at its first frame.
        ShadowChoreographer.setPaused(true)
        val old = Robolectric.buildActivity(screen).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The same order of steps a rotation puts the old screen through.
        old.pause().stop().destroy()
        Robolectric.buildActivity(screen).setup()
        repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // This empties the start queue, so it holds whatever both the old and the new screen
        // started.
        return started().map { it.component!!.className }
    }

    /** The four shortcuts of the notification's views (also the 4x2 widget's) each open the app on their screen. */
    fun assertShortcutsOpenTheApp(root: View) {
        // Each shortcut's id is paired with the "click" extra it must carry.
        for ((id, click) in listOf(R.id.item_clean to "cleanup", R.id.item_battery to "battery",
                R.id.item_device to "device", R.id.item_processor to "process")) {
            root.findViewById<View>(id)!!.performClick()
            // Takes one started intent per click, so each check sees only the intent from that
            // click.
            val open = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, open.component!!.className)
            assertEquals(click, open.getStringExtra("click"))
        }
    }

    /** The platform permission groups PermissionX's explain dialog reads; a device lists them, Robolectric does not. */
    fun platformPermissionGroups() {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Any resolvable string serves as the label; the dialog needs only a label.
        for (group in listOf("STORAGE", "NOTIFICATIONS")) packageManager.addPermissionGroupInfo(
            PermissionGroupInfo().apply { name = "android.permission-group.$group"; labelRes = android.R.string.ok })
    }

    /** Grants or refuses "all files access" (MANAGE_EXTERNAL_STORAGE), the app op Android 11+ checks. */
    fun allFilesAccess(allowed: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        // A device always has its primary shared storage; Robolectric lists none until one is added.
        ShadowEnvironment.addExternalDir("emulated")
        // Refusal leads to the explain dialog, which needs these groups.
        platformPermissionGroups()
        // MODE_ERRORED is the refusal; MODE_ALLOWED is the grant the user gives in Settings.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }
}
