/*
 * Copies each animated value into the scan screen's progress text. Once an interstitial is cached,
 * it shortens the animation to 2000 ms.
 */
package com.lantanex.openclean.appprocess

import android.animation.ValueAnimator
import ads.AdState

class ScanProgressListener(val activity: AppProcessScanAct) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        activity.state.progress.set((animator.animatedValue as Int).toString())
        if (AdState.interstitialAd != null) {
            // Runs on every frame while an ad is cached, setting the same 2000 ms each time.
            activity.animator.setDuration(2000)
        }
    }
}
