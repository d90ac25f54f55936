package p4

import android.os.Build
import android.util.Log

/** Log helpers of the upload code: tags carry the "TRuntime." prefix. */
object Logs {
    /** "TRuntime." + [name], cut to the 23 characters that Android before 8.0 allows for a tag. */
    fun tag(name: String): String {
        val tag = "TRuntime.$name"
        return if (Build.VERSION.SDK_INT < 26 && tag.length > 23) tag.substring(0, 23) else tag
    }

    /** Logs [format] with [value] at debug level when that level is enabled for the tag. */
    fun debug(value: Any?, name: String, format: String) {
        val tag = tag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, value))
        }
    }
}
