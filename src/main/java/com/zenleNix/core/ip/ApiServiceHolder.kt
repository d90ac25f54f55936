package com.zenleNix.core.ip

import com.google.gson.Gson
import com.google.gson.JsonParser
import common.PreferenceStore
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * HTTP client of the IP lookup API. Base URL: the system property `ip.lookup.url`, else the preference
 * `ip_lookup_url`, else [DEFAULT_BASE_URL].
 */
object ApiServiceHolder {
    const val URL_PROPERTY = "ip.lookup.url"
    const val URL_PREFERENCE = "ip_lookup_url"
    const val DEFAULT_BASE_URL = "http://localhost:8080/"
    const val PATH = "ip/location"

    @JvmField
    val ipApijb001 = IpApi()

    fun baseUrl(): String {
        // An empty value counts as unset at each level, so an empty property falls through to the
        // preference.
        val url = System.getProperty(URL_PROPERTY)?.takeIf { it.isNotEmpty() }
            ?: PreferenceStore.getString(URL_PREFERENCE).takeIf { it.isNotEmpty() }
            ?: DEFAULT_BASE_URL
        // The base ends with "/", so appending PATH always puts a slash between them; for example
        // "x" gives "x/ip/location".
        return if (url.endsWith("/")) url else "$url/"
    }

    /** The answer `{"code": Int, "msg": String?, "data": IpResultBean?}`. */
    class IpResponse(val code: Int, val msg: String?, val data: IpResultBean?)

    class IpApi {
        /** GET `<base>ip/location?<query>`; a non-200 HTTP status or a body that is no JSON object throws IOException. */
        fun fetchIpLocation(query: String): IpResponse {
            // query is appended as given after "?", so the caller must URL-encode it first.
            val url = URL(baseUrl() + PATH + if (query.isEmpty()) "" else "?$query")
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.setRequestProperty("Accept", "application/json")
                // Reading responseCode performs the request; any status other than 200 throws
                // before the body is read.
                val status = connection.responseCode
                if (status != HttpURLConnection.HTTP_OK) {
                    throw IOException("HTTP $status from $url")
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                val json = try {
                    JsonParser.parseString(body).asJsonObject
                } catch (e: RuntimeException) {
                    throw IOException("not a JSON object from $url", e)
                }
                // A missing or null code becomes ERROR's 500, so an incomplete answer never passes
                // as SUCCESS.
                val code = json.get("code")?.takeIf { !it.isJsonNull }?.asInt ?: ResultCode.ERROR.code
                val msg = json.get("msg")?.takeIf { !it.isJsonNull }?.asString
                val data = json.get("data")?.takeIf { it.isJsonObject }?.let { Gson().fromJson(it, IpResultBean::class.java) }
                return IpResponse(code, msg, data)
            } finally {
                connection.disconnect()
            }
        }
    }
}
