package app.ui.model

import app.model.TreeNode

class EmptyItem : ScanNode(false) {
    /**
     * Null rather than an empty list, so callers must handle missing tracks.
     */
    override val tracks: List<TreeNode>? = null

    init {
        isArrow = false
    }
}
