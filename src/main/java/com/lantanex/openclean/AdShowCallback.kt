package com.lantanex.openclean

import e3.ShowCallback
import x4.AdError

/**
 * Both dismissal and show failure lead to the main screen.
 */
class AdShowCallback(val activity: SplashActivity) : ShowCallback() {
    override fun onAdDismissed() {
        activity.goToMain()
    }

    override fun onAdFailedToShow(error: AdError) {
        activity.goToMain()
    }
}
