/*
 * Serves as the callback for three unrelated jobs, each casting target and argument differently.
 * apply loads a batch of persisted events, filling spare room with other priorities, then attaches
 * their metadata rows via MetadataCollector. onFinished copies remote config values into
 * preferences and into the controller's delay lists. then consumes a realtime config HTTP
 * connection and decides, in its finally block, whether to report an error or retry after backoff.
 */
package events

import android.database.sqlite.SQLiteDatabase
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.lantanex.openclean.CleanController
import configstore.ParameterHandler
import delivery.Priority
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import org.json.JSONException
import common.PreferenceStore as Prefs
import remoteconfig.ConfigException
import remoteconfig.ConfigFetchServerException
import remoteconfig.RemoteConfig
import tasks.CompleteListener
import tasks.Continuation
import tasks.Task
import tasks.TaskUtils
import transport.EventContext

/**
 * The meaning of target and argument depends on the method. apply expects EventStore and
 * EventContext, onFinished expects RemoteConfig and CleanController, and then expects
 * ConfigRealtimeHttpClient and Task.
 */
class EventLoader(val target: Any?, val argument: Any?) : EventStore.Callback, Continuation, CompleteListener {

    override fun apply(db: Any?): Any? {
        val store = target as EventStore
        val selectionCriteria = argument as EventContext
        val database = db as SQLiteDatabase
        val config = store.config
        // The first query uses the requested priority and may already fill the whole batch.
        val retrievalResult = store.loadEvents(database, selectionCriteria, config.loadBatchSize())

        // Fill the remaining batch with events of the other priorities
        for (priority in Priority.values()) {
            if (priority != selectionCriteria.priority()) {
                // For example, with a batch size of 100 and 70 events loaded, the next priority
                // may add up to 30; once the count reaches the size, the loop stops.
                val leftRetrievalSize = config.loadBatchSize() - retrievalResult.size
                if (leftRetrievalSize <= 0) {
                    break
                }
                // Only the priority changes; name and extras are copied so the extra events belong
                // to the same context.
                val newCriteria = EventContext.builder()
                newCriteria.setName(selectionCriteria.name())
                newCriteria.setPriority(priority)
                newCriteria.extras = selectionCriteria.extras()
                retrievalResult.addAll(store.loadEvents(database, newCriteria.build(), leftRetrievalSize))
            }
        }

        val associatedMetaMap = HashMap<Long, MutableSet<EventStore.Metadata>?>()
        // Builds one IN clause from all loaded ids, so metadata for the whole batch comes from a
        // single query; ids 3, 7 and 9 give event_id IN (3,7,9).
        val stringBuilder = StringBuilder("event_id IN (")
        for (i in retrievalResult.indices) {
            val eventId = (retrievalResult[i] as PersistedEvent).id()
            stringBuilder.append(eventId)
            if (i < retrievalResult.size - 1) {
                stringBuilder.append(',')
            }
        }
        val queryCond = stringBuilder.append(')')
        // MetadataCollector groups the rows into associatedMetaMap by event_id; events with no
        // rows get no key.
        EventStore.withCursor(
            database.query(
                "event_metadata", arrayOf(
                    "event_id",
                    "name",
                    "value"
                ), queryCond.toString(), null, null, null, null
            ), MetadataCollector(associatedMetaMap)
        )
        // iterator.set replaces events in place, so the list keeps its order and events without
        // metadata stay as loaded.
        val iterator = retrievalResult.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            if (!associatedMetaMap.containsKey(event.id())) {
                continue
            }
            val builder = event.event().toBuilder()
            // The containsKey check above, plus MetadataCollector always storing a set, means this
            // entry is present and non-null.
            for (entry in associatedMetaMap[event.id()]!!) {
                builder.addMetadata(entry.key, entry.value)
            }
            iterator.set(PersistedEventImpl(event.id(), event.context(), builder.build()))
        }
        return retrievalResult
    }

    /**
     * Reads the delay strings and two parameters and stores them; it does not look at the task's
     * outcome.
     */
    override fun onFinished(task: Task<*>) {
        val config = target as RemoteConfig
        val controller = argument as CleanController
        val desktopValue: String = config.getString("delay_notify")
        val chargeValue: String = config.getString("delay_charge")
        val unlockValue: String = config.getString("delay_unlock")
        val handler: ParameterHandler = config.parameterHandler
        // A missing snapshot or a cool_time that is not a long both give null here, which sends
        // the lookup to the defaults.
        val coolTime: Long? = ParameterHandler.getSnapshot(handler.activatedCache)?.let {
            try {
                it.values.getLong("cool_time")
            } catch (e: JSONException) {
                null
            }
        }
        var retValue = true
        val value: Long
        if (coolTime != null) {
            // Access is reported only when the activated value is used, not for a default or the 0
            // fallback.
            handler.reportAccess(ParameterHandler.getSnapshot(handler.activatedCache), "cool_time")
            value = coolTime
        }else{
            // Fall back to the default values
            val defaultCoolTime = ParameterHandler.getSnapshot(handler.defaultsCache)?.let {
                try {
                    it.values.getLong("cool_time")
                } catch (ex: JSONException) {
                    null
                }
            }

            if (defaultCoolTime != null){
                value = defaultCoolTime
            }else{
                val message = "No value of type '%s' exists for parameter key '%s'."
                String.format(message, "Long", "cool_time")
                value = 0L
            }
        }
        Prefs.put(value, "cool_time")

        // Activated values
        val oString = ParameterHandler.getStringFrom(handler.activatedCache, "is_review")
        if (oString != null && ParameterHandler.truePattern.matcher(oString).matches()) {
            handler.reportAccess(ParameterHandler.getSnapshot(handler.activatedCache), "is_review")
            retValue = true
        } else if (oString != null && ParameterHandler.falsePattern.matcher(oString).matches()) {
            handler.reportAccess(ParameterHandler.getSnapshot(handler.activatedCache), "is_review")
            retValue = false
        }else{
            // Default values
            val defaultString = ParameterHandler.getStringFrom(handler.defaultsCache, "is_review")
            if (defaultString != null && ParameterHandler.truePattern.matcher(defaultString).matches()) {
                retValue = true
            } else if (defaultString != null && ParameterHandler.falsePattern.matcher(defaultString).matches()) {
                retValue = false
            }else{
                val message = "No value of type '%s' exists for parameter key '%s'."
                String.format(message, "Boolean", "is_review")
                retValue = false
            }
        }
        Prefs.put(retValue, "is_review")
        """
                        desk:${desktopValue}
                        charge:${chargeValue}
                        unlock:${unlockValue}
                    """.trimIndent()

        val sList = controller.desktopDelays
        sList.clear()
        // Each list is rebuilt from its '&'-separated string, so "5&10&30" gives "5", "10" and
        // "30", and an empty string gives one empty element.
        sList.addAll(desktopValue.split("&"))
        val cList = controller.chargeDelays
        cList.clear()
        cList.addAll(chargeValue.split("&"))
        val uList = controller.unlockDelays
        uList.clear()
        uList.addAll(unlockValue.split("&"))
        // Clearing initialized after the lists are replaced signals that the controller must
        // reread them.
        controller.initialized  = false

    }

    /**
     * Always returns a task completed with null; results and failures are reported through
     * fetchTask instead.
     */
    override fun then(task: Task<*>): Any? {
        val fetchTask = target as ConfigRealtimeHttpClient
        val todoTask = argument as Task<*>
        var responseCode: Int? = null
        var urlConnection: HttpURLConnection? = null

        try {
            // A failed connection task throws here before a response code is read, so the finally
            // block sees a null code and treats it as retryable.
            if (!todoTask.isSuccessful()) {
                throw IOException(todoTask.getException())
            }
            // Always paired with setIsHttpConnectionRunning(false) in the finally block, even when an
            // exception is thrown.
            fetchTask.setIsHttpConnectionRunning(true)
            urlConnection = todoTask.getResult() as HttpURLConnection
            responseCode = urlConnection.responseCode
            // Process the response body only for a 200 response.
            if (responseCode == 200) {
                synchronized(fetchTask) {
                    // On a 200 the retry budget and the stored backoff are both reset before the
                    // stream is read.
                    fetchTask.httpRetriesRemaining = ConfigRealtimeHttpClient.ORIGINAL_RETRIES
                }
                fetchTask.metadataClient.setRealtimeBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME)
                val storageFetchTask = fetchTask.startAutoRefresh(urlConnection)
                val connection = storageFetchTask.httpURLConnection
                if (connection != null) {
                    try {
                        val inputStream = connection.inputStream
                        // Reads notifications from the connection returned by startAutoRefresh,
                        // not from urlConnection; a read error is ignored and that connection is
                        // still disconnected.
                        storageFetchTask.handleNotifications(inputStream)
                        inputStream.close()
                    } catch (e: IOException) {
                        // Cannot read stream returned by the server.
                    } finally {
                        connection.disconnect()
                    }
                }
            }
        } catch (throwable: IOException) {
        } finally {
            // The stream is closed and the running flag cleared before the outcome is classified,
            // so a retry never starts while this connection is marked running.
            ConfigRealtimeHttpClient.closeRealtimeHttpStream(urlConnection)
            fetchTask.setIsHttpConnectionRunning(false)

            // A missing response code counts as retryable, as does any code that isStatusCodeRetryable
            // accepts. Retryable outcomes pass the current time to
            // updateBackoffMetadataWithLastFailedStreamConnectionTime.
            val isRetryableError: Boolean = responseCode == null || ConfigRealtimeHttpClient.isStatusCodeRetryable(responseCode)
            if (isRetryableError) {
                fetchTask.updateBackoffMetadataWithLastFailedStreamConnectionTime(Date(System.currentTimeMillis()))
            }
            if (!isRetryableError && responseCode != 200) {
                val errorString = String.format(
                    "Unable to connect to the server. Try again in a few minutes. HTTP status " +
                            "code: %d",
                    responseCode
                )
                // For a 403 the message is parsed from the error stream; other codes use the
                // formatted text with the status code.
                val message = if (responseCode == 403) ConfigRealtimeHttpClient.parseForbiddenErrorResponseMessage(urlConnection!!.errorStream) else errorString
                fetchTask.propagateErrors(
                    ConfigFetchServerException(
                        responseCode!!,
                        message,
                        ConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                    )
                )
            } else {
                // Reached for both a 200 and any retryable outcome, so a stream that ends normally
                // is also reopened once backoff allows.
                fetchTask.retryHttpConnectionWhenBackoffEnds()
            }
        }
        return TaskUtils.forResult(null)
    }

}
