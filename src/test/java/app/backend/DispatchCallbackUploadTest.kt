package app.backend

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DispatchCallback(backend, 0).apply(request): gzip JSON upload to a local server and the mapping of its replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchCallbackUploadTest {
    private val received = Collections.synchronizedList(ArrayList<String>())
    /**
     * Port 0 lets the system pick a free port, read back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val body = GZIPInputStream(ex.requestBody).readBytes().toString(Charsets.UTF_8)
            received.add("${ex.requestHeaders.getFirst("X-Goog-Api-Key")} ${ex.requestHeaders.getFirst("Content-Type")} $body")
            when (ex.requestURI.path) {
                "/gzip" -> {
                    val zipped = ByteArrayOutputStream()
                    // A gzip reply with an unknown "other" key checks that the reply is
                    // decompressed and extra fields are ignored.
                    GZIPOutputStream(zipped).use { it.write("""{"other":[1],"nextRequestWaitMillis":1234}""".toByteArray()) }
                    ex.responseHeaders.add("Content-Encoding", "gzip")
                    ex.sendResponseHeaders(200, zipped.size().toLong())
                    ex.responseBody.use { it.write(zipped.toByteArray()) }
                }
                "/plain" -> """{"nextRequestWaitMillis":"55"}""".toByteArray().let { reply ->
                    ex.sendResponseHeaders(200, reply.size.toLong())
                    ex.responseBody.use { it.write(reply) }
                }
                "/moved" -> {
                    ex.responseHeaders.add("Location", "http://127.0.0.1:1/next")
                    // -1 means a response with no body.
                    ex.sendResponseHeaders(302, -1)
                }
                else -> ex.sendResponseHeaders(503, -1)
            }
            // Closing ends the exchange, so the client's read returns.
            ex.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The default port is the running server's. A closed port can be passed instead.
     */
    private fun send(path: String, apiKey: String? = null, body: Any? = "x", port: Int = server.address.port) =
        DispatchCallback(TransportBackend(), 0)
            .apply(TransportBackend.Request(URL("http://127.0.0.1:$port$path"), apiKey, body)) as TransportBackend.Response

    @Test
    fun uploadArrivesAsGzipJsonAnd200GivesTheWait() {
        val gzipReply = send("/gzip", "key-1", mapOf("name" to "clean", "count" to 3, "missing" to null, "list" to listOf(1, "two", true)))
        val plainReply = send("/plain", null, emptyList<Any>())
        // A 200 reply carries no redirect.
        assertEquals("200 1234 null", "${gzipReply.code} ${gzipReply.nextRequestWaitMillis} ${gzipReply.redirect}")
        assertEquals("200 55", "${plainReply.code} ${plainReply.nextRequestWaitMillis}")
        // The API key header only when the request has one; null values are left out of the JSON.
        assertEquals(
            listOf("""key-1 application/json {"name":"clean","count":3,"list":[1,"two",true]}""", "null application/json []"),
            received
        )
    }

    @Test
    fun redirectErrorStatusAndRefusedConnection() {
        val moved = send("/moved")
        assertEquals(302, moved.code)
        assertEquals(URL("http://127.0.0.1:1/next"), moved.redirect)
        val failed = send("/error")
        // An error status gives a wait of 0 and no redirect.
        assertEquals("503 0 null", "${failed.code} ${failed.nextRequestWaitMillis} ${failed.redirect}")
        // Opening and closing a socket leaves a port with nothing listening. The refused
        // connection maps to 500.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals(500, send("/", port = closedPort).code)
    }
}
