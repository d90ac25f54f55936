package app.ui.model

import util.AppLifecycle
import com.chad.library.adapter.base.entity.node.BaseNode

class GroupNode(val title: String, val duration: Long, override val childNode: ArrayList<BaseNode>) : ScanNode(true) {

    /**
     * Formatted once at construction; duration is a val, so this text never goes stale.
     */
    val durationText: String = AppLifecycle.formatSize(duration)

    init {
        isExpanded = false
    }
}
