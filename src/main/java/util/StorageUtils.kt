package util

import android.app.ActivityManager
import android.content.Context
import android.os.StatFs

/** Memory and storage figures for the main screen and the device info screen. */
object StorageUtils {

    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo {
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    /** RAM in use over total RAM, e.g. "5.2GB/8.0GB" (the main screen's RAM text). */
    @JvmStatic
    fun getCacheSizeText(context: Context): String {
        val info = memoryInfo(context)
        // Example: 8.0 GB total with 2.8 GB available shows "5.2GB/8.0GB".
        return SizeFormat.formatSize(info.totalMem - info.availMem) + "/" + SizeFormat.formatSize(info.totalMem)
    }

    /** RAM in use as a whole percent, e.g. "65" (the main screen's RAM percent, 70 or more is high). */
    @JvmStatic
    fun getBatteryLevelText(context: Context): String {
        val info = memoryInfo(context)
        // Guards the division below: a zero total shows "0".
        if (info.totalMem <= 0L) return "0"
        // Multiplies before dividing so integer division keeps the percent: 5.2 of 8 GB gives 65.
        return ((info.totalMem - info.availMem) * 100 / info.totalMem).toString()
    }

    /** Total bytes of the file system holding [path]. */
    @JvmStatic
    fun getTotalSize(path: String): Long = StatFs(path).totalBytes

    /** Bytes available to the app on the file system holding [path]. */
    @JvmStatic
    fun getAvailableSize(path: String): Long = StatFs(path).availableBytes
}
