package com.lantanex.openclean

import android.graphics.Color
import base.BaseActivity
import base.BaseState
import base.DataBindingConfig
import com.cleanmaster.open.R

class WidgetsUsageAct : BaseActivity()
{
    lateinit var state: WidgetsState

    inner class WidgetsAction

    class WidgetsState : BaseState()

    /**
     * state is lateinit, so buildConfig must not run before initialize has assigned it.
     */
    override fun buildConfig(): DataBindingConfig = DataBindingConfig(R.layout.aj, 3, state).apply { addBindingParam(5, WidgetsAction()) }

    override fun initialize()
    {
        ba.a_2.b(this, false)
        // Sets this screen's bar colour to #000E17, where SplashActivity only calls b.
        ba.a_2.a(this, Color.parseColor("#000E17"))
        state = createState(WidgetsState::class.java)
    }

}
