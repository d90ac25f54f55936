package events

/** One stored event: its source, time, payload and metadata (name to value). */
class LoggedEvent(
    val transportName: String,
    val eventMillis: Long,
    val payload: ByteArray,
    val metadata: Map<String, String>
) {
    fun toBuilder(): Builder = Builder(this)

    class Builder(private val event: LoggedEvent) {
        private val metadata = LinkedHashMap(event.metadata)

        fun addMetadata(key: String, value: String): Builder = apply { metadata[key] = value }

        fun build(): LoggedEvent = LoggedEvent(event.transportName, event.eventMillis, event.payload, metadata)
    }
}
