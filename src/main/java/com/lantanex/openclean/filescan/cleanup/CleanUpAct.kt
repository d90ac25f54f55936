package com.lantanex.openclean.filescan.cleanup

import ads.AdLoadCallback
import ads.AdState
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import base.BaseState
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.kunminx.architecture.ui.page.DataBindingConfig
import kotlinx.coroutines.launch
import com.kunminx.architecture.ui.page.State

class CleanUpAct : BaseActivity() {

    private val isPopLazy by lazy { intent.getBooleanExtra("isPop", false) }

    private lateinit var state: CleanUpState
    private lateinit var cleanUpVM: CleanUpVM

    private var scanComplete = false
    private var readyToClean = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.a9, 3, state)
            .addBindingParam(5, ClickHandler())
    }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(CleanUpState::class.java)
        cleanUpVM = getActivityScopeViewModel(CleanUpVM::class.java)

        // Registered before the observers attach; the scan starts when the activity is created,
        // and its values are posted to them later.
        CleanupHelper.startCleanUp(this, cleanUpVM)

        cleanUpVM.cacheFinished.observe(this@CleanUpAct) {
            state.scanCacheOver.set(it)
        }
        cleanUpVM.apkFinished.observe(this@CleanUpAct) {
            state.scanApkOver.set(it)
        }
        cleanUpVM.logFinished.observe(this@CleanUpAct) {
            state.scanLogFileOver.set(it)
            // The log step is the last of the three, so its completion means cleanup results are
            // in; the other flag comes from progress reaching 99.
            readyToClean = true
            startCleaningIfReady(this@CleanUpAct)
        }

        cleanUpVM.progress.observe(this@CleanUpAct) {
            state.progress.set(it)
            if (it == 99) {
                scanComplete = true
                // Reaching 99 marks the scan done; the 100 is set only once cleaning can continue,
                // so a value of 100 from the view model would not trigger this path.
                lifecycleScope.launch { AutoStartCoroutine(this@CleanUpAct)() }
            }
        }

        // The flag is read but does not affect the ad loading below
        isPopLazy
        // Loads only when no interstitial is cached, so reopening the screen does not request a
        // second ad.
        if (AdState.interstitialAd == null) {
            InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                AdLoadCallback()
            )
        }
    }


    inner class ClickHandler {
        @JvmField val activity = this@CleanUpAct
    }

    class CleanUpState : BaseState() {
        val scanCacheOver = State(false)
        val scanApkOver = State(false)
        val scanLogFileOver = State(false)
        val progress = State(0)
    }


    companion object {
        // Continues only after both the scan and the log cleanup have finished
        fun startCleaningIfReady(act: CleanUpAct) {
            // Both paths call this, in either order; each flag is set before its call, so
            // whichever arrives second starts the analysis. The progress path calls up to three
            // seconds after its flag is set, so the flag is cleared here and a later call starts
            // none.
            if (act.scanComplete && act.readyToClean) {
                act.readyToClean = false
                act.state.progress.set(100)
                act.lifecycleScope.launch { AnalysisScheduleCoroutine(act)() }
            }
        }
    }
}
