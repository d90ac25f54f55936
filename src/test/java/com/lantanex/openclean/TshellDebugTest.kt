package com.lantanex.openclean

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TshellDebugTest {
    @Test
    fun debug() {
        val c = Robolectric.buildActivity(SplashActivity::class.java).create()
        val s = c.get()
        println("DBG after create: finishing=${s.isFinishing} anim=${s.animator?.isRunning} dur=${s.animator?.duration} started=${Ui.started().map { it.toString() }} agreement=${SPUtils.getInstance("").getBoolean("agreement", false)} scale=${android.animation.ValueAnimator.getDurationScale()}")
        c.start().postCreate(null).resume().visible()
        println("DBG after setup: finishing=${s.isFinishing} anim=${s.animator?.isRunning} dur=${s.animator?.duration} progress=${s.state.progress.get()} started=${Ui.started().map { it.toString() }}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        println("DBG +500: finishing=${s.isFinishing} anim=${s.animator?.isRunning} progress=${s.state.progress.get()} started=${Ui.started().map { it.toString() }}")
    }
}
