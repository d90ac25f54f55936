/*
 * Copies each animated integer into the screen's count text, and cuts the run to 2000 ms once an
 * interstitial and the empty-file list both exist.
 */
package com.lantanex.openclean.filescan.emptyfile

import android.animation.ValueAnimator
import ads.AdState

class EmptyFileAnimUpdateListener(val activity: EmptyFileLoadingAct) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.state.countText.set((animation.animatedValue as Int).toString())
        if (AdState.interstitialAd != null && activity.emptyFiles != null) {
            activity.animator.duration = 2000
        }
    }
}
