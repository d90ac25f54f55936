/*
 * Binds RunningApp items into process-card views for the app list. The diff callback is created
 * once, stored in DiffCallbacks.processDiffCallback, and reused by every later adapter.
 */
package com.lantanex.openclean.appprocess

import android.content.Context
import androidx.databinding.ViewDataBinding
import recycler.BaseBindingAdapter
import com.cleanmaster.open.R
import com.lantanex.openclean.databinding.ProcessCardBinding
import com.lantanex.openclean.deviceinfo.AppProcessDiffCallback
import com.lantanex.openclean.deviceinfo.DiffCallbacks

class AppProcessAdapter(context: Context) :
     BaseBindingAdapter<RunningApp, ProcessCardBinding>(context, R.layout.bh, DiffCallbacks.processDiffCallback ?: AppProcessDiffCallback().also {
        DiffCallbacks.processDiffCallback = it }) {
    // A null binding is skipped. Null data is passed straight to setData.
    override fun bindItem(bind: ProcessCardBinding?, data: RunningApp?) {
        val cardBinding: ProcessCardBinding? = bind as ProcessCardBinding?

        cardBinding?.setData(data)
    }
}
