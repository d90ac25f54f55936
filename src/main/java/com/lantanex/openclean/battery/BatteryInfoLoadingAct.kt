package com.lantanex.openclean.battery

import android.animation.Animator
import android.animation.ValueAnimator
import ads.AdLoadCallback
import ads.AdShowCallback
import ads.AdState
import base.BaseActivity
import base.BaseState
import base.DataBindingConfig
import binding.ObservableValue
import com.cleanmaster.open.R
import com.google.android.gms.ads.AdRequest
import com.lantanex.openclean.ProgressUpdateListener
import ui.WindowHelper

class BatteryInfoLoadingAct : BaseActivity<BatteryInfoLoadingAct.LoadingState, BatteryInfoVM>() {
    lateinit var state: LoadingState
    lateinit var animator: ValueAnimator
    private val isPopup: Boolean by lazy {
        intent.getBooleanExtra("isPop", false)
    }

    override fun buildConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.a8, 3, state)
    }

    override fun onBackPressed() {
    }

    override fun initialize() {
        WindowHelper.setFullscreen(this, false)
        state = createState(LoadingState::class.java)

        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10 * 1000
            addUpdateListener(ProgressUpdateListener(this@BatteryInfoLoadingAct, 1))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    val navigator = BatteryInfoNavigator(this@BatteryInfoLoadingAct)
                    if (AdState.interstitial == null) {
                        navigator()
                    } else {
                        AdState.interstitial?.c(AdShowCallback(navigator))
                        AdState.interstitial?.e(this@BatteryInfoLoadingAct)
                    }
                }

            })
        }
        animator.start()
        isPopup
        if (AdState.interstitial == null) {
            h5.a_2.b(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                AdLoadCallback()
            )
        }
    }

    class LoadingState : BaseState() {
        val progress = ObservableValue("0")
    }

    companion object {
        private const val ZERO = 0
    }
}
