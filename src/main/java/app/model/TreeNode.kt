package app.model

/** A node of the clean-up tree: BaseRecyclerViewAdapterHelper's BaseNode. */
typealias TreeNode = com.chad.library.adapter.base.entity.node.BaseNode
