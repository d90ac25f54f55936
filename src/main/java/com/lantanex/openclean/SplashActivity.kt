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
import com.google.android.gms.ads.internal.client.zzq
import com.google.android.gms.internal.ads.a00
import com.google.android.gms.internal.ads.ck
import com.google.android.gms.internal.ads.hi
import com.google.android.gms.internal.ads.lr
import com.google.android.gms.internal.ads.qe
import com.google.android.gms.internal.ads.si
import com.google.android.gms.internal.ads.tz
import core.CoreMainManager
import e5.h2_2
import e5.k0_2
import e5.r_2
import e5.s3_2
import base.BaseActivity
import base.BaseState
import base.DataBindingConfig
import observable.ObservableValue

class SplashActivity : BaseActivity() {

    companion object {
        const val TYPE_SPLASH = 0
    }

    var started = false
    var animator: ValueAnimator? = null
    var adManager: z4.a_2? = null
    lateinit var state: SplashState

    class SplashState : BaseState() {
        val toggle = ObservableValue(false)
        val busy = ObservableValue(true)
        val progress = ObservableValue(0)
    }

    inner class SplashToggler {
        fun toggle() {
            state.toggle.set(state.toggle.get() != true)
        }
    }

    override fun buildConfig() = DataBindingConfig(R.layout.ai, 3, state).apply { addBindingParam(5, SplashToggler()) }

    override fun onBackPressed() {
        val sp = ba.b_2.a("").a
        if (!sp.getBoolean("agreement", false)) {
            super.onBackPressed()
        }
    }

    /**
     * Sets the "agreement" preference to true on every launch, so onBackPressed ignores Back from
     * here on.
     */
    override fun initialize() {

        ba.a_2.b(this, false)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val statuBar = (window.decorView as ViewGroup).findViewWithTag<View>("TAG_STATUS_BAR")
        if (statuBar != null) {
            statuBar.visibility = View.VISIBLE
        }
        val offSet = window.decorView.findViewWithTag<View>("TAG_OFFSET")
        if (offSet != null) {
            offSet.tag = "TAG_OFFSET"
            val tag = offSet.getTag(-123)
            // Tag -123 marks the offset view as already shifted, so the status-bar height is added
            // to its top margin only once.
            if (tag == null || !(tag as Boolean)) {
                val marginLayoutParams = offSet.layoutParams as ViewGroup.MarginLayoutParams
                val leftMargin = marginLayoutParams.leftMargin
                val topMargin = marginLayoutParams.topMargin
                val sys = Resources.getSystem()
                // Pushes the view down by the system status_bar_height dimension, since
                // FLAG_FULLSCREEN was just cleared and the status bar is visible again.
                marginLayoutParams.setMargins(leftMargin, topMargin + sys.getDimensionPixelSize(sys.getIdentifier("status_bar_height", "dimen", "android")), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin)
                offSet.setTag(-123, true)
            }
        }

        state = createState(SplashState::class.java)
        val s = ba.b_2.a("").a
        // Must run after createState, because buildConfig and the progress listener read state.
        s.edit().putBoolean("agreement", true).apply()

        state.toggle.set(false)
        state.busy.set(false)
        // Drives state.progress from 0 to 100 over 10 seconds, giving the ad load that long before
        // the splash moves on.
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10000
            addUpdateListener(ProgressUpdateListener(this@SplashActivity, TYPE_SPLASH))

            addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animator: Animator) {

                }

                // When the animation ends, the ad is shown through SplashAdCallback if adManager
                // has been set; otherwise the app goes straight to MainActivity.
                override fun onAnimationEnd(animator: Animator) {
                    val ad = adManager
                    if (ad != null) {
                        ad.c(SplashAdCallback(this@SplashActivity))
                        adManager?.d(this@SplashActivity)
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
        val adRequest = x4.e_2(x4.e_2.a_2())
        val loadCallback = SplashAdLoadCallback(this)
        w5.g_2.d("#008 Must be called on the main UI thread.")
        si.a(this)
        // Only when both checks return true is the load handed to the tz.b executor. In that case
        // the early return skips the direct loader below, so CleanController is initialised on
        // that branch as well.
        if (ck.d.d() as Boolean) {
            val flag: hi = si.R8
            if (r_2.d.c.a(flag) as Boolean) {
                tz.b.execute(z4.b_2(this, "ca-app-pub-0000000000000000/0000000000", adRequest, loadCallback, 0))
                CleanController.getInstance().initialize()
                return
            }
        }
        val internalRequest: h2_2 = adRequest.a
        val adapterCreator = lr()
        // A RemoteException from the loader is only logged, and CleanController.initialize still
        // runs after it.
        try {
            val adSize = zzq.b0()
            val clientFactory = e5.p_2.f.b
            val adLoader = e5.g_2(clientFactory, this, adSize, "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(this, false) as k0_2?
            if (adLoader != null) {
                adLoader.Y1(qe(loadCallback, "ca-app-pub-0000000000000000/0000000000"))
                adLoader.N3(s3_2.a(this, internalRequest))
            }
        } catch (e: RemoteException) {
            a00.f("#007 Could not call remote method.", e)
        }
        CleanController.getInstance().initialize()
    }

    override fun onResume() {
        super.onResume()
        // The started flag limits this to the first resume. The service is started at once and
        // again 3 seconds later.
        if (!started) {

            started = true
            ForegroundNotifyServicejb100.start()

            CoreMainManager.mainHandler.postDelayed({
                ForegroundNotifyServicejb100.start()
            }, 3000)


        }
    }

    override fun onDestroy() {
        // Cancelling on destroy stops further progress updates on a dead activity.
        // onAnimationCancel is empty, so nothing else runs here.
        animator?.cancel()
        super.onDestroy()
    }

    fun goToMain() {
        // Passes the "click" extra on to MainActivity unchanged. It may be null.
        var click = intent.getStringExtra("click")
        startActivity(Intent(this, MainActivity::class.java).putExtra("click", click))
        finish()
    }


}
