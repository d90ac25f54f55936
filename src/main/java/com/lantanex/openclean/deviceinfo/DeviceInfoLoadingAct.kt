package com.lantanex.openclean.deviceinfo

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import ba.WindowHelper
import com.cleanmaster.open.R
import oa.AdFinishCallback
import oa.AdLoadCallback
import oa.AdState
import z9.BaseActivity
import z9.BaseState
import z9.DataBindingConfig
import aa.ObservableValue

class DeviceInfoLoadingAct : BaseActivity() {

    /**
     * Read once on first use; defaults to false when the launching intent carries no "isPop"
     * extra.
     */
    private val isPop by lazy {
        intent.getBooleanExtra("isPop", false)
    }

    lateinit var animator : ValueAnimator

    override fun buildScreenConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ac , 3 , state)
    }

    override fun onBackPressed() {
        // NO OP
    }

    override fun initScreen() {
        WindowHelper.setupWindow(this , false)
        state = createState(DeviceInfoState::class.java)

        // Counts 0 to 100 over ten seconds; the update listener shortens this to two seconds once
        // an ad is loaded.
        animator = ValueAnimator.ofInt(DEFAULT_INT , 100).apply {
            duration = 10000
            addUpdateListener(DeviceInfoProgressListener(this@DeviceInfoLoadingAct))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                // Navigation waits for the animation end; with a loaded ad the next screen opens
                // only from the ad's finish callback.
                override fun onAnimationEnd(animator: Animator) {
                    val task =  {
                        startActivity(Intent(this@DeviceInfoLoadingAct , DeviceInfoAct::class.java))
                        finish()
                    }

                    if (AdState.loadedAd == null) {
                        task()
                    } else {
                        AdState.loadedAd?.c(AdFinishCallback(task))
                        AdState.loadedAd?.e(this@DeviceInfoLoadingAct)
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

        // Requests an ad only when none is cached, so the progress listener can later speed up the
        // animation.
        if (AdState.loadedAd == null) {
            h5.a_2.b(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                x4.e_2(x4.e_2.a_2()),
                AdLoadCallback()
            )
        }
    }




    lateinit var state: DeviceInfoState

    companion object {
        const val DEFAULT_INT = 0
    }
    /**
     * percent starts at "0" and holds the animated value as text for the layout binding.
     */
    class DeviceInfoState : BaseState() {
        val percent = ObservableValue("${DEFAULT_INT}")
    }
}
