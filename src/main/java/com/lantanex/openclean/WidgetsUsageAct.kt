/*
 * Shows a static usage screen for the widgets with a dark status bar. SplashActivity and this
 * screen follow the same base pattern: initViewModel creates the empty WidgetsState, and
 * getDataBindingConfig binds it with a WidgetsAction that exposes this activity to the layout.
 * getDataBindingConfig reads the lateinit state, so it has to run after initViewModel.
 */
package com.lantanex.openclean

import android.graphics.Color
import base.BaseActivity
import base.BaseState
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import com.kunminx.architecture.ui.page.DataBindingConfig

class WidgetsUsageAct : BaseActivity()
{
    lateinit var state: WidgetsState

    inner class WidgetsAction
    {
        @JvmField val activity = this@WidgetsUsageAct
    }

    class WidgetsState : BaseState()

    /**
     * Layout variable 3 receives the state and variable 5 receives the action holder.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.aj, 3, state).apply { addBindingParam(5, WidgetsAction()) }

    override fun initViewModel()
    {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.parseColor("#000E17"))
        state = getActivityScopeViewModel(WidgetsState::class.java)
    }

}
