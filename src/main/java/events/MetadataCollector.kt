/*
 * Serves as three callbacks on an untyped target. apply groups event_metadata rows into a map from
 * event id to a set of name and value pairs. fetchConfigs waits for both the activated and fetched
 * config tasks to finish, then runs ActivateStep on the config's executor. onResult runs a lambda
 * once all permissions are granted.
 */
package events

import activation.ActivateStep
import android.database.Cursor
import com.permissionx.guolindev.callback.RequestCallback
import remoteconfig.RemoteConfig
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskUtils

class MetadataCollector(val target: Any?) :
    EventStore.Callback, SuccessContinuation, RequestCallback {

    override fun apply(metadata: Any?): Any?{
        val cursor = metadata as Cursor
        while (cursor.moveToNext()) {
            (target as MutableMap<Long, MutableSet<EventStore.Metadata>?>).apply {
                val id = cursor.getLong(0)
                // getOrPut creates the set on the first row for an id, so later rows with the same
                // id add to it.
                val associatedMetadata = getOrPut(id){ HashSet() }
                associatedMetadata!!.add(
                    EventStore.Metadata(
                        cursor.getString(1),
                        cursor.getString(2)
                    )
                )
            }
        }
        return null
    }

    override fun fetchConfigs(task: Any?): Task<*> {
        return (target as RemoteConfig).run {
            // Both tasks are taken once, so ActivateStep gets the same instances that whenAllComplete
            // waited on.
            val activatedConfigsTask = activatedConfigsCache.get()
            val fetchedConfigsTask = fetchedConfigsCache.get()
            // whenAllComplete waits for both tasks whether they succeed or fail, so ActivateStep
            // must handle failed inputs.
            TaskUtils.whenAllComplete(activatedConfigsTask, fetchedConfigsTask).continueWithTask(
                executor, ActivateStep(this, activatedConfigsTask, fetchedConfigsTask)
            )
        }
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
