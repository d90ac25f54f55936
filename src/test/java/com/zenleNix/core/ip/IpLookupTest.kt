package com.zenleNix.core.ip

import com.lantanex.openclean.CleanController
import com.sun.net.httpserver.HttpServer
import common.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/** The start's IP lookup (IpQueryTask) against a local lookup server. */
@RunWith(RobolectricTestRunner::class)
class IpLookupTest {
    private val requests = CopyOnWriteArrayList<String>()
    private var status = 200
    private var answer = ""
    /**
     * Port 0 lets the system pick a free port; it is read back when the base URL is set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun startServer() {
        server.createContext("/ip/location") { exchange ->
            requests.add(exchange.requestURI.toString())
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Points the API client at this server through the property it reads.
        System.setProperty(ApiServiceHolder.URL_PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        System.clearProperty(ApiServiceHolder.URL_PROPERTY)
        server.stop(0)
    }

    /**
     * runBlocking waits for the task, so requests can be counted right after.
     */
    private fun lookUp() = runBlocking { IpQueryTask(null).invoke(this) }

    @Test
    fun lookupSucceedsAgainstTheLocalServer() {
        answer = """{"code":200,"msg":"ok","data":{"ip":"127.0.0.1","country":"Local","isp":"google fiber"}}"""
        val result = ApiServiceHolder.ipApijb001.fetchIpLocation("a=1")
        assertEquals(200, result.code)
        assertEquals("Local", result.data!!.country)
        lookUp()
        // The query carries the package name and the default locale's language.
        assertEquals("/ip/location?pkg=${CleanController.app.packageName}&lang=${Locale.getDefault().language}", requests.last())
    }

    @Test
    fun errorAnswersAreSwallowedAndTheDebugSwitchSkipsTheLookup() {
        // Each pair is an HTTP status and a body: error codes, a missing data field, a 503 and
        // non-JSON must all reach the server, yet none may throw.
        for ((code, body) in listOf(200 to """{"code":401,"msg":"not logged in"}""", 200 to """{"code":1002}""",
                200 to """{"code":200}""", 503 to "busy", 200 to "no json")) {
            status = code; answer = body
            val before = requests.size
            lookUp()
            assertTrue(requests.size > before)
        }
        // With debug_tp_1 at 1 the lookup is skipped and no request is sent.
        PreferenceStore.put(1, "debug_tp_1")
        val before = requests.size
        lookUp()
        assertEquals(before, requests.size)
        // Reset so the switch does not carry into later lookups.
        PreferenceStore.put(0, "debug_tp_1")
        server.stop(0)
        // A refused connection must be swallowed as well.
        lookUp() // no server at all
    }
}
