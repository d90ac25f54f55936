package app.ui.model

import android.graphics.drawable.Drawable
import util.AppLifecycle
import app.model.TreeNode

/**
 * Icon, title and subtitle may all be null; the node starts checked.
 */
class CheckItemData(val icon: Drawable?, val title: String?, val subtitle: String?, val duration: Long, override val tracks: ArrayList<TreeNode>?) : ScanNode(true) {

    val durationText: String = AppLifecycle.formatSize(duration)

    init {
        isArrow = false
    }
}
