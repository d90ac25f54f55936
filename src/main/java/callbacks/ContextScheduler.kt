package callbacks

import events.EventStore
import transport.EventContext

/** Makes sure every context with stored events has an upload scheduled ([PermissionCallbacks.execute]). */
class ContextScheduler(val store: EventStore, val scheduler: Scheduler) {
    /**
     * A fun interface, so callers can pass a lambda as the scheduler.
     */
    fun interface Scheduler {
        fun schedule(context: EventContext, attemptNumber: Int)
    }
}
