// Stand-in for Firebase Remote Config's internal ConfigRealtimeHttpClient (Firebase is not served), under
// the generated name `d_2` that the app's EventLoader.then was built against: it opens the config source
// and hands the HTTP connection to EventLoader.then, which calls back the members below (their real names
// are in their comments). The stand-in does not retry: after a retryable status it records the backoff and
// the fetch fails.
package com.google.firebase.remoteconfig.internal

import configstore.ConfigCache
import configstore.ConfigSnapshot
import events.EventLoader
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import remoteconfig.ConfigException
import tasks.Task
import tasks.TaskUtils

class d_2(private val url: URL, private val fetchedCache: ConfigCache, private val executor: Executor) {
    /** Completes when this fetch ends: success once values were stored, else the failure. */
    private val fetchTask = Task<Void?>()
    private var valuesStored = false

    var isHttpConnectionRunning = false
        private set

    /** httpRetriesRemaining. */
    @JvmField
    var c = ORIGINAL_RETRIES

    /** metadataClient. */
    @JvmField
    val o = com.google.firebase.remoteconfig.internal.c()

    /** Opens the source on [executor]; an HTTP connection goes to EventLoader.then, a file is read at once. */
    fun beginRealtimeHttpStream(): Task<Void?> {
        val connectionTask = Task<Any?>()
        executor.execute {
            try {
                val connection = url.openConnection()
                connection.connectTimeout = 60_000
                connection.readTimeout = 60_000
                if (connection is HttpURLConnection) {
                    connectionTask.complete(connection)
                } else {
                    connection.getInputStream().use { j(null).b(it) }
                    g()
                }
            } catch (e: Exception) {
                connectionTask.fail(e)
            }
        }
        connectionTask.continueWithTask(executor, EventLoader(this, connectionTask))
            .addOnCompleteListener(TaskUtils.DIRECT) { task -> task.getException()?.let { fetchTask.fail(it) } }
        return fetchTask
    }

    /** setIsHttpConnectionRunning. */
    @Synchronized
    fun h(running: Boolean) {
        isHttpConnectionRunning = running
    }

    /** startAutoRefresh(connection). */
    fun j(connection: HttpURLConnection?) = ConfigAutoFetch(connection)

    /** updateBackoffMetadataWithLastFailedStreamConnectionTime: the backoff doubles with each failure (1 min to 4 h). */
    @Synchronized
    fun k(failedTime: Date) {
        val failures = o.numFailedStreams + 1
        val backoff = TimeUnit.MINUTES.toMillis(1L shl minOf(failures - 1, 8))
        o.e(failures, Date(failedTime.time + backoff))
    }

    /** propagateErrors. */
    fun f(exception: Exception) {
        fetchTask.fail(exception)
    }

    /** retryHttpConnectionWhenBackoffEnds: the real client reconnects after the backoff; the fetch ends here. */
    fun g() {
        if (valuesStored) {
            fetchTask.complete(null)
        } else {
            fetchTask.fail(
                ConfigException("No config values received; next try after ${o.backoffEndTime}", ConfigException.Code.CONFIG_UPDATE_STREAM_ERROR)
            )
        }
    }

    /** Reads a reply body into the fetched values: [b] is the connection (httpURLConnection), b(stream) listenForNotifications. */
    inner class ConfigAutoFetch(@JvmField val b: HttpURLConnection?) {
        fun b(inputStream: InputStream) {
            val body = inputStream.bufferedReader().readText()
            try {
                val json = JSONObject(body)
                fetchedCache.put(ConfigSnapshot(json.optJSONObject("entries") ?: json, System.currentTimeMillis()))
                valuesStored = true
            } catch (e: JSONException) {
                throw IOException("The config reply is not a JSON object", e)
            }
        }
    }

    companion object {
        const val ORIGINAL_RETRIES = 8

        /**
         * closeRealtimeHttpStream: closes the reply stream. It does not disconnect, because the JDK's
         * HttpURLConnection drops the error stream on disconnect and EventLoader.then reads a 403's
         * message after this call.
         */
        @JvmStatic
        fun b(connection: HttpURLConnection?) {
            try {
                connection?.inputStream?.close()
            } catch (e: IOException) {
                // No reply stream (error status): nothing to close.
            }
        }

        /** isStatusCodeRetryable. */
        @JvmStatic
        fun c(statusCode: Int): Boolean =
            statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504

        /** parseForbiddenErrorResponseMessage: the body of a 403 reply, or a generic message when it cannot be read. */
        @JvmStatic
        fun e(inputStream: InputStream?): String = try {
            inputStream?.bufferedReader()?.use { it.readText() }
        } catch (e: IOException) {
            null
        } ?: "Unable to connect to the server, access is forbidden. HTTP status code: 403"
    }
}
