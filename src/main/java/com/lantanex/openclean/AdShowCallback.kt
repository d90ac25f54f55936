/*
 * Sends the splash screen on to the main screen when the full-screen ad closes or fails to show,
 * so either outcome ends the splash.
 */
package com.lantanex.openclean

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdShowCallback(val activity: SplashActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.goToMain()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        activity.goToMain()
    }
}
