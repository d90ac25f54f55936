package app.ui.model

import util.SizeFormat
import com.chad.library.adapter.base.entity.node.BaseNode

class GroupNode(val title: String, val size: Long, override val childNode: ArrayList<BaseNode>) : ScanNode(true) {

    /**
     * Formatted once at construction; size is a val, so this text never goes stale.
     */
    val sizeText: String = SizeFormat.formatSize(size)

    init {
        isExpanded = false
    }
}
