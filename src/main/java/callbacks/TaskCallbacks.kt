/*
 * Adapts one untyped target to several task, permission and network callbacks, each method casting
 * target (or the result) to the type it needs. then turns a registration reply Bundle into a
 * registration string or an IOException. onSuccess starts a topic sync at once when auto-init is
 * on, a topic is pending and no sync is already scheduled. The remaining methods perform a
 * GuardedAction, cancel a ScheduledFuture, hand out one shared EventListener, or run a lambda once
 * all permissions are granted.
 */
package callbacks

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import com.permissionx.guolindev.callback.RequestCallback
import events.GuardedAction
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import messaging.TopicSync
import sync.Guard
import tasks.CompleteListener
import tasks.Continuation
import tasks.SuccessListener
import tasks.Task

class TaskCallbacks(val target: Any?) :
    Guard.CriticalSection, SuccessListener, Continuation, CompleteListener,
    RequestCallback,
    okhttp3.EventListener.Factory {

    override fun execute(): Any? {
        return (target as GuardedAction).perform()
    }

    /**
     * Passing false lets a run that has already started finish; only future runs are stopped.
     */
    override fun onFinished(task: Task<*>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Tries registration_id, then unregistered, and returns the first one present. With neither
     * key, error "RST" becomes INSTANCE_ID_RESET, any other error text becomes the exception
     * message, and no error or a null Bundle becomes SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<*>): Any? {
        val bundle: Bundle = task.peekResult() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")

        var registration = bundle.getString("registration_id")
        if (registration == null) {
            registration = bundle.getString("unregistered")
            if (registration == null) {
                // no success message, check for errors
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (error != null) {
                    throw IOException(error)
                } else {
                    bundle.toString()
                    Throwable()
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
        return registration
    }

    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val topicSync = result as TopicSync
        // Both conditions must hold; peek returning null means there is no pending topic operation
        // to sync.
        if (messaging.isAutoInitEnabled && topicSync.topicStore.peek() != null) {
            // syncScheduled is read under the TopicSync lock, but syncWithDelay is called after
            // the lock is released.
            val syncScheduled = synchronized(topicSync) {
                topicSync.syncScheduled
            }
            if (!syncScheduled) {
                topicSync.syncWithDelay(0L)
            }
        }
    }

    override fun create(call: okhttp3.Call): okhttp3.EventListener {
        // Every call gets the same listener instance, whatever the call.
        return target as okhttp3.EventListener
    }

    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        val granted = target as () -> Unit
        if (allGranted) {
            granted.invoke()
        }
    }
}
