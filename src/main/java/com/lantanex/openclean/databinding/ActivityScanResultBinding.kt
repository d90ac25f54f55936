/*
 * Binds the scan-result screen to a ScanResultActivity.ScanResultState and a
 * ScanResultActivity.ScanResultActionHandler. The base class holds an image view and the title
 * text view, and this class captures six more views. Six clicks are wired to numbered
 * ClickCallback instances, and the state's finishLabel is shown as the title. Setters and the
 * single field-change hook OR bits into mDirtyFlags; executeBindings takes and clears them and
 * updates only the affected views. Clicks reach _internalCallbackOnClick, which closes the screen,
 * opens another screen and closes this one, or asks for storage permission with a large-file or
 * empty-file action.
 */
package com.lantanex.openclean.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import com.lantanex.openclean.OpenEmptyFileFromResultAction
import com.lantanex.openclean.OpenLargeFileFromResultAction
import com.lantanex.openclean.ScanResultActivity
import com.lantanex.openclean.appprocess.AppProcessScanAct
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct
import com.kunminx.architecture.ui.page.State
import androidx.databinding.adapters.TextViewBindingAdapter
import ui.ViewPaddingHelper

class ActivityScanResultBinding : ScanResultBinding, ClickCallback.Listener {
    private val mboundView0: ConstraintLayout
    private val mboundView3: FrameLayout
    private val mboundView4: LinearLayoutCompat
    private val mboundView5: LinearLayoutCompat
    private val mboundView6: LinearLayoutCompat
    private val mboundView7: LinearLayoutCompat
    private val mboundView8: LinearLayoutCompat
    private val mCallback38: View.OnClickListener
    private val mCallback39: View.OnClickListener
    private val mCallback36: View.OnClickListener
    private val mCallback37: View.OnClickListener
    private val mCallback34: View.OnClickListener
    private val mCallback35: View.OnClickListener
    /**
     * Bits: 1 finishLabel changed, 2 top set, 4 data set, 8 full rebind. It starts with every bit
     * set, and the constructor's invalidateAll replaces that with 8.
     */
    private var mDirtyFlags: Long = -0x1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Slots 1 and 2 go to the base class as appCompatImageView2 and textView. The local field
     * count of 1 covers the single finishLabel registration.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 1, bindings.get(1) as AppCompatImageView, bindings.get(2) as TextView) {
        this.appCompatImageView2.tag = null
        this.mboundView0 = bindings.get(0) as ConstraintLayout
        this.mboundView0.tag = null
        this.mboundView3 = bindings.get(3) as FrameLayout
        this.mboundView3.tag = null
        this.mboundView4 = bindings.get(4) as LinearLayoutCompat
        this.mboundView4.tag = null
        this.mboundView5 = bindings.get(5) as LinearLayoutCompat
        this.mboundView5.tag = null
        this.mboundView6 = bindings.get(6) as LinearLayoutCompat
        this.mboundView6.tag = null
        this.mboundView7 = bindings.get(7) as LinearLayoutCompat
        this.mboundView7.tag = null
        this.mboundView8 = bindings.get(8) as LinearLayoutCompat
        this.mboundView8.tag = null
        this.textView.tag = null
        setRootTag(root)
        // Here the field names do not match the ids: mCallback34 carries id 1 through mCallback39
        // with id 6. Only the ids matter to _internalCallbackOnClick.
        this.mCallback38 = ClickCallback(this, 5)
        this.mCallback39 = ClickCallback(this, 6)
        this.mCallback36 = ClickCallback(this, 3)
        this.mCallback37 = ClickCallback(this, 4)
        this.mCallback34 = ClickCallback(this, 1)
        this.mCallback35 = ClickCallback(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 8 alone passes both masks in executeBindings (0x8 and 0xd), so a full rebind refreshes
     * listeners, padding and title.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setTop(variable as ScanResultActivity.ScanResultActionHandler?)
        } else if (3 == variableId) {
            setData(variable as ScanResultActivity.ScanResultState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 2 lies outside both masks, so a new handler changes no view; clicks read mTop at click
     * time.
     */
    override fun setTop(Top: ScanResultActivity.ScanResultActionHandler?) {
        this.mTop = Top
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Bit 4 is in mask 0xd, so a new state re-reads finishLabel and moves registration slot 0 to
     * its field.
     */
    override fun setData(Data: ScanResultActivity.ScanResultState?) {
        this.mData = Data
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeDataActionbarTitle(obj as State<String>?, fieldId)
            else -> return false
        }
    }

    /**
     * Only fieldId 0, the whole-value change id, marks bit 1 and asks for a rebind.
     */
    private fun onChangeDataActionbarTitle(
        observable: State<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    /**
     * The title comes from finishLabel, despite the local names. Example: a finishLabel change
     * sets bit 1; 0xd matches, so the field is re-registered and textView gets the new string,
     * while the 0x8 block is skipped. If data or its field is null, the title is set to null.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        var dataActionbarTitle: ObservableField<String>? = null
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var dataActionbarTitleGet: String? = null
        val data = this.mData
        if (dirtyFlags and 0xd != 0L) {

            if (data != null) {
                dataActionbarTitle = data.finishLabel
            }
            updateRegistration(0, dataActionbarTitle)

            if (dataActionbarTitle != null) {
                dataActionbarTitleGet = dataActionbarTitle.get()
            }
        }
        // Listeners and the padding helper run only on a full rebind, once per invalidateAll, not
        // on title changes. appCompatImageView2 gets id 1, and views 4 to 8 get ids 2 to 6.
        if (dirtyFlags and 0x8 != 0L) {

            this.appCompatImageView2.setOnClickListener(this.mCallback34)
            ViewPaddingHelper.applyPadding(this.mboundView3)
            this.mboundView4.setOnClickListener(this.mCallback35)
            this.mboundView5.setOnClickListener(this.mCallback36)
            this.mboundView6.setOnClickListener(this.mCallback37)
            this.mboundView7.setOnClickListener(this.mCallback38)
            this.mboundView8.setOnClickListener(this.mCallback39)
        }
        if (dirtyFlags and 0xd != 0L) {

            TextViewBindingAdapter.setText(this.textView, dataActionbarTitleGet)
        }
    }

    /**
     * With no handler set, nothing happens. Ids 2, 5 and 6 start a screen and then finish this
     * one, so it leaves the back stack, and unlike the main screen no isPop extra is added. Ids 3
     * and 4 pass the activity and an action to requestStoragePermission without finishing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val top: ScanResultActivity.ScanResultActionHandler? = this.mTop
        when (sourceId) {
            1 -> if (top != null) {
                top!!.activity.finish()
            }
            2 -> if (top != null) {
                val topActivity = top!!.activity
                topActivity.startActivity(Intent(topActivity, DeviceInfoLoadingAct::class.java))
                topActivity.finish()
            }
            3 -> if (top != null) {
                val topActivity = top!!.activity
                ScanResultActivity.requestStoragePermission(
                    topActivity,
                    OpenLargeFileFromResultAction(topActivity)
                )
            }
            4 -> if (top != null) {
                val topActivity = top!!.activity
                ScanResultActivity.requestStoragePermission(
                    topActivity,
                    OpenEmptyFileFromResultAction(topActivity)
                )
            }
            5 -> if (top != null) {
                val topActivity = top!!.activity
                topActivity.startActivity(Intent(topActivity, BatteryInfoLoadingAct::class.java))
                topActivity.finish()
            }
            6 -> if (top != null) {
                val topActivity = top!!.activity
                topActivity.startActivity(Intent(topActivity, AppProcessScanAct::class.java))
                topActivity.finish()
            }
        }
    }

    /**
     * mapBindings gets no include map and no id lookup table here either.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
