package n8

import android.util.Base64
import java.io.Writer
import l8.EncodingException

/**
 * Writes a value as JSON to [writer]: null, strings, numbers, booleans, byte arrays (Base64), arrays,
 * collections and maps directly; other objects through the encoder registered for their class
 * ([valueEncoders] turn them into a plain value, [objectEncoders] write their fields with [add]),
 * else through [fallbackEncoder]. With [ignoreNullValues] null fields are left out.
 */
class JsonWriter(
    val writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, ValueEncoder>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNullValues: Boolean
) {
    fun interface ObjectEncoder {
        fun encode(value: Any, writer: JsonWriter)
    }

    fun interface ValueEncoder {
        fun encode(value: Any): Any?
    }

    // Lenient: a plain value (not only an object or array) may be the whole document.
    private val json = android.util.JsonWriter(writer).apply { isLenient = true }

    fun write(value: Any?): JsonWriter {
        when (value) {
            null -> json.nullValue()
            is String -> json.value(value)
            is Boolean -> json.value(value)
            is Number -> json.value(value)
            is Enum<*> -> json.value(value.name)
            is ByteArray -> json.value(Base64.encodeToString(value, Base64.NO_WRAP))
            is Collection<*> -> writeArray(value)
            is Array<*> -> writeArray(value.asList())
            is Map<*, *> -> {
                json.beginObject()
                value.forEach { (key, item) -> add(key.toString(), item) }
                json.endObject()
            }
            else -> {
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) {
                    write(valueEncoder.encode(value))
                } else {
                    json.beginObject()
                    (objectEncoders[value.javaClass] ?: fallbackEncoder).encode(value, this)
                    json.endObject()
                }
            }
        }
        return this
    }

    private fun writeArray(items: Collection<*>) {
        json.beginArray()
        items.forEach { write(it) }
        json.endArray()
    }

    /** Writes the field [name] of the object being encoded. */
    fun add(name: String, value: Any?): JsonWriter {
        if (value != null || !ignoreNullValues) {
            json.name(name)
            write(value)
        }
        return this
    }

    /** Flushes what was written to [writer]. */
    fun finishNesting() {
        json.flush()
    }

    companion object {
        /** The fallback that refuses classes without an encoder. */
        @JvmField
        val NO_ENCODER = ObjectEncoder { value, _ -> throw EncodingException("Couldn't find encoder for type ${value.javaClass.canonicalName}") }
    }
}
