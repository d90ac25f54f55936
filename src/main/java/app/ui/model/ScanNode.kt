/*
 * Base for expandable list nodes, adding a mutable check flag seeded by subclasses.
 */
package app.ui.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode

abstract class ScanNode(data: Boolean) : BaseExpandNode() {
    var checkState = data
}
