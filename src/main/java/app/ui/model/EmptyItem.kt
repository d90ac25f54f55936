package app.ui.model

import com.chad.library.adapter.base.entity.node.BaseNode

class EmptyItem : ScanNode(false) {
    /**
     * Null rather than an empty list, so callers must handle missing children.
     */
    override val childNode: MutableList<BaseNode>? = null

    init {
        isExpanded = false
    }
}
