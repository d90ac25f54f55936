/*
 * Runs the launch screen. A ten-second 0–100 progress animation drives SplashState through
 * ProgressUpdateListener while an app-open ad loads. When the animation ends, the ad is shown if
 * appOpenAd is set; otherwise the screen moves on to MainActivity. initViewModel must assign state
 * before the data binding reads it. On the first resume the foreground notification service is
 * started twice, three seconds apart. onDestroy detaches the animation listeners before
 * cancelling, so a destroyed splash neither shows the ad nor navigates.
 */
package com.lantanex.openclean

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import com.cleanmaster.open.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import core.CoreMainManager
import base.BaseActivity
import base.BaseState
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State

class SplashActivity : BaseActivity() {

    companion object {
        /**
         * Passed to ProgressUpdateListener, where 0 selects the splash branch that writes
         * state.progress.
         */
        const val TYPE_SPLASH = 0
    }

    /**
     * Set on the first onResume, so the service start below runs once per activity instance and
     * not on every return to the foreground.
     */
    var started = false
    var animator: ValueAnimator? = null
    /**
     * Read only when the animation ends. It stays null unless other code assigns it, and null
     * leads straight to goToMain.
     */
    var appOpenAd: AppOpenAd? = null
    lateinit var state: SplashState

    /**
     * Observable fields bound in the layout. progress holds the animator's value, from 0 to 100.
     */
    class SplashState : BaseState() {
        val isAgreement = State(false)
        val isShowAgreement = State(true)
        val progress = State(0)
    }

    inner class SplashToggler {
        @JvmField val activity = this@SplashActivity

        fun toggle() {
            // Treats a null value as false, so the first toggle from null gives true, and later
            // toggles alternate.
            state.isAgreement.set(state.isAgreement.get() != true)
        }
    }

    /**
     * Binds state as variable 3 and a fresh SplashToggler as variable 5. Calling it before
     * initViewModel assigns state throws for the lateinit property.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.ai, 3, state).apply { addBindingParam(5, SplashToggler()) }

    override fun onBackPressed() {
        val sp = SPUtils.getInstance("")
        // Back is passed on only while the stored agreement flag is false. initViewModel stores
        // true, so once it has run, Back presses are swallowed.
        if (!sp.getBoolean("agreement", false)) {
            super.onBackPressed()
        }
    }

    override fun initViewModel() {

        BarUtils.setStatusBarLightMode(this, false)
        // Leaves fullscreen and makes any view tagged TAG_STATUS_BAR visible, so the status bar
        // area shows.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val statuBar = (window.decorView as ViewGroup).findViewWithTag<View>("TAG_STATUS_BAR")
        if (statuBar != null) {
            statuBar.visibility = View.VISIBLE
        }
        val offSet = window.decorView.findViewWithTag<View>("TAG_OFFSET")
        if (offSet != null) {
            offSet.tag = "TAG_OFFSET"
            // Tag -123 marks that the status-bar height has already been added, so the margin
            // grows only once. For example, a top margin of 16 px under a 72 px status bar becomes
            // 88 px and stays there on later calls.
            val tag = offSet.getTag(-123)
            if (tag == null || !(tag as Boolean)) {
                val marginLayoutParams = offSet.layoutParams as ViewGroup.MarginLayoutParams
                val leftMargin = marginLayoutParams.leftMargin
                val topMargin = marginLayoutParams.topMargin
                val sys = Resources.getSystem()
                marginLayoutParams.setMargins(leftMargin, topMargin + sys.getDimensionPixelSize(sys.getIdentifier("status_bar_height", "dimen", "android")), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin)
                offSet.setTag(-123, true)
            }
        }

        state = getActivityScopeViewModel(SplashState::class.java)
        // Must run after getActivityScopeViewModel, because getDataBindingConfig and the progress
        // listener read state.
        SPUtils.getInstance("").put("agreement", true)

        // Both agreement flags are cleared, so the agreement UI starts unchecked and hidden.
        state.isAgreement.set(false)
        state.isShowAgreement.set(false)
        animator = ValueAnimator.ofInt(0, 100).apply {
            // 10000 ms for 0 to 100, so progress rises by about one step every 100 ms.
            duration = 10000
            addUpdateListener(ProgressUpdateListener(this@SplashActivity, TYPE_SPLASH))

            addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animator: Animator) {

                }

                // When the animation ends, the ad is shown through AdShowCallback if appOpenAd
                // has been set; otherwise the app goes straight to MainActivity.
                override fun onAnimationEnd(animator: Animator) {
                    val ad = appOpenAd
                    if (ad != null) {
                        ad.setFullScreenContentCallback(AdShowCallback(this@SplashActivity))
                        appOpenAd?.show(this@SplashActivity)
                    } else {
                        goToMain()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
        }
        animator?.start()

        // Load the splash interstitial ad
        val adRequest = AdRequest.Builder().build()
        val loadCallback = AdLoadCallback(this)
        // The load runs alongside the animation. Its result matters only if appOpenAd is set
        // before the animation ends.
        AppOpenAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, loadCallback)
        CleanController.getInstance().initRemoteConfig()
    }

    override fun onResume() {
        super.onResume()
        if (!started) {

            started = true
            // Starts the service at once, then again three seconds later through the shared
            // CoreMainManager handler.
            ForegroundNotifyServicejb100.start()

            CoreMainManager.handler.postDelayed({
                ForegroundNotifyServicejb100.start()
            }, 3000)


        }
    }

    override fun onDestroy() {
        // Cancelling on destroy stops further progress updates on a dead activity. Cancel also
        // ends the animation, so the listeners go first: a dead splash shows no ad and does not
        // open MainActivity.
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDestroy()
    }

    fun goToMain() {
        // The click extra is forwarded unchanged, and null if absent. Finishing removes the splash
        // from the back stack.
        var click = intent.getStringExtra("click")
        startActivity(Intent(this, MainActivity::class.java).putExtra("click", click))
        finish()
    }


}
