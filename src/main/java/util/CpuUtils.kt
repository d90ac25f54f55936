@file:JvmName("CpuUtils")

package util

import java.io.File

/** Number of CPU cores: the cpuN entries of /sys/devices/system/cpu, else the cores the VM sees. */
fun cpuCoreCount(): Int {
    // matches() needs the whole name, so entries such as cpufreq and cpuidle are left out.
    val cores = File("/sys/devices/system/cpu/").listFiles { file -> file.name.matches(Regex("cpu[0-9]+")) }
    // listFiles returns null when the directory cannot be read.
    return if (cores.isNullOrEmpty()) Runtime.getRuntime().availableProcessors() else cores.size
}

/** Kernel version text, e.g. "4.19.157-perf+". */
fun kernelText(): String = System.getProperty("os.version") ?: "unKnow"
