/*
 * Copies each animated integer into the screen's progress text, and cuts the run to 2000 ms once
 * an interstitial is loaded and the scan has finished.
 */
package com.lantanex.openclean.filescan.largefile

import android.animation.ValueAnimator
import ads.AdState

class LargeFileAnimUpdateListener(val activity: LargeFileLoadingAct) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.state.progressText.set((animation.animatedValue as Int).toString())
        if (AdState.interstitialAd != null && activity.scanFinished) {
            activity.animator.duration = 2000
        }
    }
}
