/*
 * Shows a ten-second progress screen, then opens the battery info screen, with an interstitial ad
 * in between when one is cached. While the animator runs, initViewModel asks for an ad if AdState
 * holds none. When the animator ends, a cached ad is shown with a callback that runs
 * BatteryInfoNavigator; with no ad, the navigator runs at once.
 */
package com.lantanex.openclean.battery

import android.animation.Animator
import android.animation.ValueAnimator
import ads.AdLoadCallback
import ads.AdCallback
import ads.AdState
import base.BaseActivity
import base.BaseState
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State
import com.cleanmaster.open.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lantanex.openclean.ProgressUpdateListener
import com.blankj.utilcode.util.BarUtils

class BatteryInfoLoadingAct : BaseActivity() {
    lateinit var state: LoadingState
    lateinit var animator: ValueAnimator
    private val isPopup: Boolean by lazy {
        intent.getBooleanExtra("isPop", false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // state is lateinit, so this must run after initViewModel.
        return DataBindingConfig(R.layout.a8, 3, state)
    }

    /**
     * Empty, so back does not leave the loading screen.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // Cancel also ends the animation, so the listeners go first: a destroyed screen, e.g. on
        // rotation, does not open the next screen as well.
        animator.removeAllListeners()
        animator.cancel()
        super.onDestroy()
    }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(LoadingState::class.java)

        // Counts from 0 to 100 over 10 000 ms, about one step every 100 ms; the update listener is
        // built with this screen and 1.
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10 * 1000
            addUpdateListener(ProgressUpdateListener(this@BatteryInfoLoadingAct, 1))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    val navigator = BatteryInfoNavigator(this@BatteryInfoLoadingAct)
                    // AdState is checked here at the end, not only at the start, so an ad that
                    // finished loading during the ten seconds is still used.
                    if (AdState.interstitialAd == null) {
                        navigator()
                    } else {
                        // The callback is set before show, so the navigator runs from the ad's
                        // callbacks instead of right away.
                        AdState.interstitialAd?.setFullScreenContentCallback(AdCallback(navigator))
                        AdState.interstitialAd?.show(this@BatteryInfoLoadingAct)
                    }
                }

            })
        }
        animator.start()
        isPopup
        // Loads an ad only when none is cached; AdLoadCallback receives the result.
        if (AdState.interstitialAd == null) {
            InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                AdLoadCallback()
            )
        }
    }

    class LoadingState : BaseState() {
        val progress = State("0")
    }

    companion object {
        private const val ZERO = 0
    }
}
