package k4

import android.util.JsonReader
import android.util.JsonToken
import java.io.IOException
import java.io.Reader

/** Reads the upload server's JSON reply. */
object JsonParser {
    class LogResponse(val nextRequestWaitMillis: Long)

    /** Reads "nextRequestWaitMillis" (a number or a numeric string) from the reply object. */
    fun parse(reader: Reader): LogResponse {
        JsonReader(reader).use { json ->
            json.beginObject()
            while (json.hasNext()) {
                if (json.nextName() == "nextRequestWaitMillis") {
                    val wait = if (json.peek() == JsonToken.STRING) json.nextString().toLong() else json.nextLong()
                    return LogResponse(wait)
                }
                json.skipValue()
            }
        }
        throw IOException("Response is missing nextRequestWaitMillis field.")
    }
}
