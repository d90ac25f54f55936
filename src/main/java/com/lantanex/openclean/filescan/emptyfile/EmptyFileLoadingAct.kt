/*
 * Runs the loading screen of the empty-file scan. initViewModel adds EmptyFileVM as a lifecycle
 * observer, which starts the scan, and plays a 0 to 100 counter animation, storing scan results as
 * they arrive. When the animation ends, a loaded interstitial ad is shown and EmptyFileActivity is
 * opened with the stored list. If no ad was loaded at start, one is requested.
 */
package com.lantanex.openclean.filescan.emptyfile

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import ads.AdCallback
import ads.AdLoadCallback
import ads.AdState
import base.BaseActivity
import base.BaseState
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State

class EmptyFileLoadingAct : BaseActivity() {

    private lateinit var viewModel: EmptyFileVM
    lateinit var state: LoadingState
    var emptyFiles: ArrayList<EmptyFile>? = null
    lateinit var animator: ValueAnimator

    class LoadingState : BaseState() {
        val countText = State("0")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ae, 3, state)
    }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(LoadingState::class.java)
        viewModel = getActivityScopeViewModel(EmptyFileVM::class.java)
        lifecycle.addObserver(viewModel)

        viewModel.fileListResult.observe(this) {
            emptyFiles = it
            // A result that comes while an ad is ready cuts the run from 10 s to 2 s, so the
            // screen moves on sooner; without an ad the full 10 s remain.
            if (it != null && AdState.interstitialAd != null) {
                animator.duration = 2000
            }
        }

        animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 10000
        animator.addUpdateListener { state.countText.set("${it.animatedValue as Int}") }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // emptyFiles may still be null if the scan has not reported by then;
                // EmptyFileActivity then shows a count of 0.
                val next = {
                    startActivity(
                        Intent(this@EmptyFileLoadingAct, EmptyFileActivity::class.java)
                            .putParcelableArrayListExtra("empty_file", emptyFiles)
                    )
                    finish()
                }
                AdState.interstitialAd?.setFullScreenContentCallback(AdCallback(next)) ?: next()
                AdState.interstitialAd?.show(this@EmptyFileLoadingAct)
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}

        })
        animator.start()
        if (AdState.interstitialAd == null) {
            InterstitialAd.load(
                this,
                "YOUR_AD_UNIT_ID",
                AdRequest.Builder().build(),
                AdLoadCallback()
            )
        }
    }

    /**
     * Back does nothing, so the screen is only left through the end of the animation.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        // Cancel also ends the animation, so the listeners go first: a destroyed screen, e.g. on
        // rotation, does not open the next screen as well.
        animator.removeAllListeners()
        animator.cancel()
        super.onDestroy()
    }
}
