package com.lantanex.openclean.filescan

import android.annotation.SuppressLint
import ba.WindowHelper
import com.cleanmaster.open.R
import com.lantanex.openclean.filescan.cleanup.CleanUpAdapter
import h3.ScanHolder
import i3.CheckItemData
import i3.GroupNode
import i3.ScanNode
import i3.ThirdCheckItemData
import aa.ObservableValue
import a0.AppLifecycle
import r4.ChildClickListener
import z9.BaseActivity
import z9.BaseState
import z9.DataBindingConfig

class CleanUpFinishActivity : BaseActivity() {

    lateinit var state: CleanUpFinishState
    val adapter = CleanUpAdapter()

    override fun buildScreenConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.a_, 3, state)
            .addExtra(5, CleanUpFinishHeader())
            .addExtra(2, adapter)
    }

    /**
     * Back does not close the screen directly; it only flags finished for the bound state to react
     * to.
     */
    override fun onBackPressed() {
        state.finished.set(true)
    }

    @SuppressLint("UseKtx")
    override fun initScreen() {
        WindowHelper.setupWindow(this, false)
        state = createState(CleanUpFinishState::class.java)

        // Reads the shared scan results, so this screen shows whatever the last scan left in
        // ScanHolder.
        val nodes = ScanHolder.nodes
        val total = ScanHolder.total
        state.groups.set(nodes)

        val childClickIds = intArrayOf(R.id.d8, R.id.d9, R.id.d_)
        // Registers the three child view ids whose clicks go to ChildClickListener.
        childClickIds?.let { ids -> for (id in ids) adapter.i.add(id) }
        adapter.setOnItemChildClickListener(ChildClickListener(this))

        updateTotals()
    }

    /**
     * The bounds check makes a node not in the adapter a no-op instead of an index error.
     */
    fun removeItem(node: ScanNode) {
        val index = adapter.e.indexOf(node)
        if (index >= 0 && index < adapter.e.size) {
            adapter.e(index)
        }
    }

    /**
     * A child with no sub-list is itself a checked leaf; otherwise only its third-level items
     * count. Total adds each group's totalSize whether checked or not.
     */
    private fun updateTotals() {
        var cleanable = 0L
        var total = 0L
        for (node in state.groups.get() ?: emptyList()) {
            if (node is GroupNode) {
                for (child in node.a() ?: emptyList()) {
                    if (child.a() == null) {
                        child as CheckItemData
                        if (child.isChecked) {
                            cleanable += child.size
                        }
                    } else {
                        for (subChild in child.a() ?: emptyList()) {
                            subChild as ThirdCheckItemData
                            if (subChild.isChecked) {
                                cleanable += subChild.size
                            }
                        }
                    }
                }
                total += node.totalSize
            }
        }
        // formatSize's first entry is the number and its last the unit, e.g. a pair like "1.5" and
        // "MB".
        val sizes = AppLifecycle.formatSize(cleanable)
        state.sizeNumber.set(sizes.first())
        state.sizeUnit.set(sizes.last())

        val totalSizes = AppLifecycle.formatSize(total)
        state.secondarySizeNumber.set(totalSizes.first())
        state.secondarySizeUnit.set(totalSizes.last())
    }

    class CleanUpFinishState : BaseState() {
        val groups = ObservableValue<MutableList<ScanNode>>(mutableListOf())
        val sizeNumber = ObservableValue("")
        val sizeUnit = ObservableValue("")
        val secondarySizeNumber = ObservableValue("")
        val secondarySizeUnit = ObservableValue("")
        val finished = ObservableValue(false)
    }

    inner class CleanUpFinishHeader

    companion object {
        const val DEFAULT_INT = 0
    }
}
