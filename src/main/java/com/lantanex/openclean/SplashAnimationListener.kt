package com.lantanex.openclean

import android.animation.Animator

/**
 * Behaves the same as the inline end listener in SplashActivity: it shows the ad when appOpenAd is
 * set, or else goes to MainActivity.
 */
class SplashAnimationListener(val activity: SplashActivity) : Animator.AnimatorListener
{
    override fun onAnimationEnd(animator: Animator) {
        val ad = activity.appOpenAd
        if (ad != null) {
            ad.setFullScreenContentCallback(AdShowCallback(activity))
            activity.appOpenAd?.show(activity)
        } else {
            activity.goToMain()
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
