package common

import android.content.Context

/** Process check of the Application, on Blankj's ProcessUtils. */
object ProcessUtils {
    /** True in the app's main process (the process named after the package). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean =
        com.blankj.utilcode.util.ProcessUtils.getCurrentProcessName() == context.packageName
}
