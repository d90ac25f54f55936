// Stand-in for Firebase Remote Config's internal ConfigRealtimeHttpClient (Firebase is not served): it opens
// the config source and hands the HTTP connection to EventLoader.then, which calls back the members below.
// The stand-in does not retry: after a retryable status it records the backoff and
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

class ConfigRealtimeHttpClient(private val url: URL, private val fetchedCache: ConfigCache, private val executor: Executor) {
    /** Completes when this fetch ends: success once values were stored, else the failure. */
    private val fetchTask = Task<Void?>()
    private var valuesStored = false

    var isHttpConnectionRunning = false
        private set

    @JvmField
    var httpRetriesRemaining = ORIGINAL_RETRIES

    @JvmField
    val metadataClient = ConfigMetadataClient()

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
                    connection.getInputStream().use { startAutoRefresh(null).handleNotifications(it) }
                    retryHttpConnectionWhenBackoffEnds()
                }
            } catch (e: Exception) {
                connectionTask.fail(e)
            }
        }
        connectionTask.continueWithTask(executor, EventLoader(this, connectionTask))
            .addOnCompleteListener(TaskUtils.DIRECT) { task -> task.getException()?.let { fetchTask.fail(it) } }
        return fetchTask
    }

    @Synchronized
    fun setIsHttpConnectionRunning(running: Boolean) {
        isHttpConnectionRunning = running
    }

    fun startAutoRefresh(connection: HttpURLConnection?) = ConfigAutoFetch(connection)

    /** The backoff doubles with each failure (1 min to 4 h). */
    @Synchronized
    fun updateBackoffMetadataWithLastFailedStreamConnectionTime(failedTime: Date) {
        val failures = metadataClient.numFailedStreams + 1
        val backoff = TimeUnit.MINUTES.toMillis(1L shl minOf(failures - 1, 8))
        metadataClient.setRealtimeBackoffMetadata(failures, Date(failedTime.time + backoff))
    }

    fun propagateErrors(exception: Exception) {
        fetchTask.fail(exception)
    }

    /** The real client reconnects after the backoff; the fetch ends here. */
    fun retryHttpConnectionWhenBackoffEnds() {
        if (valuesStored) {
            fetchTask.complete(null)
        } else {
            fetchTask.fail(
                ConfigException("No config values received; next try after ${metadataClient.backoffEndTime}", ConfigException.Code.CONFIG_UPDATE_STREAM_ERROR)
            )
        }
    }

    /** Reads a reply body into the fetched values. */
    inner class ConfigAutoFetch(@JvmField val httpURLConnection: HttpURLConnection?) {
        fun handleNotifications(inputStream: InputStream) {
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
         * Closes the reply stream. It does not disconnect, because the JDK's
         * HttpURLConnection drops the error stream on disconnect and EventLoader.then reads a 403's
         * message after this call.
         */
        @JvmStatic
        fun closeRealtimeHttpStream(connection: HttpURLConnection?) {
            try {
                connection?.inputStream?.close()
            } catch (e: IOException) {
                // No reply stream (error status): nothing to close.
            }
        }

        @JvmStatic
        fun isStatusCodeRetryable(statusCode: Int): Boolean =
            statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504

        /** The body of a 403 reply, or a generic message when it cannot be read. */
        @JvmStatic
        fun parseForbiddenErrorResponseMessage(inputStream: InputStream?): String = try {
            inputStream?.bufferedReader()?.use { it.readText() }
        } catch (e: IOException) {
            null
        } ?: "Unable to connect to the server, access is forbidden. HTTP status code: 403"
    }
}
