/*
 * Hosts a data-bound screen and provides a static helper that asks the launcher to pin an app
 * widget for a given provider class. The layout receives the WidgetState and a
 * WidgetActionHandler, whose only field gives binding expressions a reference to this activity.
 * initViewModel has to run before getDataBindingConfig, because the config reads the lateinit
 * state and would throw UninitializedPropertyAccessException otherwise.
 */
package com.lantanex.openclean

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import com.kunminx.architecture.ui.page.DataBindingConfig
import base.BaseActivity
import base.BaseState

class AddWidgetsAct : BaseActivity() {
    lateinit var state: WidgetState

    inner class WidgetActionHandler
    {
        // Exposed as a plain Java field so the layout's binding expressions can read the enclosing
        // activity directly.
        @JvmField val activity = this@AddWidgetsAct
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.a2, 3, state).apply { addBindingParam(5, WidgetActionHandler()) }
    }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.BLACK)
        // Activity-scoped view model, so the same WidgetState survives recreation of this
        // activity.
        state = getActivityScopeViewModel(WidgetState::class.java)
    }

    class WidgetState : BaseState()

    companion object {
        @JvmStatic
        fun requestPinWidget(activity: AddWidgetsAct, clazz: Class<*>) {
            // Widget pin requests exist only from API 26 (O); on older devices this helper does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mAppWidgetManager: AppWidgetManager = activity.getSystemService(AppWidgetManager::class.java)
                // Check if the app supports pinning widgets
                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    val myProvider: ComponentName = ComponentName(activity, clazz)
                    val successCallback: android.app.PendingIntent? = if (mAppWidgetManager
                            .isRequestPinAppWidgetSupported
                    ) {
                        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; the
                        // empty Intent with request code 0 carries no action or data.
                        val pendingIntentFlags: Int = android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE
                        val successCallback: android.app.PendingIntent = android.app.PendingIntent.getBroadcast(activity, 0, Intent(), pendingIntentFlags)
                        successCallback
                    } else {
                        null
                    }
                    if (successCallback != null) {
                        // Extras are passed as null; the launcher shows its own confirmation, and
                        // the system sends successCallback only if the widget is actually pinned.
                        mAppWidgetManager.requestPinAppWidget(myProvider, null, successCallback)
                    }
                }
            }
        }
    }
}
