package events

import android.app.Application
import android.content.ContentValues
import delivery.Priority
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import transport.EventContext

/** EventLoader(store, context).apply(db) on a real SQLite event store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventLoaderTest {
    private val database by lazy { EventDatabase(RuntimeEnvironment.getApplication(), null) }
    private val db by lazy { database.writableDatabase }

    private fun context(name: String, priority: Priority): Long =
        db.insert("transport_contexts", null, ContentValues().apply { put("backend_name", name); put("priority", priority.ordinal) })

    private fun event(context: Long, source: String): Long =
        db.insert("events", null, ContentValues().apply {
            // All events share one timestamp, so the expected order cannot come from time.
            put("context_id", context); put("transport_name", source); put("timestamp_ms", 100L); put("payload", source.toByteArray())
        })

    private fun metadata(event: Long, name: String, value: String) =
        db.insert("event_metadata", null, ContentValues().apply { put("event_id", event); put("name", name); put("value", value) })

    @Test
    fun loadsThePriorityAskedThenFillsUpToTheBatchWithMetadata() {
        val high = context("cct", Priority.HIGHEST)
        val normal = context("cct", Priority.DEFAULT)
        val low = context("cct", Priority.VERY_LOW)
        val h1 = event(high, "h1")
        event(high, "h2")
        val d1 = event(normal, "d1")
        // Same priority but another backend name: never loaded for a "cct" request.
        event(context("other", Priority.DEFAULT), "o1")
        event(low, "l1")
        event(low, "l2")
        metadata(h1, "a", "1")
        metadata(h1, "b", "2")
        metadata(d1, "c", "3")

        val request = EventContext.builder().setName("cct").setPriority(Priority.HIGHEST).build()
        @Suppress("UNCHECKED_CAST")
        val events = EventLoader(EventStore(database, config = EventStore.Config(4)), request).apply(db) as List<PersistedEvent>

        // HIGHEST first, then the other priorities up to the batch size 4; another backend's events never.
        assertEquals(listOf("h1", "h2", "d1", "l1"), events.map { it.event().transportName })
        // Metadata joins by event id; an event with no rows gets an empty map.
        assertEquals(
            listOf(mapOf("a" to "1", "b" to "2"), emptyMap<String, String>(), mapOf("c" to "3"), emptyMap()),
            events.map { it.event().metadata }
        )
        assertEquals(listOf(Priority.HIGHEST, Priority.HIGHEST, Priority.DEFAULT, Priority.VERY_LOW), events.map { it.context().priority() })
    }
}
