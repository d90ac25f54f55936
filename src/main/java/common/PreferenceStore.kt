package common

import com.tencent.mmkv.MMKV
import core.CoreMainManager

/**
 * The app's key/value store on MMKV (argument order `put(value, key)`), with the package facts the
 * Application records at start.
 */
object PreferenceStore {
    @JvmField
    var initialized = false
    @JvmField
    var mmkv: MMKV? = null
    @JvmField
    var appPackage: String? = null
    @JvmField
    var packageName: String = ""
    @JvmField
    var versionName: String? = null

    /** Opens the default MMKV of the app context if the Application has not done so yet. */
    @JvmStatic
    fun init() {
        if (mmkv == null) {
            // Throws if appContext is not set yet, so the first store access must come after the
            // Application records it.
            MMKV.initialize(CoreMainManager.appContext!!)
            mmkv = MMKV.defaultMMKV()
        }
        initialized = true
    }

    /**
     * Opens MMKV lazily, so any read or write works without an explicit init() once appContext is
     * set.
     */
    private fun store(): MMKV {
        if (mmkv == null) init()
        return mmkv!!
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = store().decodeBool(key, defaultValue)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int = 0): Int = store().decodeInt(key, defaultValue)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long = 0L): Long = store().decodeLong(key, defaultValue)

    /**
     * The ?: covers a null from MMKV, so callers always get a non-null String.
     */
    @JvmStatic
    fun getString(key: String, defaultValue: String = ""): String = store().decodeString(key, defaultValue) ?: defaultValue

    /**
     * The value comes first and the key second, the reverse of MMKV's encode(key, value).
     */
    @JvmStatic
    fun put(value: Boolean, key: String) {
        store().encode(key, value)
    }

    @JvmStatic
    fun put(value: Int, key: String) {
        store().encode(key, value)
    }

    @JvmStatic
    fun put(value: Long, key: String) {
        store().encode(key, value)
    }

    /** Same as put(Long, key). */
    @JvmStatic
    fun putLong(value: Long, key: String) = put(value, key)

    @JvmStatic
    fun put(value: String, key: String) {
        store().encode(key, value)
    }
}
