package events

import activation.ActivateStep
import android.database.Cursor
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.m_2
import com.permissionx.guolindev.request.s_2
import functions.NoArgFunction
import permission.RequestCallback
import remoteconfig.RemoteConfig
import tasks.SuccessContinuation
import tasks.Task
import tasks.TaskUtils

class MetadataCollector(val target: Any?) :
    EventStore.Callback, SuccessContinuation, ActivityResultCallback<Any?>, RequestCallback {

    /**
     * Groups metadata rows by event id. The rows (7,a,1), (7,b,2) and (9,c,3) give {7: {a=1, b=2},
     * 9: {c=3}}. Sets already in the map are added to, not replaced.
     */
    override fun apply(metadata: Any?): Any?{
        val cursor = metadata as Cursor
        while (cursor.moveToNext()) {
            (target as MutableMap<Long, MutableSet<EventStore.Metadata>?>).apply {
                val id = cursor.getLong(0)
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

    override fun onActivityResult(result: Any?) {
        val request = target as s_2
        request.e(m_2(request))
    }

    override fun fetchConfigs(task: Any?): Task<*> {
        return (target as RemoteConfig).run {
            // Both tasks are taken once, so ActivateStep gets the same instances that whenAll
            // waited on.
            val defaultConfigsTask = defaultConfigsCache.get()
            val fetchedConfigsTask = fetchedConfigsCache.get()
            TaskUtils.whenAll(defaultConfigsTask, fetchedConfigsTask).continueWithTask(
                executor, ActivateStep(this, defaultConfigsTask, fetchedConfigsTask)
            )
        }
    }

    override fun onPermissionsResult(
        allGranted: Boolean,
        deniedList: ArrayList<String>,
        grantedList: ArrayList<String>
    ) {
        val granted = target as NoArgFunction
        // Only a full grant runs the function.
        if (allGranted) {
            granted.invoke()
        }
    }

}
