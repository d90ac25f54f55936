package com.lantanex.openclean

import m0.PaidEventHandler
import x4.LoadError
import z4.AdManager

class AdLoadCallback(val activity: SplashActivity) : AdManager.LoadCallback() {
    override fun onAdFailedToLoad(error: LoadError) {
        // Shortens the splash animation to one second so the screen moves on.
        activity.animator?.setDuration(1000)
    }

    override fun onAdLoaded(t: Any?) {
        // Stored before the listener is attached; a non-AdManager argument throws here.
        activity.adManager = t as AdManager
        activity.animator?.setDuration(1000)
        activity.adManager!!.setOnPaidEventListener(
            PaidEventHandler(activity)
        )
    }
}
