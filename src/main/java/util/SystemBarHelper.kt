package util

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** System-bar setting of the pop-up window on Android 10+. */
object SystemBarHelper {
    /** Stops the system from laying its contrast scrim over the transparent bars the caller sets. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun adjust(window: Window) {
        // These setters exist from API 29 only. Callers must check the SDK level, as RequiresApi
        // states.
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}
