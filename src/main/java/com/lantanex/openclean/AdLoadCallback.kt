/*
 * Handles the app-open ad load for SplashActivity. A loaded ad is stored on the activity and given
 * a paid-event listener.
 */
package com.lantanex.openclean

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import m0.PaidEventHandler

class AdLoadCallback(val activity: SplashActivity) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // Both outcomes set the splash animator to 1000 ms. The ?. skips this while animator is
        // null.
        activity.animator?.setDuration(1000)
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        // Stored before the listener is attached.
        activity.appOpenAd = ad
        activity.animator?.setDuration(1000)
        activity.appOpenAd!!.setOnPaidEventListener(
            PaidEventHandler(activity)
        )
    }
}
