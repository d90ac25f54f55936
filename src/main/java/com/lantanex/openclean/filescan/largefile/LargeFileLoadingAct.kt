/*
 * Shows a 0 to 100 progress count while the large-file scan runs, then offers an interstitial and
 * opens the clean-up finish screen. The animator normally runs 10000 ms. The finished observer and
 * LargeFileAnimUpdateListener both cut it to 2000 ms once an ad is loaded and the scan reports
 * done. Adding the view model as a lifecycle observer makes its onCreate start the scan and its
 * onDestroy stop the scanners. When no interstitial is cached, one is requested right after the
 * animation starts.
 */
package com.lantanex.openclean.filescan.largefile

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
import com.lantanex.openclean.filescan.CleanUpFinishActivity

class LargeFileLoadingAct : BaseActivity() {

    lateinit var state: LargeFileLoadingState
    /**
     * Mirrors viewModel.finished, and the update listener reads it on every frame.
     */
    var scanFinished = false
    lateinit var animator: ValueAnimator
    lateinit var viewModel: LargeFileVM

    override fun getDataBindingConfig(): DataBindingConfig {
        // state is lateinit, so this may only run after initViewModel has assigned it.
        return DataBindingConfig(R.layout.af, 3, state);
    }

    /**
     * There is no call to super, so the back key is ignored while this screen shows.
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


    class LargeFileLoadingState : BaseState() {
        val progressText = State<String>("0")
    }


    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)

        state = getActivityScopeViewModel(LargeFileLoadingState::class.java)
        viewModel = getActivityScopeViewModel(LargeFileVM::class.java)
        lifecycle.addObserver(viewModel)

        // Covers a scan that ends after the ad has loaded, while the update listener covers an ad
        // that loads after the scan ends.
        viewModel.finished.observe(this) { isFinish ->
            scanFinished = isFinish;
            if (scanFinished && AdState.interstitialAd != null) {
                animator.duration = 2000
            }
        }

        animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 10000
        animator.addUpdateListener(LargeFileAnimUpdateListener(this))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The interstitial is offered once before the finish screen; with no ad loaded, it
                // opens straight away.
                this@LargeFileLoadingAct.showAdAndStartWork {
                        startActivity(
                            Intent(
                                this@LargeFileLoadingAct,
                                CleanUpFinishActivity::class.java
                            )
                        )
                        // Calling finish() after startActivity removes this screen from the back
                        // stack, so back from the finish screen does not return here.
                        finish()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()

        if (AdState.interstitialAd == null) {
            InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                AdLoadCallback()
            )
        }
    }

    // Shows the loaded interstitial, or runs onDone directly when none is loaded.
    private fun showAdAndStartWork(onDone: () -> Unit) {
        val loader = AdState.interstitialAd
        // With no ad, onDone runs at once inside onAnimationEnd.
        if (loader == null) {
            onDone()
        } else {
            // The callback passes onDone to AdCallback, which receives the full-screen ad
            // events after show.
            loader.setFullScreenContentCallback(AdCallback(onDone))
            AdState.interstitialAd?.show(this)
        }
    }

}
