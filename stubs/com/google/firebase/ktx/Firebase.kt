// Stand-in for Firebase's `com.google.firebase.ktx.Firebase` entry object (Firebase is not served):
// only the receiver of `Firebase.remoteConfig`.
package com.google.firebase.ktx

object Firebase
