package core

import alarm.AlarmScheduler
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import common.PreferenceStore
import lifecycle.AppLifecycle
import remoteviews.NotificationViewFactory

/** Process-wide state of the app: its context, main-thread handler, notification views and activity tracker. */
object CoreMainManager {
    @JvmField
    var appContext: Context? = null

    /** The same application context as [appContext] (CleanController sets and reads it under this name). */
    var context: Context?
        get() = appContext
        set(value) {
            appContext = value
        }

    @JvmField
    var notificationFactory: NotificationViewFactory? = null
    @JvmField
    var appLifecycle: AppLifecycle? = null
    /**
     * Created when the object is first used; it is bound to the main looper, so posted work runs
     * on the UI thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val baseConfig = BaseConfig()

    /** Number of the app's activities now started (0 while the app is in the background). */
    @JvmStatic
    val startedActivities: Int
        get() = appLifecycle?.startedCount ?: 0

    /** Re-arms the keep-alive alarm that starts AlarmManagerServicejb100. */
    @JvmStatic
    fun sendAlarmBroadcast(context: Context) {
        AlarmScheduler.scheduleAlarm(context)
    }

    /** The pop-up's prompt, kept in the preference store for jb001DialogActivity. */
    class BaseConfig {
        /** Stores image, title, message and button of the stored screen type (`sp_popup_typeName`, default clean-up). */
        fun refresh() {
            // Needs appContext to be set when no factory is stored; otherwise !! throws.
            val factory = notificationFactory ?: NotificationViewFactory(appContext!!)
            // An empty stored type gives the factory's default, the clean-up prompt.
            val bean = factory.createBean(PreferenceStore.getString("sp_popup_typeName"))
            PreferenceStore.put(bean.imageResId, "sp_popup_imageResId")
            PreferenceStore.put(bean.title, "sp_popup_titleString")
            PreferenceStore.put(bean.msg, "sp_popup_txtString")
            // typeName is written back as the bean resolved it, so an empty stored type is
            // replaced.
            PreferenceStore.put(bean.typeName, "sp_popup_typeName")
            PreferenceStore.put(bean.btnTxt, "sp_popup_btnString")
        }
    }

    /** Feeds the activity lifecycle of the app into [appLifecycle]. */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            // Counts starts minus stops; while appLifecycle is null, changes are lost rather than
            // queued.
            appLifecycle?.let { it.startedCount++ }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // Never goes below 0, so a stop without a recorded start cannot make the count
            // negative.
            appLifecycle?.let { if (it.startedCount > 0) it.startedCount-- }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
