package ui

import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Adds the status-bar height to a view's top padding (the view sits under a transparent status bar).
 */
object ViewPaddingHelper {
    @JvmStatic
    fun applyPadding(view: View) {
        // Adds to the current top padding, so a second call adds the status-bar height again.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + BarUtils.getStatusBarHeight(),
            view.paddingRight,
            view.paddingBottom
        )
    }
}

/**
 * Extension form for Kotlin callers.
 */
fun View.applyPadding() = ViewPaddingHelper.applyPadding(this)
