/*
 * Adapts one untyped target to three callback interfaces, and each method casts target to the type
 * it needs, so an instance works only through the interface that matches its target. onFinished
 * completes an Intent in IntentTracker, execute hands each active context to the scheduler with 1,
 * and onResult runs a lambda.
 */
package callbacks

import android.content.Intent
import com.permissionx.guolindev.callback.RequestCallback
import messaging.IntentTracker
import sync.Guard
import tasks.CompleteListener
import tasks.Task

class PermissionCallbacks(val target: Any?) : Guard.CriticalSection, CompleteListener,
    RequestCallback {

    override fun onFinished(task: Task<*>) {
        IntentTracker.complete(target as Intent)
    }

    override fun execute(): Any? {
        (target as ContextScheduler).run {
            store.activeContexts().forEach {
                scheduler.schedule(it, 1)
            }
        }
        return null
    }

    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // The cast runs before allGranted is checked, so a target that is not a function throws
        // even when permissions were denied; the lambda runs only if every requested permission
        // was granted.
        val granted = target as () -> Unit
        if (allGranted) {
            granted.invoke()
        }
    }
}
