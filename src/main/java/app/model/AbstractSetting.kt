package app.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/** An expandable node of the clean-up tree (BRVAH BaseExpandNode): tracks are its children, isArrow its expanded flag. */
abstract class AbstractSetting : BaseExpandNode() {
    abstract val tracks: List<TreeNode>?

    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>?
        get() = tracks as MutableList<BaseNode>?

    var isArrow: Boolean
        get() = isExpanded
        set(value) {
            isExpanded = value
        }
}
