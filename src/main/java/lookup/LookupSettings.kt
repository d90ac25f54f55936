package lookup

import common.PreferenceStore
import java.net.URLEncoder
import java.util.Locale

/** Settings of the IP lookup request. */
object LookupSettings {
    /** The query string: the app's package and the device language (null before the package is known). */
    @JvmStatic
    fun queryParam(): String? {
        val pkg = PreferenceStore.appPackage ?: return null
        return "pkg=" + URLEncoder.encode(pkg, "UTF-8") + "&lang=" + URLEncoder.encode(Locale.getDefault().language, "UTF-8")
    }
}
