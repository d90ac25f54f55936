package events

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.backend.DispatchCallback
import delivery.Priority
import logging.DroppedLog
import transport.EventContext

/** The app's event store on [database]: loads events by context, counts dropped events, resets the metrics. */
class EventStore(
    val database: EventDatabase,
    val clock: Clock = Clock { System.currentTimeMillis() },
    val config: Config = Config(200)
) {
    fun interface Operation<T, U> {
        fun apply(input: T): U
    }

    fun interface Callback : Operation<Any?, Any?>

    fun interface Clock {
        fun now(): Long
    }

    class Config(private val loadBatchSize: Int) {
        fun loadBatchSize(): Int = loadBatchSize
    }

    data class Metadata(val key: String, val value: String)

    /** Up to [limit] events of [context] (same name, priority and extras), oldest row first, without metadata. */
    fun loadEvents(db: SQLiteDatabase, context: EventContext, limit: Int): MutableList<PersistedEvent> {
        val events = ArrayList<PersistedEvent>()
        /**
         * Extras are stored as Base64 without line breaks, so the same bytes always match the
         * stored text.
         */
        val extras = context.extras()?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        val contextId = withCursor(
            db.query(
                "transport_contexts", arrayOf("_id"),
                "backend_name = ? AND priority = ? AND " + if (extras == null) "extras IS NULL" else "extras = ?",
                listOfNotNull(context.name(), context.priority().ordinal.toString(), extras).toTypedArray(),
                null, null, null
            )
        ) { if ((it as Cursor).moveToNext()) it.getLong(0) else null } ?: return events
        withCursor(
            db.query(
                "events", arrayOf("_id", "transport_name", "timestamp_ms", "payload"), "context_id = ?",
                arrayOf(contextId.toString()), null, null, "_id", limit.toString()
            )
        ) {
            val cursor = it as Cursor
            while (cursor.moveToNext()) {
                val event = LoggedEvent(cursor.getString(1), cursor.getLong(2), cursor.getBlob(3), emptyMap())
                events.add(PersistedEventImpl(cursor.getLong(0), context, event))
            }
        }
        return events
    }

    /** Adds [count] to the dropped-event count of ([source], [reason]). */
    fun recordDropped(count: Int, reason: DroppedLog.Reason, source: String) {
        val db = database.writableDatabase
        val update = db.compileStatement(
            "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?"
        )
        update.bindLong(1, count.toLong())
        update.bindString(2, source)
        update.bindLong(3, reason.number.toLong())
        // Zero rows updated means this pair has no counter yet, so one is inserted starting at
        // count.
        if (update.executeUpdateDelete() == 0) {
            val row = ContentValues()
            row.put("log_source", source)
            row.put("reason", reason.number)
            row.put("events_dropped_count", count)
            db.insert("log_event_dropped", null, row)
        }
    }

    /** The contexts that have events waiting. */
    fun activeContexts(): List<EventContext> {
        val contexts = ArrayList<EventContext>()
        withCursor(
            database.readableDatabase.rawQuery(
                "SELECT DISTINCT t.backend_name, t.priority, t.extras FROM transport_contexts t JOIN events e ON e.context_id = t._id",
                null
            )
        ) {
            val cursor = it as Cursor
            while (cursor.moveToNext()) {
                // Priority is rebuilt from its stored ordinal; an out-of-range number throws.
                val builder = EventContext.builder().setName(cursor.getString(0)).setPriority(Priority.values()[cursor.getInt(1)])
                // DEFAULT decoding also reads the NO_WRAP form, since it tolerates missing line
                // breaks.
                builder.extras = cursor.getString(2)?.let { extras -> Base64.decode(extras, Base64.DEFAULT) }
                contexts.add(builder.build())
            }
        }
        return contexts
    }

    /** Empties the dropped-event counts and stamps the metrics upload time, in one transaction. */
    fun reset() {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            DispatchCallback(this, 1).apply(db)
            db.setTransactionSuccessful()
        } finally {
            // Without the success mark, endTransaction rolls back, so a failed step leaves both
            // the counts and the time unchanged.
            db.endTransaction()
        }
    }

    companion object {
        /** Runs [fn] on [cursor] and closes the cursor. */
        @JvmStatic
        fun withCursor(cursor: Cursor, fn: Callback): Any? = cursor.use { fn.apply(it) }
    }
}
