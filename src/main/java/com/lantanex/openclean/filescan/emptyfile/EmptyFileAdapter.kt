/*
 * Binds each EmptyFile to its row layout through data binding, with list updates diffed by one
 * EmptyFileDiffCallback shared across adapter instances.
 */
package com.lantanex.openclean.filescan.emptyfile

import android.content.Context
import com.cleanmaster.open.R
import com.lantanex.openclean.databinding.EmptyFileBinding
import com.lantanex.openclean.deviceinfo.DiffCallbacks
import com.lantanex.openclean.deviceinfo.EmptyFileDiffCallback
import recycler.BaseBindingAdapter

class EmptyFileAdapter(context: Context) :
    BaseBindingAdapter<EmptyFile, EmptyFileBinding>(context, R.layout.bc, diffCallback()) {

    /**
     * A null binding is skipped; a null item is passed to the binding as is.
     */
    override fun bindItem(binding: EmptyFileBinding?, item: EmptyFile?) {
        binding?.setData(item)
    }

    companion object {
        // Shared diff callback, created once and cached in DiffCallbacks
        fun diffCallback() = DiffCallbacks.emptyFileDiffCallback
            ?: EmptyFileDiffCallback().also { DiffCallbacks.emptyFileDiffCallback = it }
    }
}
