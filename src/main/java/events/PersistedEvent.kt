package events

import transport.EventContext

/** An event as stored: its row id, its context and the event. */
interface PersistedEvent {
    fun id(): Long

    fun context(): EventContext

    fun event(): LoggedEvent
}

class PersistedEventImpl(private val id: Long, private val context: EventContext, private val event: LoggedEvent) :
    PersistedEvent {
    override fun id(): Long = id

    override fun context(): EventContext = context

    override fun event(): LoggedEvent = event
}
