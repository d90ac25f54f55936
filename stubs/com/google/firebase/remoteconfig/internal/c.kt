// Stand-in for Firebase Remote Config's internal ConfigMetadataClient (Firebase is not served), under the
// generated name `c` that the app's EventLoader.then was built against: the backoff state of the config
// stream. Generated member names are mapped to the real ones in their comments.
package com.google.firebase.remoteconfig.internal

import java.util.Date

class c {
    var numFailedStreams = 0
        private set
    var backoffEndTime: Date = f
        private set

    /** setRealtimeBackoffMetadata(numFailedStreams, backoffEndTime). */
    @Synchronized
    fun e(numFailedStreams: Int, backoffEndTime: Date) {
        this.numFailedStreams = numFailedStreams
        this.backoffEndTime = backoffEndTime
    }

    companion object {
        /** NO_BACKOFF_TIME. */
        @JvmField
        val f = Date(-1L)
    }
}
