/*
 * Drives the screen shown after a scan: total size and unit, a list of scanned groups, a clean
 * button with a size label, and a confirm dialog. It observes six State fields on the screen
 * state. Each field owns one dirty bit, which is set by onFieldChange, and the three variables and
 * invalidateAll own further bits. executeBindings recomputes only the values whose bits appear in
 * each mask. Clicks go through ClickCallback into _internalCallbackOnClick. Depending on the
 * source id, the handler finishes the activity, hides the dialog, or collects the checked entries
 * and starts CleaningActivity with them.
 */
package com.lantanex.openclean.databinding

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import adapters.ImageBindingAdapter
import callback.ClickCallback
import com.cleanmaster.open.R
import com.lantanex.openclean.filescan.CleanUpFinishActivity
import com.lantanex.openclean.filescan.CleaningActivity
import com.kunminx.architecture.ui.page.State
import app.ui.model.CheckItemData
import app.ui.model.GroupNode
import app.ui.model.ScanNode
import app.ui.model.ThirdCheckItemData
import androidx.databinding.adapters.TextViewBindingAdapter
import com.chad.library.adapter.base.BaseNodeAdapter

class CleanUpFinishBinding2 private constructor(
    DataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CleanUpFinishBinding(DataBindingComponent, root, 6, bindings[1] as AppCompatImageView, bindings[11] as TextView), ClickCallback.Listener {

    constructor(DataBindingComponent: DataBindingComponent?, root: View) : this(
        DataBindingComponent,
        root,
        ViewDataBinding.mapBindings(DataBindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Each listener carries the source id given in init. _internalCallbackOnClick uses that id to
     * choose the action.
     */
    private val clickCallback3: View.OnClickListener
    private val clickCallback1: View.OnClickListener
    private val clickCallback4: View.OnClickListener
    private val clickCallback2: View.OnClickListener
    /**
     * Bits: 0x1 totalSize, 0x2 cleanSize, 0x4 showDialog, 0x8 totalSizeUnit, 0x10 groups, 0x20
     * cleanSizeUnit, 0x40 top, 0x80 data, 0x100 adapter, 0x200 full refresh.
     */
    private var mDirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout
    private val confirmText: TextView
    private val sizeText: TextView
    private val unitText: TextView
    private val groupList: RecyclerView
    private val cleanCard: CardView
    private val sizeLabel: TextView
    private val dialogLayout: ConstraintLayout
    private val msgText: TextView

    private val cancelText: TextView
    /**
     * 512 is 0x200, the full-refresh bit, which every mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Ids 5, 3 and 2 map to top, data and adapter; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setTop(variable as CleanUpFinishActivity.CleanUpFinishHeader?)
        } else if (3 == variableId) {
            setData(variable as CleanUpFinishActivity.CleanUpFinishState?)
        } else if (2 == variableId) {
            setAdapter(variable as RecyclerView.Adapter<*>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x100 appears only in mask 0x300, so a new adapter changes only the RecyclerView's
     * adapter.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        this.mAdapter = adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is in no mask in executeBindings. mTop is read only when a click happens, so
     * setting it changes no view.
     */
    override fun setTop(top: CleanUpFinishActivity.CleanUpFinishHeader?) {
        this.mTop = top
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Bit 0x80 is in every value mask, so a new state object re-reads all six fields and re-points
     * every registration at them.
     */
    override fun setData(data: CleanUpFinishActivity.CleanUpFinishState?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; 0 totalSize, 1
     * cleanSize, 2 showDialog, 3 totalSizeUnit, 4 groups, 5 cleanSizeUnit. Changing a slot number
     * there means changing it here too.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeDataTotalSize(`object` as State<String?>, fieldId)
            1 -> return onChangeDataCleanSize(`object` as State<String?>, fieldId)
            2 -> return onChangeDataShowDialog(`object` as State<Boolean?>, fieldId)
            3 -> return onChangeDataTotalSizeUnit(`object` as State<String?>, fieldId)
            4 -> return onChangeDataGarbageList(`object` as State<MutableList<ScanNode>>, fieldId)
            5 -> return onChangeDataCleanSizeUnit(`object` as State<String?>, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, the whole-value change an observable field reports when it is set, marks the
     * bit. Other ids return false and cause no rebind.
     */
    private fun onChangeDataTotalSize(State: State<String?>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeDataCleanSize(State: State<String?>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeDataShowDialog(State: State<Boolean?>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeDataTotalSizeUnit(State: State<String?>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeDataGarbageList(State: State<MutableList<ScanNode>>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeDataCleanSizeUnit(State: State<String?>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Copies and clears the flags under the lock; changes arriving after this point set new bits
     * and request another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data = mData
        val adapter = mAdapter
        var dataShowDialogGet = false
        var dataTotalSizeGet: String? = null
        var dataCleanSizeText: String? = null
        var sizeLabelText: String? = null
        var msgTextText: String? = null
        var dataTotalSizeUnitGet: String? = null
        var dataGarbageListGet: List<ScanNode>? = null
        // 0x2bf covers the six field bits, data and full refresh, but not top or adapter. An
        // adapter-only change therefore skips reading state.
        if (dirtyFlags and 0x2bfL != 0L) {
            if (dirtyFlags and 0x281L != 0L) {
                val dataTotalSize = data?.totalSize
                // Slot 0 must match the slot onFieldChange maps to totalSize. Passing a null
                // field, as happens when data is null, leaves no listener in that slot.
                updateRegistration(0, dataTotalSize)
                if (dataTotalSize != null) {
                    dataTotalSizeGet = dataTotalSize.get()
                }
            }
            // For example, when cleanSize changes, onChangeDataCleanSize sets 0x2. 0x2 meets 0x2bf
            // and 0x2a2, so only the label and message below are rebuilt.
            if (dirtyFlags and 0x2a2L != 0L) {
                val dataCleanSize = data?.sizeNumber
                val dataCleanSizeUnit = data?.sizeUnit
                updateRegistration(1, dataCleanSize)
                updateRegistration(5, dataCleanSizeUnit)
                val dataCleanSizeGet = dataCleanSize?.get()
                val dataCleanSizeUnitGet = dataCleanSizeUnit?.get()
                // String concatenation keeps a null value as the text "null". For example, 12 and
                // MB give "12MB".
                dataCleanSizeText = "" + dataCleanSizeGet + dataCleanSizeUnitGet
                sizeLabelText = this.sizeLabel.resources.getString(R.string.b8, dataCleanSizeGet, dataCleanSizeUnitGet)
                msgTextText = this.msgText.resources.getString(R.string.ct, dataCleanSizeText)
            }
            if (dirtyFlags and 0x284L != 0L) {
                val dataShowDialog = data?.showDialog
                updateRegistration(2, dataShowDialog)
                // The dialog is gone while showDialog is false or null; safeUnbox turns null into
                // false.
                dataShowDialogGet = !ViewDataBinding.safeUnbox(dataShowDialog?.get())
            }
            if (dirtyFlags and 0x288L != 0L) {
                val dataTotalSizeUnit = data?.totalSizeUnit
                updateRegistration(3, dataTotalSizeUnit)
                if (dataTotalSizeUnit != null) {
                    dataTotalSizeUnitGet = dataTotalSizeUnit.get()
                }
            }
            if (dirtyFlags and 0x290L != 0L) {
                val dataGarbageList = data?.groups
                updateRegistration(4, dataGarbageList)
                if (dataGarbageList != null) {
                    dataGarbageListGet = dataGarbageList.get()
                }
            }
        }
        if (dirtyFlags and 0x200L != 0L) {
            this.appCompatImageView2.setOnClickListener(clickCallback1)
            this.confirmText.setOnClickListener(clickCallback4)
            this.cleanCard.setOnClickListener(clickCallback2)
            this.cancelText.setOnClickListener(clickCallback3)
        }
        if (dirtyFlags and 0x281L != 0L) {
            TextViewBindingAdapter.setText(this.sizeText, dataTotalSizeGet)
        }
        if (dirtyFlags and 0x288L != 0L) {
            TextViewBindingAdapter.setText(this.unitText, dataTotalSizeUnitGet)
        }
        if (dirtyFlags and 0x300L != 0L) {
            this.groupList.adapter = adapter
        }
        // Runs after the adapter assignment above, so in a pass that sets both, the list reaches
        // the new adapter. If the adapter is not a BaseNodeAdapter, the list is not pushed.
        if (dirtyFlags and 0x290L != 0L) {
            // Replaces the adapter's items with the flattened node tree
            (groupList.adapter as? BaseNodeAdapter)?.setList(dataGarbageListGet)
        }
        if (dirtyFlags and 0x2a2L != 0L) {
            TextViewBindingAdapter.setText(this.sizeLabel, sizeLabelText)
            TextViewBindingAdapter.setText(this.msgText, msgTextText)
            // Highlights the clean size inside the message
            val spannableString = SpannableString(msgText.text)
            // dataCleanSizeText is always assigned in the same 0x2a2 branch, so it is non-null
            // here. The span covers exactly its length from offset 9 of the rendered message.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#00E7A2")), 9, 9 + dataCleanSizeText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            msgText.text = spannableString
        }
        if (dirtyFlags and 0x284L != 0L) {
            // dataShowDialogGet was negated earlier, so true here means the dialog is hidden.
            ImageBindingAdapter.setGone(this.dialogLayout, dataShowDialogGet)
        }
    }

    /**
     * Source ids come from init: 1 is appCompatImageView2, 2 is cleanCard, 3 is cancelText and 4
     * is confirmText. Every branch does nothing while mTop is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val topHResActivityCleanUpFinishActivity = mTop
                if (topHResActivityCleanUpFinishActivity != null) {
                    topHResActivityCleanUpFinishActivity.activity.finish()
                }
            }
            2 -> {
                val topHActCleanUpFinishActivity = mTop
                if (topHActCleanUpFinishActivity != null) {
                    topHActCleanUpFinishActivity.activity.run {
                        val result = ArrayList<String>()
                        // Only GroupNode entries are walked. A child without childNode adds its
                        // subtitle when checked, and a child with childNode adds the title of each
                        // checked grandchild. For example, a group with two leaves, one checked,
                        // yields one subtitle. A null list leaves result empty, but the activity
                        // is still started.
                        state.groups.get()?.forEach { node ->
                            when (node) {
                                is GroupNode -> node.childNode.forEach { it ->
                                    if (it.childNode == null) {
                                        it as CheckItemData
                                        if (it.checkState) {
                                            result.add(it.subtitle!!)
                                        }
                                    } else {
                                        it.childNode?.forEach { it ->
                                            if ((it as ThirdCheckItemData).checkState) {
                                                result.add(it.title!!)
                                            }
                                        }
                                    }
                                }
                            }
                        };
                        // The checked entries go out under the extra "data", with "type" set to
                        // "clean". The current activity then finishes.
                        startActivity(
                            Intent(
                                this,
                                CleaningActivity::class.java
                            )
                                .putExtra("type", "clean")
                                .putStringArrayListExtra("data", result)
                        )
                        finish()
                    }
                }
            }
            3 -> {
                val topHActCleanUpFinishActivity1 = mTop
                if (topHActCleanUpFinishActivity1 != null) {
                    topHActCleanUpFinishActivity1.activity.finish()
                }
            }
            4 -> {
                val topHActDataFinishedSet = mTop
                if (topHActDataFinishedSet != null) {
                    // Setting showDialog to false fires slot 2, so the next pass hides the dialog.
                    topHActDataFinishedSet.activity.state.showDialog.set(false)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            // The view with this id is found by id rather than by tag and fills slot 11, which the
            // base constructor receives as a TextView.
            sViewsWithIds.put(R.id.no, 11)
        }
    }

    init {
        this.appCompatImageView2.setTag(null)
        // Each index matches the slot mapBindings filled. Slots 1 and 11 were already passed to
        // the base constructor.
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.confirmText = bindings[10] as TextView
        this.confirmText.setTag(null)
        this.sizeText = bindings[2] as TextView
        this.sizeText.setTag(null)
        this.unitText = bindings[3] as TextView
        this.unitText.setTag(null)
        this.groupList = bindings[4] as RecyclerView
        this.groupList.setTag(null)
        this.cleanCard = bindings[5] as CardView
        this.cleanCard.setTag(null)
        this.sizeLabel = bindings[6] as TextView
        this.sizeLabel.setTag(null)
        this.dialogLayout = bindings[7] as ConstraintLayout
        this.dialogLayout.setTag(null)
        this.msgText = bindings[8] as TextView
        this.msgText.setTag(null)
        this.cancelText = bindings[9] as TextView
        this.cancelText.setTag(null)
        setRootTag(root)
        // Listeners are created after the views are assigned. They are attached only in a pass
        // where bit 0x200 is set, such as the one started by the invalidateAll below.
        this.clickCallback3 = ClickCallback(this, 3)
        this.clickCallback1 = ClickCallback(this, 1)
        this.clickCallback4 = ClickCallback(this, 4)
        this.clickCallback2 = ClickCallback(this, 2)
        invalidateAll()
    }
}
