package configstore

import java.util.regex.Pattern
import org.json.JSONException

/** Reads parameters from the activated values, then the defaults; reports reads of activated values. */
class ParameterHandler(val activatedCache: ConfigCache, val defaultsCache: ConfigCache) {
    /** Called with (key, activated values) for every read of an activated value. */
    val listeners = ArrayList<(String, ConfigSnapshot) -> Unit>()

    fun reportAccess(snapshot: ConfigSnapshot?, key: String) {
        if (snapshot == null) return
        // Copies the list under its lock, then calls the listeners outside it, so a listener may
        // add or remove listeners.
        synchronized(listeners) { listeners.toList() }.forEach { it(key, snapshot) }
    }

    /** The activated value, else the default, else "". */
    fun getString(key: String): String {
        getStringFrom(activatedCache, key)?.let {
            reportAccess(getSnapshot(activatedCache), key)
            return it
        }
        // A key missing from both sources gives "".
        return getStringFrom(defaultsCache, key) ?: ""
    }

    companion object {
        @JvmField
        val truePattern: Pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)

        @JvmField
        val falsePattern: Pattern = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE)

        @JvmStatic
        fun getSnapshot(cache: ConfigCache): ConfigSnapshot? = cache.getBlocking()

        @JvmStatic
        fun getStringFrom(cache: ConfigCache, key: String): String? = try {
            // JSONObject.getString throws for a missing key; this turns that into null so the next
            // source is tried.
            getSnapshot(cache)?.values?.getString(key)
        } catch (e: JSONException) {
            null
        }
    }
}
