package app.ui.model

import util.AppLifecycle
import app.model.TreeNode

/**
 * The icon is an Int here, unlike CheckItemData's Drawable, and no tracks are held.
 */
class ThirdCheckItemData(val icon: Int, val title: String?, val duration: Long) : ScanNode(true) {
    override val tracks: List<TreeNode>? = null

    val durationText: String = AppLifecycle.formatSize(duration)
    init {
        isArrow = false
    }
}
