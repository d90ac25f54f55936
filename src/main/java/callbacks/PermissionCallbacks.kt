package callbacks

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.q_2
import com.permissionx.guolindev.request.s_2
import functions.NoArgFunction
import messaging.IntentTracker
import permission.RequestCallback
import sync.Guard
import tasks.CompleteListener
import tasks.Task

class PermissionCallbacks(val target: Any?) : Guard.CriticalSection, CompleteListener,
    ActivityResultCallback<Any?>, RequestCallback {

    override fun onFinished(task: Task<*>) {
        // target must be the Intent being tracked.
        IntentTracker.complete(target as Intent)
    }

    override fun onActivityResult(result: Any?) {
        val request = target as s_2
        request.e(q_2(request))
    }

    override fun execute(): Any? {
        (target as ContextScheduler).run {
            // Schedules every context the store reports as active; an empty set schedules nothing.
            store.activeContexts().forEach {
                scheduler.schedule(it, 1)
            }
        }
        return null
    }

    override fun onPermissionsResult(
        allGranted: Boolean,
        deniedList: ArrayList<String>,
        grantedList: ArrayList<String>
    ) {
        val granted = target as NoArgFunction
        // Nothing runs unless every requested permission was granted.
        if (allGranted) {
            granted.invoke()
        }
    }
}
