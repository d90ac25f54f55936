/*
 * Binds the main screen's layout to a MainActivity.MainState and a MainActivity.MainActionHandler.
 * It captures fourteen views from the root and wires ten of them to numbered ClickCallback
 * instances. It shows cache size, battery level and a high-battery look taken from three
 * observable State fields. Setters and field-change hooks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. Each click reaches _internalCallbackOnClick with its numeric
 * id, which picks a screen to start or a storage-permission action to run through the handler's
 * activity.
 */
package com.lantanex.openclean.databinding

import adapters.ImageBindingAdapter
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import com.cleanmaster.open.R
import com.lantanex.openclean.AddWidgetsAct
import com.lantanex.openclean.MainActivity
import com.lantanex.openclean.OpenCleanUpAction
import com.lantanex.openclean.OpenEmptyFileAction
import com.lantanex.openclean.OpenLargeFileAction
import com.lantanex.openclean.OpenTelegramCacheAction
import com.lantanex.openclean.OpenTiktokCacheAction
import com.lantanex.openclean.OpenWhatsappCacheAction
import com.lantanex.openclean.appprocess.AppProcessScanAct
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct
import com.kunminx.architecture.ui.page.State
import androidx.databinding.adapters.TextViewBindingAdapter

class ActivityMainBinding : MainActivityBinding, ClickCallback.Listener {
    private val mboundView0: ConstraintLayout
    private val mboundView1: AppCompatImageView
    private val mboundView10: CardView
    private val mboundView11: CardView
    private val mboundView12: CardView
    private val mboundView13: CardView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: AppCompatImageView
    private val mboundView5: FrameLayout
    private val mboundView6: CardView
    private val mboundView7: CardView
    private val mboundView8: CardView
    private val mboundView9: CardView
    private val mCallback8: View.OnClickListener
    private val mCallback6: View.OnClickListener
    private val mCallback4: View.OnClickListener
    private val mCallback2: View.OnClickListener
    private val mCallback10: View.OnClickListener
    private val mCallback9: View.OnClickListener
    private val mCallback7: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback3: View.OnClickListener
    private val mCallback1: View.OnClickListener
    /**
     * Bit map of pending work: 1 cacheSize changed, 2 highBattery changed, 4 batteryLevel changed,
     * 8 top set, 16 data set, 32 full rebind including click listeners. It starts with every bit
     * set, but the constructor's invalidateAll call replaces that with 32.
     */
    private var mDirtyFlags: Long = -0x1

    /**
     * mapBindings walks the inflated root and returns an array of 14 view slots in the layout's
     * binding order, which the private constructor casts into fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * The 3 passed to super is the number of local observable slots, matching ids 0 to 2 used by
     * updateRegistration and onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 3) {
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown during construction.
        this.mboundView0 = bindings.get(0) as ConstraintLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings.get(1) as AppCompatImageView
        this.mboundView1.tag = null
        this.mboundView10 = bindings.get(10) as CardView
        this.mboundView10.tag = null
        this.mboundView11 = bindings.get(11) as CardView
        this.mboundView11.tag = null
        this.mboundView12 = bindings.get(12) as CardView
        this.mboundView12.tag = null
        this.mboundView13 = bindings.get(13) as CardView
        this.mboundView13.tag = null
        this.mboundView2 = bindings.get(2) as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings.get(3) as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings.get(4) as AppCompatImageView
        this.mboundView4.tag = null
        this.mboundView5 = bindings.get(5) as FrameLayout
        this.mboundView5.tag = null
        this.mboundView6 = bindings.get(6) as CardView
        this.mboundView6.tag = null
        this.mboundView7 = bindings.get(7) as CardView
        this.mboundView7.tag = null
        this.mboundView8 = bindings.get(8) as CardView
        this.mboundView8.tag = null
        this.mboundView9 = bindings.get(9) as CardView
        this.mboundView9.tag = null
        setRootTag(root)
        // Each callback carries the id that _internalCallbackOnClick switches on; here the number
        // in the field name equals that id.
        this.mCallback8 = ClickCallback(this, 8)
        this.mCallback6 = ClickCallback(this, 6)
        this.mCallback4 = ClickCallback(this, 4)
        this.mCallback2 = ClickCallback(this, 2)
        this.mCallback10 = ClickCallback(this, 10)
        this.mCallback9 = ClickCallback(this, 9)
        this.mCallback7 = ClickCallback(this, 7)
        this.mCallback5 = ClickCallback(this, 5)
        this.mCallback3 = ClickCallback(this, 3)
        this.mCallback1 = ClickCallback(this, 1)
        // Sets the full-rebind bit so the first executeBindings attaches listeners and reads all
        // state.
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
     * Assigns 32 rather than OR-ing, so field bits are dropped; nothing is missed because 32 alone
     * passes every mask in executeBindings (0x37, 0x31, 0x32, 0x34, 0x20).
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * Variable id 5 maps to the action handler and 3 to the state; any other id returns false so
     * the caller knows it was not consumed. A value of the wrong type throws at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setTop(variable as MainActivity.MainActionHandler?)
        } else if (3 == variableId) {
            setData(variable as MainActivity.MainState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 8 is tested by no mask in executeBindings, so a new handler refreshes no view; clicks
     * still use it because _internalCallbackOnClick reads mTop at click time.
     */
    override fun setTop(Top: MainActivity.MainActionHandler?) {
        this.mTop = Top
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Bit 16 falls inside masks 0x31, 0x32 and 0x34, so a new state re-reads and re-registers all
     * three fields from it.
     */
    override fun setData(Data: MainActivity.MainState?) {
        this.mData = Data
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 cacheSize, 1 highBattery, 2
     * batteryLevel. Returning true asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeDataCacheSize(obj as State<String>?, fieldId)
            1 -> return onChangeDataHighBattery(obj as State<Boolean>?, fieldId)
            2 -> return onChangeDataBatteryLevel(obj as State<String>?, fieldId)
            else -> return false
        }
    }

    /**
     * Only fieldId 0, the whole-value change id, marks bit 1; any other property id is ignored and
     * returns false.
     */
    private fun onChangeDataCacheSize(observable: State<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    private fun onChangeDataHighBattery(
        observable: State<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }

    private fun onChangeDataBatteryLevel(observable: State<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }

    /**
     * Reads and clears mDirtyFlags under the lock, so changes that arrive during this pass set
     * fresh bits for another pass. With data null each field reference stays null, its
     * registration slot is cleared, texts become null and highBattery is false.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        var imageDrawable: Drawable? = null
        var dataBatteryLevel: ObservableField<String>? = null
        var dataCacheSize: ObservableField<String>? = null
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val dataHighBattery: ObservableField<Boolean>?
        var dataCacheSizeGet: String? = null
        var dataBatteryLevelGet: String? = null
        var highBattery = false
        val data = this.mData
        // 0x37 covers every bit that needs a read from mData: the three field bits plus data (16)
        // and full rebind (32). Example: a batteryLevel change sets 4, so only the 0x34 block runs
        // and only mboundView2's text changes.
        if (dirtyFlags and 0x37 != 0L) {

            if (dirtyFlags and 0x31 != 0L) {

                if (data != null) {
                    dataCacheSize = data.cacheSize
                }
                updateRegistration(0, dataCacheSize)

                if (dataCacheSize != null) {
                    dataCacheSizeGet = dataCacheSize.get()
                }
            }
            if (dirtyFlags and 0x32 != 0L) {

                if (data != null) {
                    dataHighBattery = data.highBattery
                } else {
                    dataHighBattery = null
                }
                updateRegistration(1, dataHighBattery)

                // safeUnbox turns a missing field or a null value into false, so the
                // non-high-battery image and background are chosen.
                highBattery = ViewDataBinding.safeUnbox(dataHighBattery?.get())
                if (dirtyFlags and 0x32 != 0L) {
                    // mark which side of the conditional expressions was taken
                    dirtyFlags = dirtyFlags or (if (highBattery) 0x80.toLong() else 0x40.toLong())
                    dirtyFlags = dirtyFlags or (if (highBattery) 0x200.toLong() else 0x100.toLong())
                }

                imageDrawable = AppCompatResources.getDrawable(
                    this.mboundView5.getContext(),
                    if (highBattery) R.drawable.dh else R.drawable.dg
                )
            } else {

                // This null is used only when bit 0x32 is absent, and the background assignment
                // below is skipped in that case too.
                imageDrawable = null
            }
            if (dirtyFlags and 0x34 != 0L) {

                if (data != null) {
                    dataBatteryLevel = data.batteryLevel
                }
                updateRegistration(2, dataBatteryLevel)

                if (dataBatteryLevel != null) {
                    dataBatteryLevelGet = dataBatteryLevel.get()
                }
            }
        }
        // Listeners are attached only on a full rebind (bit 32), once after construction or
        // invalidateAll, not on each data change. Views 4 to 13 receive callback ids 1 to 10 in
        // order.
        if (dirtyFlags and 0x20 != 0L) {

            this.mboundView10.setOnClickListener(this.mCallback7)
            this.mboundView11.setOnClickListener(this.mCallback8)
            this.mboundView12.setOnClickListener(this.mCallback9)
            this.mboundView13.setOnClickListener(this.mCallback10)
            this.mboundView4.setOnClickListener(this.mCallback1)
            this.mboundView5.setOnClickListener(this.mCallback2)
            this.mboundView6.setOnClickListener(this.mCallback3)
            this.mboundView7.setOnClickListener(this.mCallback4)
            this.mboundView8.setOnClickListener(this.mCallback5)
            this.mboundView9.setOnClickListener(this.mCallback6)
        }
        if (dirtyFlags and 0x32 != 0L) {

            // The image of mboundView1 and the background of mboundView5 both follow highBattery
            // and update together.
            ImageBindingAdapter.setImageResource(this.mboundView1, if (highBattery) R.mipmap.a5 else R.mipmap.a4)
            this.mboundView5.background = imageDrawable
        }
        if (dirtyFlags and 0x34 != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, dataBatteryLevelGet)
        }
        if (dirtyFlags and 0x31 != 0L) {

            TextViewBindingAdapter.setText(this.mboundView3, dataCacheSizeGet)
        }
    }

    /**
     * With no handler set, every case does nothing. Ids 1, 3, 4 and 6 start a screen directly, and
     * 3, 4 and 6 pass isPop=false. Ids 2, 5, 7, 8, 9 and 10 hand the activity and an action object
     * to MainActivity.requestStoragePermission. The main activity stays open in every case.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val top: MainActivity.MainActionHandler? = this.mTop
        when (sourceId) {
            1 -> if (top != null) {
                val topActivity = top!!.activity
                topActivity.startActivity(Intent(topActivity, AddWidgetsAct::class.java))
            }
            2 -> if (top != null) {
                val topActivity = top!!.activity
                MainActivity.requestStoragePermission(
                    topActivity,
                    OpenCleanUpAction(topActivity, false)
                )
            }
            3 -> if (top != null) {
                val topActivity = top!!.activity
                topActivity.startActivity(
                    Intent(
                        topActivity,
                        DeviceInfoLoadingAct::class.java
                    ).putExtra("isPop", false)
                )
            }
            4 -> if (top != null) {
                val topActivity = top!!.activity
                topActivity.startActivity(
                    Intent(
                        topActivity,
                        BatteryInfoLoadingAct::class.java
                    ).putExtra("isPop", false)
                )
            }
            5 -> if (top != null) {
                val topActivity = top!!.activity
                MainActivity.requestStoragePermission(
                    topActivity,
                    OpenLargeFileAction(topActivity)
                )
            }
            6 -> if (top != null) {
                val topActivity = top!!.activity
                topActivity.startActivity(
                    Intent(
                        topActivity,
                        AppProcessScanAct::class.java
                    ).putExtra("isPop", false)
                )
            }
            7 -> if (top != null) {
                val topActivity = top!!.activity
                MainActivity.requestStoragePermission(
                    topActivity,
                    OpenWhatsappCacheAction(topActivity)
                )
            }
            8 -> if (top != null) {
                val topActivity = top!!.activity
                MainActivity.requestStoragePermission(
                    topActivity,
                    OpenTelegramCacheAction(topActivity)
                )
            }
            9 -> if (top != null) {
                val topActivity = top!!.activity
                MainActivity.requestStoragePermission(
                    topActivity,
                    OpenTiktokCacheAction(topActivity)
                )
            }
            10 -> if (top != null) {
                val topActivity = top!!.activity
                MainActivity.requestStoragePermission(
                    topActivity,
                    OpenEmptyFileAction(topActivity)
                )
            }
        }
    }

    /**
     * mapBindings gets no include map and no id lookup table, so only the tagged bound views fill
     * the array.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
