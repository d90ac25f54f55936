package r4

import android.view.View
import app.ui.model.ScanNode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lantanex.openclean.filescan.CleanUpFinishActivity

/**
 * Check marks of the clean-up list (R.id.d8/d9/d_): a click toggles the node and all its
 * children, then the list and the totals are refreshed.
 */
class ChildClickListener(private val activity: CleanUpFinishActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val node = adapter.data[position] as ScanNode
        setChecked(node, !node.checkState)
        adapter.notifyDataSetChanged()
        activity.updateTotals()
    }

    private fun setChecked(node: BaseNode, checked: Boolean) {
        (node as ScanNode).checkState = checked
        node.childNode?.forEach { setChecked(it, checked) }
    }
}
