/*
 * Binds the empty-file screen's layout to a screen state object, an adapter and a click handler,
 * and routes its three clickable views to that handler's activity. Setters and observed-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The three
 * observable fields of the state (a size text, a select-all flag and the file list) are registered
 * in executeBindings, so their later changes come back through onFieldChange. Clicks arrive in
 * _internalCallbackOnClick by numeric id and act directly on the activity's state.
 */
package com.lantanex.openclean.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cleanmaster.open.R
import com.lantanex.openclean.filescan.CleaningActivity
import com.lantanex.openclean.filescan.emptyfile.EmptyFile
import com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity
import com.kunminx.architecture.ui.page.State
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickCallback

class EmptyFileActivityBindingImpl : EmptyFileBinding2, ClickCallback.Listener {
    private val boundView0: ConstraintLayout
    private val boundView2: TextView
    private val boundView3: RecyclerView
    private val boundView4: CardView
    private val boundView5: TextView
    private val boundView6: LinearLayout
    private val boundView7: AppCompatImageView
    // 0x1 emptyFileSize, 0x2 isAll, 0x4 dataList, 0x8 top, 0x10 adapter, 0x20 data, 0x40 all bindings
    private var mDirtyFlags: Long = -1L

    /**
     * Each callback carries the id that _internalCallbackOnClick switches on: callback22 is id 1
     * (back), callback23 is id 2 (clean), callback24 is id 3 (select all).
     */
    private val callback23: View.OnClickListener
    private val callback24: View.OnClickListener
    private val callback22: View.OnClickListener

    /**
     * Maps the inflated hierarchy into a 9-slot array: slots 0 to 7 are views carrying binding
     * expressions, and slot 8 comes from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View)  : this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds))

    /**
     * The 3 passed to super is the number of observable local fields; it matches indices 0 to 2
     * used by updateRegistration and onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 3
        , bindings[1] as AppCompatImageView
        , bindings[8] as TextView
        ) {
        // Tags are cleared after mapping so each view's binding tag is not left behind on the
        // view.
        this.appCompatImageView2.setTag(null)
        this.boundView0 = bindings[0] as ConstraintLayout
        this.boundView0.setTag(null)
        this.boundView2 = bindings[2] as TextView
        this.boundView2.setTag(null)
        this.boundView3 = bindings[3] as RecyclerView
        this.boundView3.setTag(null)
        this.boundView4 = bindings[4] as CardView
        this.boundView4.setTag(null)
        this.boundView5 = bindings[5] as TextView
        this.boundView5.setTag(null)
        this.boundView6 = bindings[6] as LinearLayout
        this.boundView6.setTag(null)
        this.boundView7 = bindings[7] as AppCompatImageView
        this.boundView7.setTag(null)
        setRootTag(view)
        this.callback23 = ClickCallback(this, 2)
        this.callback24 = ClickCallback(this, 3)
        this.callback22 = ClickCallback(this, 1)
        // Sets the full-rebind bit so that the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone already matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 5, 2 and 3 are the same ids each setter passes to notifyPropertyChanged; an unknown id
     * returns false so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        when (variableId) {
            5 -> {
                setTop(variable as EmptyFileActivity.ClickHandler?)
            }
            2 -> {
                setAdapter(variable as androidx.recyclerview.widget.RecyclerView.Adapter<*>?)
            }
            3 -> {
                setData(variable as EmptyFileActivity.EmptyFileState?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Only the click paths read mTop; its 0x8 bit is tested by no mask in executeBindings, so
     * setting it changes no view.
     */
    override fun setTop(Top: EmptyFileActivity.ClickHandler?) {
        this.mTop = Top
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }
    override fun setAdapter(Adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?) {
        this.mAdapter = Adapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }
    /**
     * Replacing data sets bit 0x20, which is part of masks 0x61, 0x62 and 0x64, so all three
     * observed fields are re-read and re-registered against the new object.
     */
    override fun setData(Data: EmptyFileActivity.EmptyFileState?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 for countText, 1 for isChecked, 2
     * for files. Returning true tells the base class to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            ACTION_0_ -> {
                return onChangeDataEmptyFileSize(`object` as State<String>, fieldId)
            }
            ACTION_1_ -> {
                return onChangeDataIsAll(`object` as State<Boolean>, fieldId)
            }
            ACTION_2_ -> {
                return onChangeDataDataList(`object` as State<List<EmptyFile>>, fieldId)
            }
        }
        return false
    }
    private fun onChangeDataEmptyFileSize(DataObservable: State<String>, fieldId: Int): Boolean {
        when (fieldId) {
            // Field id 0 means the whole observable changed. Other ids are ignored, so they cause
            // no rebind.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeDataIsAll(DataObservable: State<Boolean>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeDataDataList(DataObservable: State<List<EmptyFile>>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and zeroed together under the lock. A change that arrives while views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val adapter = this.mAdapter
        val data = this.mData
        var dataEmptyFileSize0 : String? = null
        var dataDataList0 : List<EmptyFile>? = null
        var dataIsAllDrawable : Drawable? = null
        var dataSizeText : String? = null

        // Example: after setData followed by an isChecked change, flags are 0x22. That matches
        // 0x67 and 0x62, so the drawable is recomputed, but it misses 0x61 and 0x64 because
        // neither 0x40 nor those field bits are set.
        if ((dirtyFlags and 0x67L) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                // read data.emptyFileSize
                val dataEmptyFileSize = data?.countText
                // Registering a new object moves the observer to it; a null data leaves nothing
                // observed at slot 0.
                updateRegistration(0, dataEmptyFileSize)
                // read data.emptyFileSize.get()
                dataEmptyFileSize0 = dataEmptyFileSize?.get()
            }
            if ((dirtyFlags and 0x62L) != 0L) {
                // read data.isAll
                val dataIsAll = data?.isChecked
                updateRegistration(1, dataIsAll)
                // A null flag or null data unboxes to false, so the unchecked drawable is chosen.
                val dataListBoolean3 = ViewDataBinding.safeUnbox(dataIsAll?.get())
                if ((dirtyFlags and 0x62L) != 0L) {
                    if (dataListBoolean3) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                dataIsAllDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView7.getContext(), if (dataListBoolean3) R.drawable.fn else R.drawable.fo)
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                // read data.dataList
                val dataDataList = data?.files
                updateRegistration(2, dataDataList)
                // read data.dataList.get()
                dataDataList0 = dataDataList?.get()
                // A missing list counts as 0 in the formatted count text rather than leaving it
                // blank.
                val dataSizeInt = dataDataList0?.size ?: 0
                dataSizeText = boundView5.getResources().getString(R.string.gc, dataSizeInt)
            }
        }

        // Listeners are attached only on a full rebind, because the callbacks are fixed objects
        // created in the constructor.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.appCompatImageView2.setOnClickListener(this.callback22)
            this.boundView4.setOnClickListener(this.callback23)
            this.boundView6.setOnClickListener(this.callback24)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(boundView2, dataEmptyFileSize0)
        }
        // Mask 0x50 swaps the adapter on setAdapter or a full rebind. It runs before the list
        // submission below, so a new adapter receives the current list in the same pass.
        if ((dirtyFlags and 0x50L) != 0L) {
            boundView3.setAdapter(adapter)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            // If no adapter is set yet, the list is not submitted. It will be submitted on a later
            // pass in which the 0x4 or 0x20 bits are set.
            if (boundView3.getAdapter() != null) {
                (boundView3.getAdapter() as ListAdapter<EmptyFile, *>).submitList(dataDataList0)
            }
            TextViewBindingAdapter.setText(boundView5, dataSizeText)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            boundView7.setImageDrawable(dataIsAllDrawable)
        }
    }

    /**
     * Each case does nothing when no click handler has been set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val top = this.mTop
                if (top != null) {
                    top.activity.finish()
                }
            }
            2 -> {
                val top = this.mTop
                if (top != null) {
                    // paths of the checked files
                    val checkList = ArrayList<String>()
                    val object4 = top.activity
                    val data = object4.state
                    data.files.get()?.let {
                        for (file in it)
                        {
                            if (file.isCheck)
                                checkList.add(file.path)
                        }
                    }

                    var intent = Intent(object4, CleaningActivity::class.java)
                    intent.putExtra("type","emptyFile").putStringArrayListExtra("data",checkList)
                    object4.startActivity(intent)
                    // The current screen is finished after the start, so going back from
                    // CleaningActivity does not return here.
                    object4.finish()
                }
            }
            3 -> {
                val top = this.mTop
                if (top != null) {
                    val fileTop = top.activity

                    // data.isAll.set(!data.isAll.get())
                    val dataIsAll = fileTop.state.isChecked
                    val isChecked1 : Boolean? = dataIsAll.get()
                    // A null flag counts as false, so the first tap always selects all.
                    dataIsAll.set(!(isChecked1 ?: false))

                    // Every file's isCheck is forced to match the new select-all value. Individual
                    // choices made earlier are overwritten.
                    if (fileTop.state.isChecked.get() == true)
                    {
                        fileTop.state.files.get()?.let { for (i in it) { i.isCheck = true } }
                    }
                    else {
                        fileTop.state.files.get()?.let { for (i in it) { i.isCheck = false } }
                    }
                    // Items were changed in place and no new list was submitted, so the adapter is
                    // told to redraw every row.
                    fileTop.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        private val ACTION_0_  = 0
        private val ACTION_1_  = 1
        private val ACTION_2_  = 2

        /**
         * There are no included layouts. Only one id-bearing view without bindings is mapped, into
         * slot 8, which the constructor hands to the base class.
         */
        private val sIncludes : ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds : SparseIntArray
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.no, 8)
        }
    }
}
