/*
 * Shows a loading screen whose percent counts from 0 to 100 with a ValueAnimator, then opens
 * DeviceInfoAct. DeviceInfoProgressListener writes each animated value into
 * DeviceInfoState.percent, and it shortens the run once AdState holds an interstitial ad. When the
 * animation ends, the end listener either starts the next screen at once or shows the ad and hands
 * that step to AdCallback. An ad load starts alongside the animation when none is cached. The
 * listener reads both state and animator, so initViewModel sets both before animator.start().
 */
package com.lantanex.openclean.deviceinfo

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import ads.AdCallback
import ads.AdLoadCallback
import ads.AdState
import base.BaseActivity
import base.BaseState
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class DeviceInfoLoadingAct : BaseActivity() {

    private val isPop by lazy {
        intent.getBooleanExtra("isPop", false)
    }

    /**
     * Created in initViewModel, then changed by DeviceInfoProgressListener and stopped in
     * onDestroy.
     */
    lateinit var animator : ValueAnimator

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ac , 3 , state)
    }

    /**
     * Back is ignored, so the screen is left only through the animation's end listener.
     */
    override fun onBackPressed() {
        // NO OP
    }

    override fun onDestroy() {
        // Cancel also ends the animation, so the listeners go first: a destroyed screen, e.g. on
        // rotation, does not open the next screen as well.
        animator.removeAllListeners()
        animator.cancel()
        super.onDestroy()
    }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this , false)
        state = getActivityScopeViewModel(DeviceInfoState::class.java)

        // Runs for ten seconds unless DeviceInfoProgressListener lowers the duration to two
        // seconds.
        animator = ValueAnimator.ofInt(DEFAULT_INT , 100).apply {
            duration = 10000
            addUpdateListener(DeviceInfoProgressListener(this@DeviceInfoLoadingAct))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // Finishes after starting DeviceInfoAct, so going back from that screen does
                    // not return here.
                    val task =  {
                        startActivity(Intent(this@DeviceInfoLoadingAct , DeviceInfoAct::class.java))
                        finish()
                    }

                    // With no cached ad the next screen opens at once; otherwise task goes into
                    // AdCallback, which is set as the ad's content callback before show is called.
                    if (AdState.interstitialAd == null) {
                        task()
                    } else {
                        AdState.interstitialAd?.setFullScreenContentCallback(AdCallback(task))
                        AdState.interstitialAd?.show(this@DeviceInfoLoadingAct)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
        animator.start()

        if (isPop) {
        }

        // Loads an interstitial only when none is cached, and AdLoadCallback receives the result.
        if (AdState.interstitialAd == null) {
            InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                AdRequest.Builder().build(),
                AdLoadCallback()
            )
        }
    }




    /**
     * Taken from the activity-scoped ViewModel in initViewModel and read on every animation frame.
     */
    lateinit var state: DeviceInfoState

    companion object {
        /**
         * The animation's start value and the percent's first text, so both begin at 0.
         */
        const val DEFAULT_INT = 0
    }
    class DeviceInfoState : BaseState() {
        val percent = State("${DEFAULT_INT}")
    }
}
