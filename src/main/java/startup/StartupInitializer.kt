package startup

import android.content.Context
import core.CoreMainManager

/** Start work of the main process: arms the keep-alive alarm (AlarmManagerServicejb100, 55 s). */
object StartupInitializer {
    /**
     * JvmStatic lets Java callers use StartupInitializer.init(context) directly.
     */
    @JvmStatic
    fun init(context: Context) {
        CoreMainManager.sendAlarmBroadcast(context)
    }
}
