package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lantanex.openclean.CleanController
import com.lantanex.openclean.core.jb001DialogActivity
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import common.PreferenceStore
import core.CoreMainManager
import remoteviews.NotificationViewFactory

/**
 * The receivers registered at start, and the scene pop-up they schedule. A scene (home screen,
 * charging, unlock) has its delay list from remote config (CleanController.desktopDelays / chargeDelays /
 * unlockDelays, seconds; the n-th pop-up of a scene waits the n-th delay, later ones the last). The pop-up
 * (jb001DialogActivity) shows only after that delay, and only when `cool_time` seconds have passed since
 * the last pop-up was shown and no activity of the app is started.
 */
object SystemReceivers {
    @JvmField
    var registered = false

    private val pending = HashMap<String, Runnable>()

    /** Schedules the pop-up of [type] after the scene's delay; an empty or non-numeric list means no pop-up. */
    @JvmStatic
    fun schedulePopup(context: Context, delays: List<String>, type: String) {
        if (delays.isEmpty()) return
        val shown = PreferenceStore.getInt("popup_count_$type", 0)
        val delay = delays[minOf(shown, delays.size - 1)].trim().toLongOrNull() ?: return
        val appContext = context.applicationContext
        pending.remove(type)?.let { CoreMainManager.handler.removeCallbacks(it) }
        val task = Runnable {
            pending.remove(type)
            showPopup(appContext, type)
        }
        pending[type] = task
        CoreMainManager.handler.postDelayed(task, delay * 1000)
    }

    /** Drops the pop-ups that are waiting for their delay (the screen went off). */
    @JvmStatic
    fun cancelPopups() {
        for (task in pending.values) CoreMainManager.handler.removeCallbacks(task)
        pending.clear()
    }

    /**
     * Starts jb001DialogActivity for the screen [type] (its prompt is filled by CoreMainManager.baseConfig),
     * unless the cool time since the last pop-up is still running or the app is open.
     */
    @JvmStatic
    fun showPopup(context: Context, type: String) {
        val coolTime = PreferenceStore.getLong("cool_time") * 1000
        if (System.currentTimeMillis() - PreferenceStore.getLong("last_show_scene_popup_time") < coolTime) return
        if (CoreMainManager.startedActivities > 0) return
        PreferenceStore.put(type, "sp_popup_typeName")
        PreferenceStore.put(PreferenceStore.getInt("popup_count_$type", 0) + 1, "popup_count_$type")
        context.startActivity(
            Intent(context, jb001DialogActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Screen on/off, unlock, power connected and battery changes (registered at runtime only). */
    class ScreenEventReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_USER_PRESENT ->
                    schedulePopup(context, CleanController.app.unlockDelays, NotificationViewFactory.CLEANUP)
                Intent.ACTION_POWER_CONNECTED ->
                    schedulePopup(context, CleanController.app.chargeDelays, NotificationViewFactory.BATTERY)
                Intent.ACTION_SCREEN_OFF -> cancelPopups()
                // Screen on and battery changes (re)start the notification service, which re-posts
                // its RAM and battery figures.
                Intent.ACTION_SCREEN_ON, Intent.ACTION_BATTERY_CHANGED -> ForegroundNotifyServicejb100.start()
            }
        }
    }
}
