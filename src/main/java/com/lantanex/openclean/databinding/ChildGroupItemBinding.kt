/*
 * Binds one CheckItemData row to six views: the check icon held by the base class, a background
 * layout, an icon, a title, an expand arrow and a size text. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and writes every value to the views in one pass. No field inside the data object is
 * observed, so a changed item reaches the views only through another setData or invalidateAll.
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
import app.ui.model.CheckItemData
import androidx.databinding.adapters.TextViewBindingAdapter

class ChildGroupItemBinding private constructor(
    DataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CheckSecondBinding(DataBindingComponent, root, 0, bindings[5] as AppCompatImageView) {

    constructor(DataBindingComponent: DataBindingComponent?, root: View) : this(
        DataBindingComponent,
        root,
        ViewDataBinding.mapBindings(DataBindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    /**
     * Bit 0x1 marks new data and 0x2 marks a full refresh; executeBindings acts when either is
     * set. The init block's invalidateAll replaces this starting value with 0x2.
     */
    private var mDirtyFlags: Long = -1L
    private val backgroundLayout: LinearLayout
    private val iconView: AppCompatImageView
    private val nameText: TextView
    private val arrowView: AppCompatImageView
    private val sizeText: TextView
    /**
     * Stores the item and marks bit 0x1. The views change only when executeBindings runs later,
     * not during this call.
     */
    override fun setData(data: CheckItemData?) {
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
     * Assigns instead of ORing, so earlier bits are dropped and only 0x2 remains, which is enough
     * for a full refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only variable id 3 is accepted and passed to setData; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        if (3 == variableId) {
            setData(variable as CheckItemData?)
        } else {
            return false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Copies and clears the flags under the lock, so a setData that arrives after this point
        // sets fresh bits and schedules another pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data = mData
        var dataSizeText: String? = null
        var rotation = 0
        var dataTitle: String? = null
        var checked = false
        var dataChildren: Any? = null
        var expanded = false
        var dataIcon: Any? = null
        var checkDrawable: Any? = null
        var backgroundDrawable: Any? = null
        // After setData the copy is 0x1, and 0x1 and 0x3 is nonzero, so every view is refreshed.
        // With null data the defaults remain: unchecked icon, empty texts, rotation 0 and a hidden
        // arrow.
        if (dirtyFlags and 0x3L != 0L) {
            if (data != null) {
                dataSizeText = data.sizeText
                dataTitle = data.title
                checked = data.checkState
                expanded = data.isExpanded
                dataChildren = data.childNode
                dataIcon = data.icon
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or (if (checked) 0x20L else 0x10L)
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or (if (expanded) 0x80L else 0x40L)
            }
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                    checkSecond.context,
                    if (checked)
                        R.drawable.fn
                    else
                        R.drawable.fo
            )
            // An expanded item turns the arrow 180 degrees; a collapsed one leaves it at 0.
            rotation = if (expanded) 180 else 0
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundLayout.context, R.drawable.dc)
        }
        if (dirtyFlags and 0x3L != 0L) {
            ImageBindingAdapter.setImageDrawable(checkSecond, checkDrawable as Drawable?)
            backgroundLayout.background = (backgroundDrawable as Drawable)
            ImageBindingAdapter.setImageDrawable(iconView, dataIcon as Drawable?)
            TextViewBindingAdapter.setText(nameText, dataTitle)
            // The arrow is hidden when childNode is null, so only items with children show it.
            ImageBindingAdapter.setGone(arrowView, dataChildren == null)
            TextViewBindingAdapter.setText(sizeText, dataSizeText)

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.arrowView.rotation = rotation.toFloat()
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }

    init {
        this.checkSecond.setTag(null)
        // Indexes follow the order mapBindings filled the array; index 5 went to the base
        // constructor as the check view.
        this.backgroundLayout = bindings[0] as LinearLayout
        this.backgroundLayout.setTag(null)
        this.iconView = bindings[1] as AppCompatImageView
        this.iconView.setTag(null)
        this.nameText = bindings[2] as TextView
        this.nameText.setTag(null)
        this.arrowView = bindings[3] as AppCompatImageView
        this.arrowView.setTag(null)
        this.sizeText = bindings[4] as TextView
        this.sizeText.setTag(null)
        setRootTag(root)
        // Runs the first pass, so a new row shows its defaults even before setData is called.
        invalidateAll()
    }
}
