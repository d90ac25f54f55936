package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Handler

object ProcessLifecycleOwner : LifecycleOwner {
    var startedCount = 0
    var resumedCount = 0

    /**
     * Both flags start true, so the first start and the first resume dispatch ON_START and
     * ON_RESUME.
     */
    var pauseSent = true

    var stopSent = true

    var handler: Handler? = null
    val registry = LifecycleRegistry(this)
    val delayedPause = CpuUsageTask(
        owner = this@ProcessLifecycleOwner,
        kind = 0
    )
    internal val initializationListener = LifecycleCallbacks()

    fun activityStarted() {
        // ON_START is only sent on the 0→1 transition, and only after a stop.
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
                // If the pause hasn't been sent yet, the pending delayed pause is cancelled
                // instead of ON_RESUME being sent again. The handler must already be set by this
                // point.
                handler!!.removeCallbacks(delayedPause)
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        return registry
    }

    object CallbackRegistrar {
        fun register(activity: Activity, callbacks: Application.ActivityLifecycleCallbacks) {
            activity.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    internal class LifecycleCallbacks : ReportFragment.ActivityInitializationListener {
        override fun onCreate() {
        }

        override fun onStart() {
            ProcessLifecycleOwner.activityStarted()
        }

        override fun onResume() {
            ProcessLifecycleOwner.activityResumed()
        }
    }
}
