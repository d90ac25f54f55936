/*
 * Binds one ThirdCheckItemData row to a check icon held by the base class, a background layout, a
 * title text and a size text. setData and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under a lock, then writes all four views
 * together. No field inside the item is observed, so edits to an item appear only after another
 * setData or invalidateAll.
 */
package com.lantanex.openclean.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import adapters.ImageBindingAdapter
import com.cleanmaster.open.R
import app.ui.model.ThirdCheckItemData
import androidx.databinding.adapters.TextViewBindingAdapter

class ChildItemBinding private constructor(
    DataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CheckThirdBinding(DataBindingComponent, root, 0, bindings[3] as AppCompatImageView) {

    constructor(DataBindingComponent: DataBindingComponent?, root: View) : this(
        DataBindingComponent,
        root,
        ViewDataBinding.mapBindings(DataBindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * Bit 0x1 marks new data and 0x2 a full refresh. invalidateAll in the init block replaces this
     * starting value with 0x2.
     */
    private var mDirtyFlags: Long = -1L
    private val contentLayout: LinearLayout
    private val titleText: TextView
    private val sizeText: TextView
    /**
     * Records the item and bit 0x1. The views are written only when executeBindings later runs.
     */
    override fun setData(data: ThirdCheckItemData?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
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
     * Assigns 0x2 rather than ORing, which clears other bits but still triggers a full refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Variable id 3 is the only one handled; any other id returns false without touching the
     * binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        if (3 == variableId) {
            setData(variable as ThirdCheckItemData?)
        } else {
            return false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The copy and the clear are done together under the lock, so a setData arriving during
        // the pass sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data = mData
        var dataSizeText: String? = null
        var dataPath: String? = null
        var checked = false
        var backgroundDrawable: Any? = null
        var checkDrawable: Any? = null
        // For example, the snapshot after setData is 0x1, which meets mask 0x3, so all four views
        // are updated. With null data the title and size stay null and checked stays false.
        if (dirtyFlags and 0x3L != 0L) {
            if (data != null) {
                dataSizeText = data.sizeText
                dataPath = data.title
                checked = data.checkState
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or (if (checked) 0x20L else 0x10L)
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            // Chooses one of two drawables by checkState, loaded with the check view's context.
            checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    checkThird.context,
                    if (checked)
                        R.drawable.fn
                    else
                        R.drawable.fo
            )
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.context, R.drawable.dc)
        }
        if (dirtyFlags and 0x3L != 0L) {
            ImageBindingAdapter.setImageDrawable(checkThird, checkDrawable as Drawable?)
            contentLayout.background = (backgroundDrawable as Drawable)
            // dataPath holds the item's title, not a separate path field.
            TextViewBindingAdapter.setText(titleText, dataPath)
            TextViewBindingAdapter.setText(sizeText, dataSizeText)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }

    init {
        this.checkThird.setTag(null)
        // Slots 0 to 2 are this class's views; slot 3 went to the base constructor as checkThird.
        this.contentLayout = bindings[0] as LinearLayout
        this.contentLayout.setTag(null)
        this.titleText = bindings[1] as TextView
        this.titleText.setTag(null)
        this.sizeText = bindings[2] as TextView
        this.sizeText.setTag(null)
        setRootTag(root)
        // Runs the first bind, so a new row is drawn with defaults before any data is set.
        invalidateAll()
    }
}
