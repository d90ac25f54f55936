/*
 * Deletes the paths passed in the "data" extra on an IO coroutine while a 0-to-100 animator shows
 * progress through ProgressUpdateListener. When the animation ends, it opens ScanResultActivity
 * with type "clean", showing a cached interstitial first if one exists. The animation lasts twelve
 * seconds by default, and once every deletion has returned its duration is set to two seconds.
 * Back is ignored, and onDestroy removes the listeners before cancelling, so a destroyed screen
 * does not navigate. An ad load starts only when AdState has no ad.
 */
package com.lantanex.openclean.filescan

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import ads.AdCallback
import ads.AdLoadCallback
import ads.AdState
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.cleanmaster.open.R
import com.lantanex.openclean.ProgressUpdateListener
import com.lantanex.openclean.ScanResultActivity
import base.BaseActivity
import base.BaseState
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleaningActivity : BaseActivity() {

    lateinit var state: CleaningState

    lateinit var animator : ValueAnimator

    private val typeExtra by lazy {
        intent.getStringExtra("type")
    }

    /**
     * Null when the extra is missing, and then nothing is deleted.
     */
    private val filePaths by lazy {
        intent.getStringArrayListExtra("data")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.aa , 3 , state)
    }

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
        state = getActivityScopeViewModel(CleaningState::class.java)

        animator = ValueAnimator.ofInt(DEFAULT_INT , 100).apply {
            // Twelve seconds until the delete coroutine lowers it to two.
            duration = 12000
            // Percent updates come from ProgressUpdateListener, which is given this activity.
            addUpdateListener(ProgressUpdateListener(this@CleaningActivity , 2))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // Tells ScanResultActivity it follows a clean, and finishes so back does not
                    // return here.
                    val task  = {
                        startActivity(Intent(this@CleaningActivity , ScanResultActivity::class.java).putExtra("type", "clean"))
                        finish()
                    }

                    // With no cached ad it moves on at once; otherwise task goes into AdCallback
                    // before the ad is shown.
                    if (AdState.interstitialAd == null) {
                        task()
                    } else {
                        AdState.interstitialAd?.setFullScreenContentCallback(AdCallback(task))
                        AdState.interstitialAd?.show(this@CleaningActivity)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
        animator.start()

        // lifecycleScope is cancelled on destroy, and then the duration change after withContext
        // does not run.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Each path is handled alone; a path FileUtils cannot resolve is skipped.
                filePaths?.forEach { path ->
                    var file = FileUtils.getFileByPath(path) ?: return@forEach
                    // Directories are removed with their contents by FileUtils.delete, and plain
                    // files only if they still exist. A failed delete is not reported, and the
                    // loop goes on.
                    if (file.isDirectory) {
                        FileUtils.delete(file)
                    } else {
                        if (file.exists() && file.isFile) {
                            file.delete()
                        }
                    }
                }
            }
            // Runs back on the main thread after all deletions have returned, so the progress
            // finishes sooner.
            animator.duration = 2000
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


    companion object {
        /**
         * The start value of the animation and of the percent text.
         */
        const val DEFAULT_INT = 0
    }
    class CleaningState : BaseState() {
        /**
         * Progress as text, starting at "0".
         */
        val percent = State("${DEFAULT_INT}")
    }
}
