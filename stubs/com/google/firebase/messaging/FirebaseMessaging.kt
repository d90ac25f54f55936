// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Firebase is not served): only the
// auto-init flag that the app's TaskCallbacks.onSuccess reads.
package com.google.firebase.messaging

/**
 * The flag is not persisted, unlike FCM.
 */
class FirebaseMessaging private constructor() {
    /** Whether the messaging token and topic syncs start on their own (on by default, as in FCM). */
    var isAutoInitEnabled = true

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
