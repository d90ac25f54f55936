/*
 * A checked, collapsed tree node holding an optional icon, titles, children and a size formatted
 * once into sizeText.
 */
package app.ui.model

import android.graphics.drawable.Drawable
import util.SizeFormat
import com.chad.library.adapter.base.entity.node.BaseNode

class CheckItemData(val icon: Drawable?, val title: String?, val subtitle: String?, val size: Long, override val childNode: ArrayList<BaseNode>?) : ScanNode(true) {

    val sizeText: String = SizeFormat.formatSize(size)

    init {
        isExpanded = false
    }
}
