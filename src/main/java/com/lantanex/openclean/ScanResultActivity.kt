/*
 * Result screen bound to ScanResultState, plus a storage permission helper that matches
 * MainActivity's but uses DispatchCallback for the rationale. The "type" extra is read lazily on
 * first use in initViewModel and is matched against clean, process, deviceInfo and emptyFile.
 * State must be set in initViewModel before getDataBindingConfig reads it.
 */
package com.lantanex.openclean

import android.Manifest
import android.os.Build
import app.backend.DispatchCallback
import callbacks.PermissionCallbacks
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.kunminx.architecture.ui.page.State
import com.permissionx.guolindev.PermissionX
import base.BaseActivity
import base.BaseState

class ScanResultActivity : BaseActivity() {

    companion object {
        const val defaultFlag: Int = 0

        @JvmStatic
        fun requestStoragePermission(activity: ScanResultActivity, action: () -> Unit) {
            // From API 30 (R), broad file access uses the special MANAGE_EXTERNAL_STORAGE
            // permission; older versions request read and write permissions instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val builder = PermissionX.init(activity).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                // The rationale is handled by DispatchCallback, built with this activity and 3.
                builder.explainReasonCallback = DispatchCallback(activity, 3)
                builder.request(PermissionCallbacks(action))
            } else {
                PermissionX.init(activity).permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).request(PermissionCallbacks(action))

            }

        }
    }

    lateinit var state: ScanResultState

    inner class ScanResultActionHandler
    {
        @JvmField val activity = this@ScanResultActivity
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ah, 3, state).apply { addBindingParam(5, ScanResultActionHandler()) }
    }

    /**
     * Read lazily so the intent is available by the time it is first used; a missing extra yields
     * null, which matches no branch.
     */
    private val typeHolder by lazy { intent.getStringExtra("type") }
    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(ScanResultState::class.java)
        when (typeHolder) {
            "clean" -> {

            }
            "process" -> {

            }
            "deviceInfo" -> {

            }
            "emptyFile" -> {

            }
        }
    }

    class ScanResultState : BaseState() {
        /**
         * Initial text for the finish label; it can be changed later through the State.
         */
        val finishLabel = State("Finish")
    }
}
