package app.ui.model

import util.SizeFormat
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The icon is an Int here, unlike CheckItemData's Drawable, and no children are held.
 */
class ThirdCheckItemData(val icon: Int, val title: String?, val size: Long) : ScanNode(true) {
    override val childNode: MutableList<BaseNode>? = null

    val sizeText: String = SizeFormat.formatSize(size)
    init {
        isExpanded = false
    }
}
