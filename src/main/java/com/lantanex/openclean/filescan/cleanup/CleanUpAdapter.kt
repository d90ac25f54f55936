/*
 * Shows the clean-up tree in a BRVAH node adapter. getItemType maps each node to a view type, and
 * the provider registered for that type inflates, binds and handles clicks for its row. Groups,
 * check items and third-level items each have a provider, and any other node falls back to an
 * empty row. Every provider binds data binding when its holder is created, so convert can fetch
 * the binding and set the row's node.
 */
package com.lantanex.openclean.filescan.cleanup

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cleanmaster.open.R
import com.lantanex.openclean.databinding.CheckSecondBinding
import com.lantanex.openclean.databinding.CheckThirdBinding
import com.lantanex.openclean.databinding.HeaderItemBinding
import app.ui.model.CheckItemData
import app.ui.model.GroupNode
import app.ui.model.ScanNode
import app.ui.model.ThirdCheckItemData

class CleanUpAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(HeaderItemProvider())
        addNodeProvider(FileItemProvider())
        addNodeProvider(ActionItemProvider())
        addNodeProvider(EmptyItemProvider())
    }

    /**
     * The numbers returned here must match the itemViewType of a registered provider. For example,
     * a GroupNode gives 0 and is drawn by HeaderItemProvider, while an unknown node gives -1 and
     * gets EmptyItemProvider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val it = data[position]
        return when {
            it is GroupNode -> 0
            it is CheckItemData -> 1
            it is ThirdCheckItemData -> 2
            else -> -1
        }
    }

    inner class HeaderItemProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = 0
        override val layoutId: Int get() = R.layout.bd

        override fun convert(holder: BaseViewHolder, item: BaseNode) {
            val binding = holder.getBinding<HeaderItemBinding>()
            binding?.setData(item as GroupNode)
        }

        override fun onClick(
            holder: BaseViewHolder,
            view: View,
            data: BaseNode,
            position: Int
        ) {
            data as ScanNode
            // Tapping a header toggles its children open or closed at the tapped position.
            getAdapter()?.expandOrCollapse(position)
        }

        override fun onViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
            // Binding here, once per holder, is what lets getBinding in convert return a binding;
            // without it, convert finds none and leaves the row unbound.
            DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        }
    }

    inner class FileItemProvider : BaseNodeProvider() {

        override val itemViewType: Int get() = 1
        override val layoutId: Int get() = R.layout.bf

        override fun convert(holder: BaseViewHolder, item: BaseNode) {
            val binding = holder.getBinding<CheckSecondBinding>()
            binding?.setData(item as CheckItemData)
        }

        override fun onClick(
            holder: BaseViewHolder,
            view: View,
            data: BaseNode,
            position: Int
        ) {
            // A leaf item still gets the toggle, and the tap is also forwarded as a click on the
            // child view d9 inside the row; an item with children only toggles.
            if (data.childNode == null) {
                getAdapter()?.expandOrCollapse(position)
                view.findViewById<View>(R.id.d9).callOnClick()
            } else {
                getAdapter()?.expandOrCollapse(position)
            }
        }

        override fun onViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        }
    }

    inner class ActionItemProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = 2
        override val layoutId: Int get() = R.layout.bg

        override fun convert(holder: BaseViewHolder, item: BaseNode) {
            val binding = holder.getBinding<CheckThirdBinding>()
            binding?.setData(item as ThirdCheckItemData)
        }

        override fun onClick(
            holder: BaseViewHolder,
            view: View,
            data: BaseNode,
            position: Int
        ) {
            // Tapping anywhere on a third-level row acts as a click on its child view d_.
            view.findViewById<View>(R.id.d_).callOnClick()
        }

        override fun onViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        }
    }

    inner class EmptyItemProvider : BaseNodeProvider() {
        override val itemViewType: Int get() = -1
        override val layoutId: Int get() = R.layout.be

        /**
         * The empty row has no data to show, so nothing is bound.
         */
        override fun convert(holder: BaseViewHolder, item: BaseNode) {

        }

        override fun onViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        }
    }
}
