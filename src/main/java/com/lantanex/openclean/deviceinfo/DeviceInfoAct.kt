/*
 * Gathers hardware facts once, in initViewModel, and writes them into DeviceInfoState for a
 * data-bound layout. RAM comes from ActivityManager, swap and CPU model from parsing /proc files,
 * storage from StorageUtils, and CPU frequencies from sysfs read through cat processes. CPU usage
 * and the per-core list come from DeviceInfoVM, whose LiveData is copied into the state.
 * getDataBindingConfig then hands the state and adapter to the layout.
 */
package com.lantanex.openclean.deviceinfo

import android.app.ActivityManager
import android.os.Build
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.launch
import util.SizeFormat
import util.StorageUtils
import util.cpuCoreCount
import util.kernelText

class DeviceInfoAct : BaseActivity() {

    lateinit var state: DeviceInfoState
    lateinit var infoVm: DeviceInfoVM
    lateinit var socAdapter: DeviceInfoAdapter

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(DeviceInfoState::class.java)
        infoVm = getActivityScopeViewModel(DeviceInfoVM::class.java)
        lifecycle.addObserver(infoVm)
        state.deviceName.set("${Build.MANUFACTURER} ${Build.MODEL}")
        // ram
        val mActivityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        mActivityManager.getMemoryInfo(memoryInfo)
        val totalMB = memoryInfo.totalMem
        // Used memory is total minus available. With 8 GB total and 3 GB available, the text is
        // formatSize of 5 GB, a slash, then formatSize of 8 GB.
        state.memoryUsage.set(SizeFormat.formatSize(totalMB - memoryInfo.availMem) + " / " + SizeFormat.formatSize(totalMB))
        // swap: "used MB / total MB" from meminfo, null when unavailable
        var allSwapInfo: String? = null
        val meminfo = HashMap<String, String>()
        try {
            for (line in File("/proc/meminfo").readLines()) {
                val parts = line.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                // Each line is keyed by its lowercased name: "SwapTotal:  2097148 kB" gives key
                // "swaptotal" and value "2097148 ", whose spaces are trimmed before parsing.
                val key = parts[0].trim { it <= ' ' }.lowercase(Locale.getDefault())
                val value = parts[1].trim { it <= ' ' }.replace("kB", "").lowercase(Locale.getDefault())
                meminfo[key] = value
            }
            if (meminfo.isNotEmpty()) {
                // The kB values are divided by 1024 as whole numbers before formatting, so 2097148
                // kB becomes 2047 and prints as "2047.0". The decimal is therefore always zero.
                val swapTotal = meminfo["swaptotal"]!!.trim { it <= ' ' }.toLong() / 1024L
                val swapFree = meminfo["swapfree"]!!.trim { it <= ' ' }.toLong() / 1024L
                val swapUsed = String.format("%.1f", (swapTotal - swapFree).toFloat())
                val swapTotalText = String.format("%.1f", swapTotal.toFloat())
                allSwapInfo = "$swapUsed MB / $swapTotalText MB"
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        if (allSwapInfo != null) {
            state.swapUsage.set(allSwapInfo)
        }
        // hasSwap is false when /proc/meminfo cannot be read or yields no lines, and swapUsage
        // then keeps its "unKnow" default.
        state.hasSwap.set(allSwapInfo != null)
        // 系统存储
        val rootDirectoryPath = Environment.getRootDirectory().path
        val systemTotal = StorageUtils.getTotalSize(rootDirectoryPath)
        val aaailableSize = StorageUtils.getAvailableSize(rootDirectoryPath)
        state.systemStorage.set("${SizeFormat.formatSize(systemTotal - aaailableSize)} / ${SizeFormat.formatSize(systemTotal)}")
        // 数据存储
        val dataDirectoryPath = Environment.getDataDirectory().path
        val dataTotal = StorageUtils.getTotalSize(dataDirectoryPath)
        val dataAvailableSize = StorageUtils.getAvailableSize(dataDirectoryPath)
        state.dataStorage.set("${SizeFormat.formatSize(dataTotal - dataAvailableSize)} / ${SizeFormat.formatSize(dataTotal)}")

        // cpu info file

        var cpuModel = "unKnow"

        try {
            val file = File("/proc/cpuinfo")
            val lines = file.readLines()
            for (line in lines) {
                val p0 = line.trim { it <= ' ' }
                val p1 = p0.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                // Splitting on the colon and joining the pieces with contentToString turns "model
                // name, a tab, : ARMv8 Processor" into "model name, a tab, ,  ARMv8 Processor".
                // The first comma then separates the field name from its value.
                val s0 = p1.contentToString().replace("[", "").replace("]", "").trim { it <= ' ' }

                if (s0.contains(",")) {
                    val s = s0.substring(0, s0.indexOf(","))
                    val c = s0.substring(s0.indexOf(",") + 1)
                    // The first line whose field is exactly Processor, or starts with model name,
                    // wins and stops the loop. If neither appears, cpuModel stays "unKnow".
                    if (s.trim { it <= ' ' } == "Processor") {
                        cpuModel = c.trim { it <= ' ' }
                        break
                    } else if (s.trim { it <= ' ' }.startsWith("model name")) {
                        cpuModel = c.trim { it <= ' ' }
                        break
                    }
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        state.cpuModel.set(cpuModel)
        state.kernelVersion.set(kernelText())

        // cpu frequency
        val cpuNums = cpuCoreCount()
        // min tracks the lowest cpuinfo_min_freq and max the highest cpuinfo_max_freq over all
        // cores. Cores reading 300 to 1800 MHz and 500 to 2400 MHz give 300 to 2400.
        var max = Int.MIN_VALUE
        var min = Int.MAX_VALUE
        for (i in 0 until cpuNums) {
            try {
                val process1 = Runtime.getRuntime()
                    .exec("cat /sys/devices/system/cpu/cpu$i/cpufreq/cpuinfo_min_freq")
                val bufferedReader1 = BufferedReader(
                    InputStreamReader(process1.inputStream)
                )
                val process2 = Runtime.getRuntime()
                    .exec("cat /sys/devices/system/cpu/cpu$i/cpufreq/cpuinfo_max_freq")
                val bufferedReader2 = BufferedReader(
                    InputStreamReader(process2.inputStream)
                )

                // The sysfs files hold kHz, so dividing by 1000 gives MHz. A null readLine, for
                // example from an offline core, throws NullPointerException, caught below.
                val q1 = (bufferedReader1.readLine().toInt() / 1000)
                if (min >= q1) {
                    min = q1
                }
                val q2 = (bufferedReader2.readLine().toInt() / 1000)
                if (max <= q2) {
                    max = q2
                }
                process1.destroy()
                bufferedReader1.close()
                process2.destroy()
                bufferedReader2.close()

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // A sentinel left unchanged means no core's min, or no core's max, could be read, so the
        // range shows "unKnow".
        val freq = if (min == Int.MAX_VALUE || max == Int.MIN_VALUE) {
            "unKnow"
        } else {
            "$min Mhz - $max Mhz"
        }
        state.cpuFreqRange.set(freq)


        // CPU usage and the per-core list are pushed by DeviceInfoVM. Observing with this activity
        // as owner ties delivery to its lifecycle.
        infoVm.messageResult.observe(this) {
            state.cpuUsage.set(it)
        }

        infoVm.itemsResult.observe(this) {
            lifecycleScope.launch { }
            state.items.set(it)
        }

        // Created here because getDataBindingConfig passes it to the layout, and reading the
        // lateinit field before it is set would throw.
        socAdapter = DeviceInfoAdapter(this)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val config = DataBindingConfig(R.layout.ab, 3, state)
        config.addBindingParam(1, this)
        config.addBindingParam(2, socAdapter)
        return config
    }


    // back navigation is disabled on this screen
    override fun onBackPressed() = Unit
}
