package remoteconfig

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.lantanex.openclean.CleanController
import com.sun.net.httpserver.HttpServer
import common.PreferenceStore
import configstore.ConfigCache
import configstore.ConfigSnapshot
import events.EventLoader
import java.net.InetSocketAddress
import java.net.URL
import java.util.Date
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tasks.Task

/**
 * Remote config served by a local server: the app start (CleanController.initRemoteConfig with its listener
 * EventLoader) fetches and activates the values; the fallbacks of EventLoader.onFinished; EventLoader.then's paths.
 * The server is named in the stand-in's setting before the app starts, so every app start here fetches /values.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val config = FirebaseRemoteConfig.getInstance()
    private val app get() = RuntimeEnvironment.getApplication() as CleanController
    /**
     * The URL set in serve(); tests swap the path and clear() restores it.
     */
    private val values = System.getProperty(SETTING)!!

    companion object {
        private const val SETTING = FirebaseRemoteConfig.SOURCE_PROPERTY
        private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

        /**
         * Runs before Robolectric creates any test's application, so every app start fetches from
         * this server.
         */
        @BeforeClass
        @JvmStatic
        fun serve() {
            server.createContext("/") { ex ->
                val path = ex.requestURI.path
                val reply = when (path) {
                    "/forbidden" -> """{"error":"key denied"}"""
                    "/partial" -> """{"cool_time":"soon","delay_notify":"7"}"""
                    else -> """{"entries":{"cool_time":"30","is_review":"yes","delay_notify":"1&2","delay_charge":"5"}}"""
                }.toByteArray()
                // A length of -1 sends headers with no body.
                if (path == "/busy") ex.sendResponseHeaders(503, -1) else {
                    ex.sendResponseHeaders(if (path == "/forbidden") 403 else 200, reply.size.toLong())
                    ex.responseBody.use { it.write(reply) }
                }
                // Ends the exchange on every path, including /busy, which writes no body.
                ex.close()
            }
            server.start()
            System.setProperty(SETTING, "http://127.0.0.1:${server.address.port}/values")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop(0)
            System.clearProperty(SETTING)
        }
    }

    @After
    fun clear() {
        // Restores the /values URL a test may have swapped and empties all three caches, so no
        // value reaches the next test.
        System.setProperty(SETTING, values)
        listOf(config.activatedConfigsCache, config.fetchedConfigsCache, config.defaultConfigsCache).forEach { it.clear() }
    }

    private fun await(done: () -> Boolean) {
        // 20 s limit; each pass idles the main looper so posted callbacks run, and the final check
        // fails on timeout.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    /** The app start's fetch has reached its listener (which fills desktopDelays). */
    private fun started() = await { app.desktopDelays.isNotEmpty() }

    /** fetchAndActivate with the app's listener, as initRemoteConfig joins them. */
    private fun fetchAndActivate() {
        var done = false
        // Joins the same listener as the app start, so the lists and preferences are filled just
        // as at start.
        config.fetchAndActivate().addOnCompleteListener(EventLoader(config, app)).addOnCompleteListener { done = true }
        await { done }
    }

    @Test
    fun appStartFetchFillsListsAndPreferences() {
        started()
        // delay_notify "1&2" splits on "&" into the desktop list.
        assertEquals(listOf("1", "2"), app.desktopDelays)
        assertEquals(listOf("5"), app.chargeDelays)
        // No unlock key was served, so the list holds one empty string, which the receivers treat
        // as no pop-up.
        assertEquals(listOf(""), app.unlockDelays)
        assertEquals(30L, PreferenceStore.getLong("cool_time", -1L))
        assertTrue(PreferenceStore.getBoolean("is_review", false))
    }

    @Test
    fun missingActivatedValuesFallBackToDefaultsThenZeroAndFalse() {
        started()
        System.setProperty(SETTING, values.replace("/values", "/partial"))
        // /partial serves cool_time "soon" and no is_review; both end up with these defaults.
        config.defaultConfigsCache.put(ConfigSnapshot(JSONObject("""{"cool_time":"12","is_review":"on"}"""), 0L))
        fetchAndActivate()
        assertEquals(listOf("7"), app.desktopDelays)
        assertEquals(12L, PreferenceStore.getLong("cool_time", -1L))
        assertTrue(PreferenceStore.getBoolean("is_review", false))

        config.defaultConfigsCache.clear()
        fetchAndActivate()
        // With no defaults either, the fallbacks are 0 and false.
        assertEquals(0L, PreferenceStore.getLong("cool_time", -1L))
        assertFalse(PreferenceStore.getBoolean("is_review", true))
    }

    /** Runs the stand-in's stream on [path]: EventLoader.then handles the reply. */
    private fun stream(path: String, cache: ConfigCache = ConfigCache()): Pair<ConfigRealtimeHttpClient, Task<Void?>> {
        val client = ConfigRealtimeHttpClient(URL(values.replace("/values", path)), cache, config.executor)
        // Three retries left and two failed streams before each stream, so the checks below show
        // what each reply changes.
        client.httpRetriesRemaining = 3
        client.metadataClient.setRealtimeBackoffMetadata(2, Date())
        val task = client.beginRealtimeHttpStream()
        await { task.isComplete() }
        return client to task
    }

    @Test
    fun thenTakesThe200RetryableAnd403Paths() {
        started()
        val cache = ConfigCache()
        val (ok, okTask) = stream("/values", cache)
        assertTrue(okTask.isSuccessful())
        assertEquals("30", cache.getBlocking()!!.values.getString("cool_time"))
        // A 200 resets retries to 8 and failed streams to 0 and closes the connection.
        assertEquals(listOf(8, 0, false), listOf(ok.httpRetriesRemaining, ok.metadataClient.numFailedStreams, ok.isHttpConnectionRunning))

        val empty = ConfigCache()
        val (busy, busyTask) = stream("/busy", empty)
        assertFalse(busyTask.isSuccessful())
        // 503 counts as retryable: failed streams go from 2 to 3, the backoff moves into the
        // future and the cache stays empty.
        assertEquals(3, busy.metadataClient.numFailedStreams)
        assertTrue(busy.metadataClient.backoffEndTime.time > System.currentTimeMillis())
        assertNull(empty.getBlocking())

        val (forbidden, forbiddenTask) = stream("/forbidden", empty)
        val e = forbiddenTask.getException() as ConfigFetchServerException
        assertEquals(listOf(403, """{"error":"key denied"}"""), listOf(e.httpStatusCode, e.message))
        // 403 fails the task with the status and body, and the failed-stream count stays at 2.
        assertEquals(2, forbidden.metadataClient.numFailedStreams)
    }
}
