/*
 * Runnable that does one of two jobs, chosen by kind. With 0 it finishes a delayed pause for
 * ProcessLifecycleOwner, sending ON_PAUSE and then ON_STOP if no activity came back during the
 * wait. With any other value it reads CPU frequencies from sysfs for a DeviceInfoVM, posts an
 * average load text and a per-core frequency list to its LiveData, and then schedules the view
 * model's runnable again. The owner is cast to the type the kind expects, so a mismatch throws
 * ClassCastException.
 */
package androidx.lifecycle

import util.cpuCoreCount
import com.lantanex.openclean.deviceinfo.DeviceInfoVM
import com.lantanex.openclean.deviceinfo.SocCoreInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class CpuUsageTask(
    val owner: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            /** * ProcessLifecycleOwner.DelayedPauseRunnable */
            0 -> {
                val y = owner as ProcessLifecycleOwner
                // Runs TIMEOUT_MS after the last activity paused; a resume in that time removes
                // this task, so a count still at zero means nothing came back.
                if (y.resumedCount == 0) {
                    y.pauseSent = true
                    y.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // activityStopped skips ON_STOP while pauseSent is false, so when every activity
                // stopped during the wait, ON_STOP is sent here, right after ON_PAUSE.
                if (y.startedCount == 0 && y.pauseSent) {
                    y.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    y.stopSent = true
                }
            }

            /** * DeviceInfoVM.runnable */
            else -> {
                val vm = owner as DeviceInfoVM

                val cores = cpuCoreCount()
                var totalPercent = 0
                // Each core gives a whole percent of its current to its maximum frequency. For
                // example, 1804800 and 2400000 kHz become 1804 and 2400 MHz, and 1804 / 2400 * 100
                // truncates to 75.
                for (index in 0 until cores) {
                    val percent: Int
                    var cpuCurFrequency = 0
                    var cpuMaxFrequency = 0

                    try {
                        val process = Runtime.getRuntime().exec(
                            "cat /sys/devices/system/cpu/cpu" + index + "/cpufreq/scaling_cur_freq"
                        )
                        val ir = InputStreamReader(process.inputStream)
                        val reader = BufferedReader(ir)

                        val maxProcess = Runtime.getRuntime().exec(
                            "cat /sys/devices/system/cpu/cpu" + index + "/cpufreq/cpuinfo_max_freq"
                        )
                        val maxIr = InputStreamReader(maxProcess.inputStream)
                        val maxReader = BufferedReader(maxIr)
                        // If this read fails, the max read below is skipped, so that core also
                        // ends up at the 50% fallback.
                        cpuCurFrequency = reader.readLine().toInt() / 1000

                        try {
                            cpuMaxFrequency = maxReader.readLine()
                                .toInt() / 1000

                            process.destroy()
                            reader.close()
                            maxProcess.destroy()
                            maxReader.close()
                        } catch (e: IOException) {
                            e.message
                        }
                    } catch (e: Exception) {
                        // also a missing or empty sysfs file (null or non-numeric line)
                        e.message
                    }

                    // 50% when the max frequency could not be read
                    percent = when (cpuMaxFrequency) {
                        0 -> 50
                        else -> ((cpuCurFrequency / cpuMaxFrequency.toFloat()) * 100).toInt()
                    }
                    totalPercent += percent
                }
                "${totalPercent / cpuCoreCount()}%".let { vm.messageResult.postValue(it) }

                // The second pass reads each core's current frequency again, this time as a float
                // with two decimals: 1804800 becomes "1804.80 MHz". The text stays "UnKnow" when
                // the read fails.
                val items = ArrayList<SocCoreInfo>()
                val cpuCoreCount = cpuCoreCount()
                for (i in 0 until cpuCoreCount) {
                    var coreFrequency = "UnKnow"
                    try {
                        val process = Runtime.getRuntime().exec(
                            "cat /sys/devices/system/cpu/cpu" + i + "/cpufreq/scaling_cur_freq"
                        )
                        val ir = InputStreamReader(process.inputStream)
                        val reader = BufferedReader(ir)
                        val frequency = reader.readLine()
                            .toFloat() / 1000F
                        coreFrequency = String.format("%.2f", frequency) + " MHz"
                        process.destroy()
                        reader.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    items.add(SocCoreInfo(i, coreFrequency))
                }

                vm.itemsResult.postValue(items)
                // Scheduling the runnable again makes sampling repeat every 1.8 s while each pass
                // reaches this line; read failures are caught inside the loops and do not stop it.
                vm.handler.postDelayed(vm.runnable, 1800L)
            }
        }
    }
}
