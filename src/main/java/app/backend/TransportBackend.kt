package app.backend

import java.net.URL
import n8.JsonWriter

/**
 * The upload backend: read timeout and JSON encoding of the upload ([DispatchCallback] with type 0
 * sends a [Request] and gives the [Response]).
 */
class TransportBackend(val readTimeout: Int = 40000, val uploadConfig: UploadConfig = UploadConfig(Encoding())) {
    /**
     * One upload: its destination, an optional API key and the object that the encoding writes as
     * JSON.
     */
    class Request(val url: URL, val apiKey: String?, val body: Any?)

    /** The HTTP status, the redirect target (301/302/307) and how long to wait before the next request. */
    class Response(val code: Int, val redirect: URL?, val nextRequestWaitMillis: Long)

    class UploadConfig(val encoding: Encoding)

    /**
     * Every map defaults to empty, so without custom encoders each object goes to fallbackEncoder,
     * which is NO_ENCODER by default.
     */
    class Encoding(
        val objectEncoders: Map<Class<*>, JsonWriter.ObjectEncoder> = emptyMap(),
        val valueEncoders: Map<Class<*>, JsonWriter.ValueEncoder> = emptyMap(),
        val fallbackEncoder: JsonWriter.ObjectEncoder = JsonWriter.NO_ENCODER,
        val ignoreNullValues: Boolean = true
    )
}
