/*
 * Waits one second, then moves from the clean-up screen to CleanUpFinishActivity. With a loaded
 * interstitial ad, that step goes to AdCallback and the ad is shown; otherwise it runs at once.
 */
package com.lantanex.openclean.filescan.cleanup

import android.content.Intent
import ads.AdCallback
import ads.AdState
import com.lantanex.openclean.filescan.CleanUpFinishActivity
import kotlinx.coroutines.delay

class AnalysisScheduleCoroutine(private val act: CleanUpAct) {

    suspend operator fun invoke() {
        delay(1000)
        val next = {
            act.startActivity(Intent(act, CleanUpFinishActivity::class.java))
            act.finish()
        }
        AdState.interstitialAd?.setFullScreenContentCallback(AdCallback(next)) ?: next()
        AdState.interstitialAd?.show(act)
    }
}
