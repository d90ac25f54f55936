package com.lantanex.openclean

import android.Manifest
import android.os.Build
import com.cleanmaster.open.R
import com.permissionx.guolindev.request.d_2
import dialog.ExplainDialogCallback
import handlers.PermissionResultCallback
import mvvm.BaseActivity
import mvvm.BaseState
import mvvm.DataBindingConfig
import observable.ObservableValue
import permission.PermissionRequester
import ui.WindowHelper

class ScanResultActivity : BaseActivity() {

    companion object {
        const val defaultFlag: Int = 0

        @JvmStatic
        fun requestStoragePermission(activity: ScanResultActivity, action: () -> Unit) {
            // Android 11 and above need MANAGE_EXTERNAL_STORAGE with an explanation dialog;
            // earlier versions ask for read and write storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val builder = PermissionRequester(activity).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                builder.q = ExplainDialogCallback(activity, 3)
                builder.e(PermissionResultCallback(action))
            } else {
                PermissionRequester(activity).permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).e(d_2(action))

            }

        }
    }

    lateinit var state: ScanResultState

    inner class ScanResultActionHandler

    override fun buildScreenConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.ah, 3, state).apply { addBindingParam(5, ScanResultActionHandler()) }
    }

    /**
     * Lazy because intent is only available after the activity is created; null when no "type"
     * extra was passed.
     */
    private val typeHolder by lazy { intent.getStringExtra("type") }
    override fun initScreen() {
        WindowHelper.setLightBars(this, false)
        state = obtainState(ScanResultState::class.java)
        // Unknown or missing types fall through with no effect.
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
        val finishLabel = ObservableValue("Finish")
    }
}
