package transport

import delivery.Priority

/** Where events go: the backend name, the priority and optional extras. */
class EventContext private constructor(
    private val name: String,
    private val priority: Priority,
    private val extras: ByteArray?
) {
    fun name(): String = name

    fun priority(): Priority = priority

    fun extras(): ByteArray? = extras

    class Builder {
        private var name: String? = null
        private var priority = Priority.DEFAULT
        /**
         * Set as a plain property with no builder setter. Null means no extras.
         */
        var extras: ByteArray? = null

        fun setName(name: String): Builder = apply { this.name = name }

        fun setPriority(priority: Priority): Builder = apply { this.priority = priority }

        /**
         * Throws IllegalArgumentException if setName was never called. Priority falls back to
         * Priority.DEFAULT.
         */
        fun build(): EventContext = EventContext(requireNotNull(name) { "Missing name" }, priority, extras)
    }

    companion object {
        /**
         * JvmStatic so Java can call EventContext.builder().
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
