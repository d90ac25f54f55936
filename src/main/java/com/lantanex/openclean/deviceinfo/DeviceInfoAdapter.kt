/*
 * Binds each SocCoreInfo to a DeviceNodeBinding row through BaseBindingAdapter, and keeps one
 * NodeDiffCallback in DiffCallbacks, creating it on first use so later adapters reuse that same
 * diff object.
 */
package com.lantanex.openclean.deviceinfo

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseBindingAdapter
import com.cleanmaster.open.R
import com.lantanex.openclean.databinding.DeviceNodeBinding

class DeviceInfoAdapter(context: Context) : BaseBindingAdapter<SocCoreInfo, DeviceNodeBinding>(context,
    R.layout.bi, DiffCallbacks.nodeDiffCallback ?: NodeDiffCallback().also { DiffCallbacks.nodeDiffCallback = it }) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Keeps up to eight off-screen rows bound, so scrolling back to them skips rebinding.
        recyclerView.setItemViewCacheSize(8)
    }

    override fun bindItem(binding: DeviceNodeBinding?, item: SocCoreInfo?) {
        (binding as DeviceNodeBinding?)?.setNode(item as SocCoreInfo?)
    }

}
