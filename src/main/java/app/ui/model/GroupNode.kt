package app.ui.model

import util.AppLifecycle
import com.chad.library.adapter.base.entity.node.BaseNode

class GroupNode(val title: String, val size: Long, override val childNode: ArrayList<BaseNode>) : ScanNode(true) {

    /**
     * Formatted once at construction; size is a val, so this text never goes stale.
     */
    val sizeText: String = AppLifecycle.formatSize(size)

    init {
        isExpanded = false
    }
}
