package app.ui.model

import util.AppLifecycle
import app.model.TreeNode

class GroupNode(val title: String, val duration: Long, override val tracks: ArrayList<TreeNode>) : ScanNode(true) {

    /**
     * Formatted once at construction; duration is a val, so this text never goes stale.
     */
    val durationText: String = AppLifecycle.formatSize(duration)

    init {
        isArrow = false
    }
}
