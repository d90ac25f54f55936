/*
 * Follows the activities of the whole app and sends ON_CREATE, ON_START, ON_RESUME, ON_PAUSE and
 * ON_STOP to one process-wide registry. attach sends ON_CREATE, creates the main-thread handler
 * and registers callbacks that report each activity's start, resume, pause and stop; starts and
 * resumes come through per-activity callbacks on API 29+ and through ReportFragment before that.
 * Counters of started and resumed activities decide when the first start or resume, or the last
 * pause or stop, happens. The pause is delayed by a CpuUsageTask of kind 0, and pauseSent and
 * stopSent keep events from being sent twice. attach must run before any pause or resume, because
 * those use handler!!.
 */
package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ReportFragment.Companion.reportFragment

object ProcessLifecycleOwner : LifecycleOwner {
    var startedCount = 0
    var resumedCount = 0

    /**
     * Both flags start true, so the first activity start and resume send ON_START and ON_RESUME.
     */
    var pauseSent = true

    var stopSent = true

    const val TIMEOUT_MS = 700L

    var handler: Handler? = null
    val registry = LifecycleRegistry(this)
    val delayedPause = CpuUsageTask(
        owner = this@ProcessLifecycleOwner,
        kind = 0
    )
    internal val initializationListener = LifecycleCallbacks()

    fun activityStarted() {
        startedCount++
        if (startedCount == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            stopSent = false
        }
    }

    fun activityResumed() {
        resumedCount++
        if (resumedCount == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                pauseSent = false
            } else {
                // A pause is still waiting, so removing it means neither ON_PAUSE nor another
                // ON_RESUME is sent, as on a rotation.
                handler!!.removeCallbacks(delayedPause)
            }
        }
    }

    fun activityPaused() {
        resumedCount--
        // The pause is sent only if no activity resumes within TIMEOUT_MS (e.g. on rotation).
        if (resumedCount == 0) {
            handler!!.postDelayed(delayedPause, TIMEOUT_MS)
        }
    }

    fun activityStopped() {
        startedCount--
        // As in the delayed pause: ON_STOP only after ON_PAUSE has been sent.
        if (startedCount == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            stopSent = true
        }
    }

    /** Starts following the activities of the app of [context]: ON_CREATE now, then the counts. */
    fun attach(context: Context) {
        handler = Handler(Looper.getMainLooper())
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : EmptyActivityCallbacks() {
            // API 29+: start and resume are counted after the activity's own callbacks have run.
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                CallbackRegistrar.register(activity, object : EmptyActivityCallbacks() {
                    override fun onActivityPostStarted(activity: Activity) = activityStarted()

                    override fun onActivityPostResumed(activity: Activity) = activityResumed()
                })
            }

            // Before API 29 they are counted through ReportFragment.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (Build.VERSION.SDK_INT < 29) {
                    activity.reportFragment.setProcessListener(initializationListener)
                }
            }

            override fun onActivityPaused(activity: Activity) = activityPaused()

            override fun onActivityStopped(activity: Activity) = activityStopped()
        })
    }

    override val lifecycle: Lifecycle
        get() = registry

    object CallbackRegistrar {
        /**
         * Activity.registerActivityLifecycleCallbacks exists only from API 29, and this is reached
         * only from onActivityPreCreated, which the platform calls only from that level on.
         */
        fun register(activity: Activity, callbacks: Application.ActivityLifecycleCallbacks) {
            activity.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    internal class LifecycleCallbacks : ReportFragment.ActivityInitializationListener {
        /**
         * Left empty because ON_CREATE is sent once for the process in attach, not for each
         * activity.
         */
        override fun onCreate() {
        }

        override fun onStart() {
            ProcessLifecycleOwner.activityStarted()
        }

        override fun onResume() {
            ProcessLifecycleOwner.activityResumed()
        }
    }

    /** Activity callbacks that do nothing; the callbacks of [attach] override what they need. */
    internal open class EmptyActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
