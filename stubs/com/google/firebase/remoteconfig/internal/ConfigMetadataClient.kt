// Stand-in for Firebase Remote Config's internal ConfigMetadataClient (Firebase is not served): the backoff
// state of the config stream, as the app's EventLoader.then uses it.
package com.google.firebase.remoteconfig.internal

import java.util.Date

/**
 * This state is held in memory only, while the SDK persists it.
 */
class ConfigMetadataClient {
    var numFailedStreams = 0
        private set
    var backoffEndTime: Date = NO_BACKOFF_TIME
        private set

    @Synchronized
    fun setRealtimeBackoffMetadata(numFailedStreams: Int, backoffEndTime: Date) {
        this.numFailedStreams = numFailedStreams
        this.backoffEndTime = backoffEndTime
    }

    companion object {
        @JvmField
        val NO_BACKOFF_TIME = Date(-1L)
    }
}
