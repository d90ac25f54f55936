/*
 * Runs a ten-second scanning animation for one app type, then opens AppCacheActivity with the same
 * TYPE extra and closes itself. A ValueAnimator counts from INITIAL_PROGRESS to 100 and drives
 * AppCacheProgressListener. When the animation ends, a held interstitial ad is shown with the
 * next-screen action handed to AdCallback; with no ad, the next screen opens at once. While the
 * animation runs, an ad is requested if AdState holds none.
 */
package com.lantanex.openclean.filescan.appcache

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import com.cleanmaster.open.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lantanex.openclean.AppCacheProgressListener
import ads.AdCallback
import ads.AdLoadCallback
import ads.AdState
import base.BaseActivity
import base.BaseState
import com.blankj.utilcode.util.BarUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State

class AppCacheScanAct : BaseActivity(){

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.a4, 3, scanState)
    }

    override fun initViewModel() {

        BarUtils.setStatusBarLightMode(this, false)
        scanState = getActivityScopeViewModel(ScanState::class.java)

        progressAnimator = ValueAnimator.ofInt(INITIAL_PROGRESS, 100)
        progressAnimator.duration = 10000
        progressAnimator.addUpdateListener(AppCacheProgressListener(this,1))
        progressAnimator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {

                // The lambda is built once so the ad path and the no-ad path open the same screen.
                // finish removes this scan screen from the back stack.
                val openCache = {
                    startActivity(Intent(this@AppCacheScanAct, AppCacheActivity::class.java).putExtra("TYPE", typeExtra))
                    finish()
                }

                val interstitialAd = AdState.interstitialAd

                if(interstitialAd != null){
                    interstitialAd.setFullScreenContentCallback(AdCallback(openCache))
                    AdState.interstitialAd?.show(this@AppCacheScanAct)
                }else{
                    openCache.invoke()
                }
            }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
        })
        progressAnimator.start()

        // A missing or unknown TYPE leaves iconRes at 0.
        when(typeExtra){
            "Whatsapp" ->{scanState.iconRes.set(R.mipmap.r)}
            "Telegram" ->{scanState.iconRes.set(R.mipmap.p)}
            "Tiktok" ->{scanState.iconRes.set(R.mipmap.q)}
        }

        // Loading starts only after the animation has started. Only a load that lands in
        // AdState.interstitialAd within the ten seconds can be shown when the animation ends;
        // otherwise the next screen opens without an ad.
        if(AdState.interstitialAd == null){
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, AdLoadCallback())
        }
    }
    /**
     * Back presses are ignored, so the only way off this screen is the end of the animation.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        // Cancel also ends the animation, so the listeners go first: a destroyed screen, e.g. on
        // rotation, does not open the next screen as well.
        progressAnimator.removeAllListeners()
        progressAnimator.cancel()
        super.onDestroy()
    }

    private val typeExtra by lazy { intent.getStringExtra("TYPE") }
    lateinit var scanState: ScanState
    lateinit var progressAnimator: ValueAnimator
    companion object{
        const val INITIAL_PROGRESS = 0
    }
    class ScanState: BaseState(){
        val progressText = State("0")
        val iconRes = State(0)
    }
}
