package common

import android.app.Application
import android.content.Context
import android.os.Build

/** Process check of the Application: the platform's process name (API 28+), else Blankj's ProcessUtils. */
object ProcessUtils {
    /** True in the app's main process (the process named after the package). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean =
        (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
        else com.blankj.utilcode.util.ProcessUtils.getCurrentProcessName()) == context.packageName
}
