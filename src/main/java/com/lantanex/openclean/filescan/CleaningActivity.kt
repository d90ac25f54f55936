package com.lantanex.openclean.filescan

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import ba.WindowHelper
import com.blankj.utilcode.util.d_2
import com.cleanmaster.open.R
import com.lantanex.openclean.ProgressUpdateListener
import com.lantanex.openclean.ScanResultActivity
import oa.AdFinishCallback
import oa.AdLoadCallback
import oa.AdState
import z9.BaseActivity
import z9.BaseState
import z9.DataBindingConfig
import aa.ObservableValue
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleaningActivity : BaseActivity() {

    lateinit var state: CleaningState

    lateinit var animator : ValueAnimator

    /**
     * Both extras are read lazily and may be null; a null path list deletes nothing.
     */
    private val typeExtra by lazy {
        intent.getStringExtra("type")
    }

    private val filePaths by lazy {
        intent.getStringArrayListExtra("data")
    }

    override fun buildScreenConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.aa , 3 , state)
    }

    override fun onBackPressed() {
        // NO OP
    }

    override fun initScreen() {
        WindowHelper.setupWindow(this , false)
        state = createState(CleaningState::class.java)

        // Twelve-second fallback; it drops to two seconds once deletion finishes so the bar
        // completes quickly.
        animator = ValueAnimator.ofInt(DEFAULT_INT , 100).apply {
            duration = 12000
            addUpdateListener(ProgressUpdateListener(this@CleaningActivity , 2))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                // With a cached ad, the result screen opens only after the ad's finish callback
                // runs.
                override fun onAnimationEnd(animator: Animator) {
                    val task  = {
                        startActivity(Intent(this@CleaningActivity , ScanResultActivity::class.java).putExtra("type", "clean"))
                        finish()
                    }

                    if (AdState.loadedAd == null) {
                        task()
                    } else {
                        AdState.loadedAd?.c(AdFinishCallback(task))
                        AdState.loadedAd?.e(this@CleaningActivity)
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
        }
        animator.start()

        lifecycleScope.launch {
            // Deletion runs off the main thread; unresolvable paths are skipped, directories go
            // through the recursive helper and only existing regular files are deleted.
            withContext(k0_2.b) {
                filePaths?.forEach { path ->
                    var file = d_2.c(path) ?: return@forEach
                    if (file.isDirectory) {
                        d_2.a(file)
                    } else {
                        if (file.exists() && file.isFile) {
                            file.delete()
                        }
                    }
                }
            }
            // Runs back on the lifecycle scope after all deletions, so the shorter duration marks
            // that cleaning is done.
            animator.duration = 2000
        }

        // Preloads an ad only if none is cached, so the end of the animation may show it.
        if (AdState.loadedAd == null) {
            h5.a_2.b(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                x4.e_2(x4.e_2.a_2()),
                AdLoadCallback()
            )
        }
    }


    companion object {
        const val DEFAULT_INT = 0
    }
    class CleaningState : BaseState() {
        val percent = ObservableValue("${DEFAULT_INT}")
    }
}
