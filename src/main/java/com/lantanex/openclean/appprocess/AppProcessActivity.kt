/*
 * Shows how much memory is in use and lists installed user apps. Each onResume recomputes both
 * values into AppProcessState. The layout binds that state together with an AppProcessHandler and
 * the adapter. The handler either closes the screen or moves on to ScanResultActivity with type
 * "process".
 */
package com.lantanex.openclean.appprocess

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import com.kunminx.architecture.ui.page.State
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.AppUtils
import com.cleanmaster.open.R
import com.lantanex.openclean.ScanResultActivity
import base.BaseActivity
import base.BaseState
import com.kunminx.architecture.ui.page.DataBindingConfig

class AppProcessActivity : BaseActivity() {
    lateinit var state: AppProcessState
    lateinit var adapter: AppProcessAdapter
    companion object {
        const val INITIAL_TAB = 0
    }
    /**
     * Reads the lateinit state and adapter, so initViewModel must have run first or this throws.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        val config = DataBindingConfig(R.layout.a5, 3, state)
        config.addBindingParam(5, AppProcessHandler())
        config.addBindingParam(2, adapter)
        return config
    }

    /**
     * Back does not close this screen. It leaves through the handler's finish or toScanResult.
     */
    override fun onBackPressed() {
        //禁用回退
    }
    override fun onResume() {
        super.onResume()
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        // This is the share of memory in use, in whole percent, using Long division. For example,
        // totalMem 8000 and availMem 2000 give 6000*100/8000 = 75.
        val percent = ((memoryInfo.totalMem - memoryInfo.availMem ) * 100 / memoryInfo.totalMem);
        state.memoryPercent.set(percent.toString())
        // 获取后台运行的应用
        val runningApps = ArrayList<RunningApp>()
        // Runs on every resume, so the list is rebuilt from scratch each time the screen returns.
        // Flags 0 means no extra package details are requested.
        for (packageInfo in packageManager.getInstalledPackages(0)){
            val flag = packageInfo.applicationInfo.flags
            // Keeps non-system packages not flagged stopped; updated system apps are also excluded.
            if ((flag and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                (flag and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0  &&
                (flag and ApplicationInfo.FLAG_STOPPED) == 0  ) {
                // Leaves this app itself out of the list.
                if (packageName != packageInfo.packageName){
                    runningApps.add(RunningApp(AppUtils.getAppIcon(packageInfo.packageName),AppUtils.getAppName(packageInfo.packageName),packageInfo.packageName))
                }
            }
        }
        // A fresh list object is set each time rather than the previous one being changed.
        state.apps.set(runningApps)
    }
    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(AppProcessState::class.java)
        adapter = AppProcessAdapter(this)
        // Item clicks are accepted but do nothing.
        adapter.setOnItemClickListener{ _, _, _ ->
        }
    }
    inner class AppProcessHandler {
        @JvmField val activity = this@AppProcessActivity

        fun finish() = activity.finish()

        // Opens the result screen for the running-apps scan and closes this one.
        fun toScanResult() {
            activity.startActivity(Intent(activity, ScanResultActivity::class.java).putExtra("type", "process"))
            activity.finish()
        }
    }
    class AppProcessState: BaseState(){
        /**
         * Shows "100" until the first onResume sets the real figure. The apps list starts empty.
         */
        val memoryPercent = State("100")
        val apps = State<ArrayList<RunningApp>>(ArrayList())

    }
}
