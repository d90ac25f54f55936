package activation

import configstore.ConfigSnapshot
import remoteconfig.RemoteConfig
import tasks.Continuation
import tasks.Task
import tasks.TaskUtils

/**
 * Activation once both cache reads are done: the fetched values become the activated ones unless
 * there are none or they are the ones already active. Gives true when values were activated.
 */
class ActivateStep(val config: RemoteConfig, val activatedTask: Task<*>, val fetchedTask: Task<*>) : Continuation {
    override fun then(task: Task<*>): Any? {
        // A failed or empty fetched read gives false without touching either cache.
        val fetched = (if (fetchedTask.isSuccessful()) fetchedTask.getResult() else null) as ConfigSnapshot?
            ?: return TaskUtils.forResult(false)
        val activated = (if (activatedTask.isSuccessful()) activatedTask.getResult() else null) as ConfigSnapshot?
        if (activated != null && activated.fetchTime == fetched.fetchTime) {
            return TaskUtils.forResult(false)
        }
        config.activatedConfigsCache.put(fetched)
        config.fetchedConfigsCache.clear()
        return TaskUtils.forResult(true)
    }
}
