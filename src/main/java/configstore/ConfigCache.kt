package configstore

import tasks.Task
import tasks.TaskUtils

/** One set of config values (activated, fetched or defaults), kept in memory. */
class ConfigCache {
    /**
     * Volatile, so a put on one thread is seen by reads on other threads without locking.
     */
    @Volatile
    private var snapshot: ConfigSnapshot? = null

    fun get(): Task<ConfigSnapshot?> = TaskUtils.forResult(snapshot)

    fun getBlocking(): ConfigSnapshot? = snapshot

    fun put(snapshot: ConfigSnapshot) {
        this.snapshot = snapshot
    }

    fun clear() {
        snapshot = null
    }
}
