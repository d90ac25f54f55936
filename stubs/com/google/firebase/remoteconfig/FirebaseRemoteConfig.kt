// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (Firebase is not served). Its fetch reads the
// values from the source named by the system property `firebase.remoteconfig.url` (else the environment
// variable FIREBASE_REMOTECONFIG_URL): an http(s) URL answering a JSON object ({"entries": {...}} or the
// plain key/value object), or a file: URL / path of such a file. The HTTP reply is handled by the app's
// EventLoader.then, activation by MetadataCollector.fetchConfigs with ActivateStep. Every call fetches
// (the minimum fetch interval is kept but not applied).
package com.google.firebase.remoteconfig

import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import events.MetadataCollector
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import remoteconfig.ConfigException
import remoteconfig.RemoteConfig
import tasks.Task
import tasks.TaskUtils

class FirebaseRemoteConfig private constructor() : RemoteConfig() {
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return TaskUtils.forResult(null)
    }

    /** Fetches the values into the fetched cache; fails when no source is set or it cannot be read. */
    fun fetch(): Task<Void?> {
        val source = System.getProperty(SOURCE_PROPERTY) ?: System.getenv(SOURCE_ENV)
            ?: return TaskUtils.forException(
                ConfigException("No remote config source: set $SOURCE_PROPERTY", ConfigException.Code.CONFIG_UPDATE_STREAM_ERROR)
            )
        val url = try {
            if (source.contains(':')) URL(source) else File(source).toURI().toURL()
        } catch (e: MalformedURLException) {
            return TaskUtils.forException(e)
        }
        return ConfigRealtimeHttpClient(url, fetchedConfigsCache, executor).beginRealtimeHttpStream()
    }

    /** Gives true when fetched values were activated. */
    @Suppress("UNCHECKED_CAST")
    fun fetchAndActivate(): Task<Boolean> = fetch().onSuccessTask(executor, MetadataCollector(this)) as Task<Boolean>

    companion object {
        const val SOURCE_PROPERTY = "firebase.remoteconfig.url"
        const val SOURCE_ENV = "FIREBASE_REMOTECONFIG_URL"
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
