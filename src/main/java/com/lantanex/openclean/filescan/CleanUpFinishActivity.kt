/*
 * Shows the last scan's results as a grouped list, with the checked (cleanable) size and the total
 * size. initViewModel copies ScanState.groupNodes into state.groups and routes clicks on three
 * child view ids to ChildClickListener. It then computes the totals. removeItem changes only the
 * adapter, and updateTotals recomputes the sizes from state.groups, so after a removal or a check
 * change the totals need a separate call. The layout gets the state, the adapter and a header
 * holding this activity. Back only raises showDialog.
 */
package com.lantanex.openclean.filescan

import android.annotation.SuppressLint
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import com.lantanex.openclean.filescan.cleanup.CleanUpAdapter
import scan.ScanState
import app.ui.model.CheckItemData
import app.ui.model.GroupNode
import app.ui.model.ScanNode
import app.ui.model.ThirdCheckItemData
import com.kunminx.architecture.ui.page.State
import util.SizeFormat
import r4.ChildClickListener
import base.BaseActivity
import base.BaseState
import com.kunminx.architecture.ui.page.DataBindingConfig

class CleanUpFinishActivity : BaseActivity() {

    lateinit var state: CleanUpFinishState
    /**
     * Shared with the layout as a binding param and filled through the click wiring in
     * initViewModel.
     */
    val adapter = CleanUpAdapter()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.a_, 3, state)
            .addBindingParam(5, CleanUpFinishHeader())
            .addBindingParam(2, adapter)
    }

    /**
     * Back does not close the screen directly; it only flags showDialog for the bound state to react
     * to.
     */
    override fun onBackPressed() {
        state.showDialog.set(true)
    }

    @SuppressLint("UseKtx")
    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(CleanUpFinishState::class.java)

        // Reads the shared scan results, so this screen shows whatever the last scan left in
        // ScanState.
        state.groups.set(ScanState.groupNodes)

        // Only clicks on these three child view ids reach ChildClickListener, which is given this
        // activity.
        adapter.addChildClickViewIds(R.id.d8, R.id.d9, R.id.d_)
        adapter.setOnItemChildClickListener(ChildClickListener(this))

        updateTotals()
    }

    fun removeItem(node: ScanNode) {
        // Matches by equals and removes only the first equal node; a node not in the list gives -1
        // and nothing changes. Totals are not recomputed here.
        val index = adapter.data.indexOf(node)
        if (index >= 0 && index < adapter.data.size) {
            adapter.removeAt(index)
        }
    }

    /**
     * A child with no sub-list is itself a checked leaf; otherwise only its third-level items
     * count. Total adds each group's size whether checked or not.
     */
    fun updateTotals() {
        var cleanable = 0L
        var total = 0L
        // Only GroupNode entries count, and a null list or a null child list is treated as empty.
        for (node in state.groups.get() ?: emptyList()) {
            if (node is GroupNode) {
                for (child in node.childNode ?: emptyList()) {
                    if (child.childNode == null) {
                        // The cast throws if a leaf child is not a CheckItemData; the same holds
                        // for third-level items and ThirdCheckItemData.
                        child as CheckItemData
                        if (child.checkState) {
                            cleanable += child.size
                        }
                    } else {
                        for (subChild in child.childNode ?: emptyList()) {
                            subChild as ThirdCheckItemData
                            if (subChild.checkState) {
                                cleanable += subChild.size
                            }
                        }
                    }
                }
                // Example: a group of size 500 with a checked leaf of 200 and a sub-list holding a
                // checked 100 and an unchecked 50 adds 300 to cleanable and 500 to total.
                total += node.size
            }
        }
        // The first part is used as the number and the last as the unit.
        val sizes = SizeFormat.formatSizeParts(cleanable)
        state.sizeNumber.set(sizes.first())
        state.sizeUnit.set(sizes.last())

        val totalSizes = SizeFormat.formatSizeParts(total)
        state.totalSize.set(totalSizes.first())
        state.totalSizeUnit.set(totalSizes.last())
    }

    class CleanUpFinishState : BaseState() {
        val groups = State<MutableList<ScanNode>>(mutableListOf())
        val sizeNumber = State("")
        val sizeUnit = State("")
        val totalSize = State("")
        val totalSizeUnit = State("")
        val showDialog = State(false)
    }

    inner class CleanUpFinishHeader {
        /**
         * Gives the layout a reference to this activity through the header binding param.
         */
        @JvmField val activity = this@CleanUpFinishActivity
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
