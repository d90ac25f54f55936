/*
 * Runs a 10-second animation from 0 to 100, and ScanProgressListener mirrors it into
 * ScanState.progress. When the animation ends, a cached interstitial is shown with the navigation
 * as its callback. Without one, the screen goes straight to AppProcessActivity and finishes. If no
 * interstitial is cached at start, a load is requested. Once one exists, the listener shortens the
 * run to 2 s.
 */
package com.lantanex.openclean.appprocess

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import com.kunminx.architecture.ui.page.State
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import ads.AdState
import ads.AdLoadCallback
import ads.AdCallback
import com.google.android.gms.ads.AdRequest
import base.BaseActivity
import base.BaseState
import com.kunminx.architecture.ui.page.DataBindingConfig

class AppProcessScanAct : BaseActivity() {
    lateinit var state: ScanState
    lateinit var animator: ValueAnimator
    /**
     * Lazy, so the extra is read only on first access. It defaults to false.
     */
    private val isPop by lazy { intent.getBooleanExtra("isPop", false) }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Uses state, which initViewModel assigns, so that call has to come first.
        return DataBindingConfig(R.layout.a6, 3, state)
    }

    override fun onBackPressed() {
        // 禁用回退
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
        state = getActivityScopeViewModel(ScanState::class.java)

        animator = ValueAnimator.ofInt(0, 100)
        animator.setDuration(10000)
        animator.addUpdateListener(ScanProgressListener(this))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                // The same navigate lambda serves both branches: it is handed to AdCallback for
                // the ad path or called directly.
                val navigate = {
                    startActivity(Intent(this@AppProcessScanAct, AppProcessActivity::class.java))
                    finish()
                }
                // Reads the shared AdState field once into a local, so the null check and the
                // callback setup use the same ad.
                val ad = AdState.interstitialAd
                if (ad != null) {
                    ad.setFullScreenContentCallback(AdCallback(navigate))
                    AdState.interstitialAd?.show(this@AppProcessScanAct)
                } else {
                    navigate()
                }
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        // Started before any ad load is requested, so the scan runs whether or not an ad arrives.
        animator.start()

        // The flag is read but its value is not used
        isPop
        // A load is requested only when AdState holds no interstitial, which avoids a second
        // request while one is cached.
        if (AdState.interstitialAd == null) {
            val builder = AdRequest.Builder()
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", builder.build(), AdLoadCallback())
        }
    }

    class ScanState : BaseState() {
        /**
         * Progress is held as text, starting at "0" before the first animation frame.
         */
        val progress = State("0")
    }

}
