/*
 * Main screen that shows cache size and battery level through MainState and routes a "click" extra
 * to a feature screen. The same routing runs in initViewModel for the launching intent and in
 * onNewIntent when the activity is reused. The "cleanup" route first asks for storage access and
 * then hands OpenCleanUpAction to the permission callback. onResume refreshes the displayed values
 * every time, but starts the foreground service and posts a delayed task only on the first resume
 * of this instance.
 */
package com.lantanex.openclean

import android.Manifest
import android.content.Intent
import android.os.Build
import callbacks.PermissionCallbacks
import callbacks.RationaleCallbacks
import com.zenleNix.core.foregroundservice.ForegroundNotifyServicejb100
import com.cleanmaster.open.R
import com.lantanex.openclean.appprocess.AppProcessScanAct
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct
import com.blankj.utilcode.util.BarUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State
import com.permissionx.guolindev.PermissionX
import core.CoreMainManager
import handlers.DelayedTask
import base.BaseActivity
import base.BaseState
import prompt.NotificationPermissionCallback
import util.StorageUtils

class MainActivity : BaseActivity() {

    /**
     * Per-instance flag; a recreated activity starts at false again, so the first-resume work runs
     * again.
     */
    var resumed = false

    companion object {
        const val defaultFlag = 0

        @JvmStatic
        fun requestStoragePermission(activity: MainActivity, action: () -> Unit) {
            // From API 30 (R), broad file access uses the special MANAGE_EXTERNAL_STORAGE
            // permission with RationaleCallbacks supplying the explanation; older versions request
            // read and write permissions without a rationale callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val builder = PermissionX.init(activity).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                builder.explainReasonCallback = RationaleCallbacks(activity)
                // PermissionCallbacks is built around action, the work tied to the permission
                // result.
                builder.request(PermissionCallbacks(action))
            } else {
                PermissionX.init(activity).permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).request(PermissionCallbacks(action))

            }

        }
    }

    lateinit var state: MainState

    inner class MainActionHandler
    {
        @JvmField val activity = this@MainActivity
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ag, 3, state).apply { addBindingParam(5, MainActionHandler()) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing or unknown click value does nothing; each known value opens its screen with
        // isPop set to true.
        intent?.getStringExtra("click")?.let {
            when (it) {
                "device" -> startActivity(
                    Intent(
                        this@MainActivity,
                        DeviceInfoLoadingAct::class.java
                    ).putExtra("isPop", true)
                )

                "battery" -> startActivity(
                    Intent(
                        this@MainActivity,
                        BatteryInfoLoadingAct::class.java
                    ).putExtra("isPop", true)
                )

                "process" -> startActivity(Intent(this@MainActivity, AppProcessScanAct::class.java).putExtra("isPop", true))

                "cleanup" -> requestStoragePermission(
                    this,
                    action = OpenCleanUpAction(this, true)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        state.cacheSize.set(StorageUtils.getCacheSizeText(this))
        val value = StorageUtils.getBatteryLevelText(this)
        state.batteryLevel.set(value)
        // The text is parsed as an integer, so "70" gives true and "69" gives false; text that is
        // not numeric would throw NumberFormatException.
        state.highBattery.set(value.toInt() >= 70)
        if (!resumed) {
            resumed = true
            ForegroundNotifyServicejb100.start()
            val timeout = 3000
            // DelayedTask(1) runs 3000 ms after the first resume.
            CoreMainManager.handler.postDelayed(DelayedTask(1), timeout.toLong())
        }
    }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(MainState::class.java)
        // POST_NOTIFICATIONS is requested each time the view model is initialized, and instances
        // of the same callback class handle both the rationale and the result.
        val builder = PermissionX.init(this).permissions(android.Manifest.permission.POST_NOTIFICATIONS)
        builder.explainReasonCallback = NotificationPermissionCallback(this)
        builder.request(NotificationPermissionCallback(this))

        // Same routing as onNewIntent, applied to the intent that created the activity.
        when (intent.getStringExtra("click")) {
            "device" -> startActivity(
                Intent(
                    this@MainActivity,
                    DeviceInfoLoadingAct::class.java
                ).putExtra("isPop", true)
            )

            "battery" -> startActivity(
                Intent(
                    this@MainActivity,
                    BatteryInfoLoadingAct::class.java
                ).putExtra("isPop", true)
            )

            "process" -> startActivity(Intent(this@MainActivity, AppProcessScanAct::class.java).putExtra("isPop", true))

            "cleanup" -> requestStoragePermission(
                this,
                action = OpenCleanUpAction(this, true)
            )
        }

    }

    class MainState : BaseState() {
        val cacheSize = State("")
        /**
         * These defaults stay on screen until the first onResume replaces them.
         */
        val batteryLevel = State("100")
        val highBattery = State<Boolean>(false)
    }
}
