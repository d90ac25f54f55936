/*
 * One class serves three callback roles, and each role casts payload to the type it needs, so a
 * mismatched payload throws ClassCastException. As an EventStore operation, apply uses type: 0
 * takes payload as a TransportBackend and input as a Request, POSTs the body as gzip JSON and
 * turns the HTTP outcome into a Response. Any other type takes payload as the EventStore and input
 * as the database, and resets the dropped-event bookkeeping. As a native-ad listener it binds the
 * ad into a ViewGroup payload, and as a permission callback it shows a reason dialog from a
 * ScanResultActivity payload.
 */
package app.backend

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.AdState
import com.cleanmaster.open.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import com.lantanex.openclean.ScanResultActivity
import events.EventStore
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import k4.JsonParser
import l8.EncodingException
import m0.PaidEventHandler
import n8.JsonWriter
import p4.Logs

/**
 * Only apply reads type; onNativeAdLoaded and onExplainReason depend on payload's runtime type
 * alone.
 */
class DispatchCallback(val payload: Any?, val type: Int) : EventStore.Operation<Any?, Any?>,
    ExplainReasonCallback, NativeAd.OnNativeAdLoadedListener {

    /**
     * Returns a TransportBackend.Response for type 0 and null for every other type.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            0 -> {
                // POST the gzip-compressed JSON body and map the HTTP status to a response
                val backend = payload as TransportBackend
                val request = input as TransportBackend.Request
                val url = request.url
                if (Log.isLoggable(Logs.tag("CctTransportBackend"), 4)) {
                    String.format("Making request to: %s", url)
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically, so 301, 302 and 307 reach the check
                // below, which returns the target as a Response.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                // The API key header is sent only when the request carries a key.
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The nested use blocks close the gzip stream before the connection's output
                    // stream, so the gzip trailer is written before the request completes.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val uploadConfig = backend.uploadConfig
                            val body = request.body
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            val encoding = uploadConfig.encoding
                            val jsonWriter = JsonWriter(
                                writer,
                                encoding.objectEncoders,
                                encoding.valueEncoders,
                                encoding.fallbackEncoder,
                                encoding.ignoreNullValues
                            )
                            jsonWriter.write(body)
                            jsonWriter.finishNesting()
                            // The BufferedWriter is never closed, so without this flush its
                            // buffered JSON would not reach the gzip stream before that stream
                            // closes.
                            jsonWriter.writer.flush()
                        }
                    }
                } catch (e: ConnectException) {
                    Log.isLoggable(Logs.tag("CctTransportBackend"), 6)
                    return TransportBackend.Response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Log.isLoggable(Logs.tag("CctTransportBackend"), 6)
                    return TransportBackend.Response(500, null, 0L)
                } catch (e: EncodingException) {
                    Log.isLoggable(Logs.tag("CctTransportBackend"), 6)
                    return TransportBackend.Response(400, null, 0L)
                } catch (e: IOException) {
                    Log.isLoggable(Logs.tag("CctTransportBackend"), 6)
                    return TransportBackend.Response(400, null, 0L)
                }
                // The try block covers only writing the body; exceptions from reading the status
                // or the response from here on propagate to the caller.
                val responseCode = connection.responseCode
                if (Log.isLoggable(Logs.tag("CctTransportBackend"), 4)) {
                    String.format("Status Code: %d", responseCode)
                }
                Logs.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                Logs.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
                // Example: 302 with a Location header gives Response(302, that URL, 0); 503 gives
                // Response(503, null, 0); only 200 reaches the body parse.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return TransportBackend.Response(responseCode, null, 0L)
                    }
                    val response = connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Only a 200 response carries a parsed wait time; every other path
                            // returns 0.
                            val waitMillis = JsonParser.parse(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                            TransportBackend.Response(responseCode, null, waitMillis)
                        }
                    }
                    return response
                }
                // A redirect without a Location header yields null here, and URL(null) throws
                // MalformedURLException to the caller.
                val headerField = connection.getHeaderField("Location")
                return TransportBackend.Response(responseCode, URL(headerField), 0L)
            }
            else -> {
                // Clear dropped-event records and stamp the metrics upload time
                val store = payload as EventStore
                val database = input as SQLiteDatabase
                // Deletes every dropped-event row, then stamps the store clock's current value
                // into every row of global_log_event_state.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                    .execute()
                return null
            }
        }
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        val container = payload as ViewGroup
        // The ad is stored in the shared AdState field first, and the null check below reads it
        // back from there.
        AdState.nativeAd = ad
        ad.setOnPaidEventListener(PaidEventHandler(container.context))
        val nativeAd = AdState.nativeAd
        if (nativeAd != null) {
            // Inflate the native ad layout into the container and bind the ad's assets
            val view = LayoutInflater.from(container.context).inflate(R.layout.bb, container)
            // Each view is nullable, so an id missing from the layout just skips binding that
            // asset.
            val headlineView: TextView? = view.findViewById(R.id.bg)
            val bodyView: TextView? = view.findViewById(R.id.bk)
            val adView: NativeAdView? = view.findViewById(R.id.jb)
            val callToActionView: TextView? = view.findViewById(R.id.eb)
            val mediaView: MediaView? = view.findViewById(R.id.bi)
            val iconView: ImageView? = view.findViewById(R.id.bh)
            val callToAction = nativeAd.callToAction
            if (callToActionView != null) {
                callToActionView.text = callToAction
            }
            if (bodyView != null) {
                bodyView.text = nativeAd.body
            }
            if (iconView != null) {
                val icon = nativeAd.icon
                // A null icon clears the image, since the drawable passed is then null.
                iconView.setImageDrawable(icon?.drawable)
            }
            if (adView != null) {
                // The call-to-action and media views are registered on the NativeAdView before
                // setNativeAd runs at the end.
                adView.callToActionView = callToActionView
            }
            if (adView != null) {
                adView.mediaView = mediaView
            }
            if (headlineView != null) {
                headlineView.text = nativeAd.headline
            }
            if (adView != null) {
                adView.setNativeAd(nativeAd)
            }
        }
    }

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        val activity = payload as ScanResultActivity
        val message = activity.getString(R.string.gl)
        val positiveText = activity.getString(R.string.ac)
        // The denied permissions are passed with the message, the positive button text and the
        // negative button text, all taken from string resources.
        scope.showRequestReasonDialog(deniedList, message, positiveText, activity.getString(R.string.co))
    }
}
