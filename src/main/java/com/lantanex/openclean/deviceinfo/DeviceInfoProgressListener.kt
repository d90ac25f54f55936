/*
 * On each animation frame it shows the animator's integer as the percent text, and it cuts the
 * duration to two seconds once an interstitial is cached.
 */
package com.lantanex.openclean.deviceinfo

import android.animation.ValueAnimator
import ads.AdState

class DeviceInfoProgressListener(private val activity: DeviceInfoLoadingAct) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        activity.state.percent.set("${animator.animatedValue as Int}")
        if (AdState.interstitialAd != null) {
            activity.animator.duration = 2000
        }
    }

}
