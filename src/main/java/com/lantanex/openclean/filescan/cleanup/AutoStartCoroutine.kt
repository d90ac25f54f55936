package com.lantanex.openclean.filescan.cleanup

import ads.AdState
import kotlinx.coroutines.delay

class AutoStartCoroutine(private val act: CleanUpAct) {
    suspend operator fun invoke() {
        // Gives the interstitial ad time to load when none is ready yet
        if (AdState.interstitialAd == null) {
            // Without a ready ad, waits three seconds before checking whether cleaning can
            // continue.
            delay(3000)
        }
        CleanUpAct.startCleaningIfReady(act)
    }
}
