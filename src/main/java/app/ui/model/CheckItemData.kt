package app.ui.model

import android.graphics.drawable.Drawable
import util.AppLifecycle
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Icon, title and subtitle may all be null; the node starts checked.
 */
class CheckItemData(val icon: Drawable?, val title: String?, val subtitle: String?, val duration: Long, override val childNode: ArrayList<BaseNode>?) : ScanNode(true) {

    val durationText: String = AppLifecycle.formatSize(duration)

    init {
        isExpanded = false
    }
}
