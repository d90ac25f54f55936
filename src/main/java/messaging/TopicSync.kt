package messaging

import java.util.ArrayDeque
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs the pending topic operations of [topicStore] in order with [perform] (false: stop and keep the
 * operation for the next sync). [syncScheduled] is true from [syncWithDelay] until the run ends.
 */
class TopicSync(
    val topicStore: TopicStore,
    private val executor: ScheduledExecutorService,
    private val perform: (String) -> Boolean
) {
    @JvmField
    var syncScheduled = false

    fun syncWithDelay(delaySeconds: Long) {
        synchronized(this) { syncScheduled = true }
        executor.schedule({
            while (true) {
                val operation = topicStore.peek() ?: break
                if (!perform(operation)) break
                topicStore.poll()
            }
            synchronized(this) { syncScheduled = false }
        }, delaySeconds, TimeUnit.SECONDS)
    }

    /** The pending topic operations (e.g. "S!news" to subscribe, "U!news" to unsubscribe), first in first out. */
    class TopicStore {
        private val operations = ArrayDeque<String>()

        @Synchronized
        fun add(operation: String) {
            operations.add(operation)
        }

        @Synchronized
        fun peek(): String? = operations.peek()

        @Synchronized
        fun poll(): String? = operations.poll()
    }
}
