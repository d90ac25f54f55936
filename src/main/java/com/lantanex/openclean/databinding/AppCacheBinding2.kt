/*
 * Keeps the app-cache screen's views in step with an AppCacheActivity.CacheState and routes taps
 * on them to an AppCacheActivity.CleanAction. Each observed State field has a local id from 0 to
 * 11 and a dirty bit 1 shl id. When a field changes, onFieldChange sets that field's bit, and
 * executeBindings later reads the set bits to refresh only the views that depend on it. setData,
 * setTop and invalidateAll set the higher bits 0x2000, 0x1000 and 0x4000. The 0x4000 pass also
 * attaches the six ClickCallback listeners, whose ids come back through _internalCallbackOnClick
 * to toggle selections, close the screen or start CleaningActivity.
 */
package com.lantanex.openclean.databinding

import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import adapters.ImageBindingAdapter
import callback.ClickCallback
import com.cleanmaster.open.BR
import com.cleanmaster.open.R
import com.lantanex.openclean.filescan.CleaningActivity
import com.lantanex.openclean.filescan.appcache.AppCacheActivity
import ui.applyPadding
import com.kunminx.architecture.ui.page.State

/**
 * The value 12 handed to the superclass matches the twelve local field ids, 0 to 11, that
 * onFieldChange and updateRegistration use. tag[1] and tag[2] become the two views held by
 * AppCacheBinding, which this class reaches as appCompatImageView2 and textView.
 */
class AppCacheBinding2 private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    tag: Array<Any?>
) : AppCacheBinding(bindingComponent, root, 12
    , tag[1] as AppCompatImageView
    , tag[2] as TextView
), ClickCallback.Listener {

    /**
     * mapBindings collects 20 views from root into the tag array by index. With sViewsWithIds
     * null, every view comes from the tag array and none is found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds))

    /**
     * Starts with all bits set, so hasPendingBindings is true at once. The init block then calls
     * invalidateAll, which replaces -1 with the single 0x4000 bit.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout = tag[0] as ConstraintLayout
    private val mboundView10: LinearLayout = tag[10] as LinearLayout
    private val mboundView11: TextView = tag[11] as TextView
    private val mboundView12: AppCompatImageView = tag[12] as AppCompatImageView
    private val mboundView13: LinearLayout = tag[13] as LinearLayout
    private val mboundView14: TextView = tag[14] as TextView
    private val mboundView15: AppCompatImageView = tag[15] as AppCompatImageView
    private val mboundView16: LinearLayout = tag[16] as LinearLayout
    private val mboundView17: TextView = tag[17] as TextView
    private val mboundView18: AppCompatImageView = tag[18] as AppCompatImageView
    private val mboundView19: CardView = tag[19] as CardView
    private val mboundView3: AppCompatImageView = tag[3] as AppCompatImageView
    private val mboundView4: TextView = tag[4] as TextView
    private val mboundView5: TextView = tag[5] as TextView
    private val mboundView6: FrameLayout = tag[6] as FrameLayout
    private val mboundView7: LinearLayout = tag[7] as LinearLayout
    private val mboundView8: TextView = tag[8] as TextView
    private val mboundView9: AppCompatImageView = tag[9] as AppCompatImageView
    /**
     * Each callback field pairs with one view: id 1 closes the screen, ids 2 to 5 toggle the
     * cache, images, videos and others selections, and id 6 starts cleaning.
     */
    private val mCallback19: View.OnClickListener
    private val mCallback16: View.OnClickListener
    private val mCallback17: View.OnClickListener
    private val mCallback21: View.OnClickListener
    private val mCallback20: View.OnClickListener
    private val mCallback18: View.OnClickListener

    init {
        // The views' tags were only needed by mapBindings to find them, so they are cleared once
        // the fields hold the views.
        this.appCompatImageView2.setTag(null)
        this.mboundView0.setTag(null)
        this.mboundView10.setTag(null)
        this.mboundView11.setTag(null)
        this.mboundView12.setTag(null)
        this.mboundView13.setTag(null)
        this.mboundView14.setTag(null)
        this.mboundView15.setTag(null)
        this.mboundView16.setTag(null)
        this.mboundView17.setTag(null)
        this.mboundView18.setTag(null)
        this.mboundView19.setTag(null)
        this.mboundView3.setTag(null)
        this.mboundView4.setTag(null)
        this.mboundView5.setTag(null)
        this.mboundView6.setTag(null)
        this.mboundView7.setTag(null)
        this.mboundView8.setTag(null)
        this.mboundView9.setTag(null)
        this.textView.setTag(null)
        setRootTag(root)
        // 监听回调
        this.mCallback19 = ClickCallback(this, 4)
        this.mCallback16 = ClickCallback(this, 1)
        this.mCallback17 = ClickCallback(this, 2)
        this.mCallback21 = ClickCallback(this, 6)
        this.mCallback20 = ClickCallback(this, 5)
        this.mCallback18 = ClickCallback(this, 3)
        // Sets the 0x4000 bit and asks for a rebind, so the first executeBindings reads every
        // field and attaches the listeners.
        invalidateAll()
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is not
     * missed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any bits already pending are dropped. This is harmless
            // because 0x4000 is part of every mask tested in executeBindings.
            mDirtyFlags = 16384
        }
        requestRebind()
    }

    /**
     * Called when a registered State changes. localFieldId is the id given to updateRegistration,
     * and returning true marks the binding dirty. An unknown id returns false and leaves the flags
     * unchanged.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeDataGarbageVideosSize(observable as State<String>?, fieldId)
            1 ->
                return onChangeDataSelectCache(observable as State<Boolean>?, fieldId)
            2 ->
                return onChangeDataSelectOthers(observable as State<Boolean>?, fieldId)
            3 ->
                return onChangeDataSelectVideos(observable as State<Boolean>?, fieldId)
            4 ->
                return onChangeDataGarbageSizeTotal(observable as State<String>?, fieldId)
            5 ->
                return onChangeDataHeaderIcon(observable as State<Int>?, fieldId)
            6 ->
                return onChangeDataGarbageImagesSize(
                    observable as State<String>?,
                    fieldId
                )
            7 ->
                return onChangeDataGarbageCacheSize(
                    observable as State<String>?,
                    fieldId
                )
            8 ->
                return onChangeDataGarbageSizeTotalUnit(
                    observable as State<String>?,
                    fieldId
                )
            9 ->
                return onChangeDataGarbageOthersSize(
                    observable as State<String>?,
                    fieldId
                )
            10 ->
                return onChangeDataSelectImages(observable as State<Boolean>?, fieldId)
            11 ->
                return onChangeDataActionbarTitle(observable as State<String>?, fieldId)
        }
        return false
    }

    private fun onChangeDataGarbageVideosSize(`object`: State<String>?, fieldId: Int): Boolean {
        // Only a whole-object change, BR._all, counts. A notification for any other property id
        // leaves the flags alone. The other eleven handlers below follow the same rule, each with
        // its own bit.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            // Bit 1 is tested with the mask 0x6001 in executeBindings, so only the videos-size
            // text is refreshed.
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }


    private fun onChangeDataSelectCache(`object`: State<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        return true
    }


    private fun onChangeDataSelectOthers(`object`: State<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        return true
    }


    private fun onChangeDataSelectVideos(`object`: State<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        return true
    }


    private fun onChangeDataGarbageSizeTotal(`object`: State<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 16
        }
        return true
    }


    private fun onChangeDataHeaderIcon(`object`: State<Int>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32
        }
        return true
    }


    private fun onChangeDataGarbageImagesSize(`object`: State<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64
        }
        return true
    }


    private fun onChangeDataGarbageCacheSize(`object`: State<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 128
        }
        return true
    }


    private fun onChangeDataGarbageSizeTotalUnit(`object`: State<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 256
        }
        return true
    }


    private fun onChangeDataGarbageOthersSize(`object`: State<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 512
        }
        return true
    }


    private fun onChangeDataSelectImages(`object`: State<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1024
        }
        return true
    }


    private fun onChangeDataActionbarTitle(`object`: State<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2048
        }
        return true
    }


    /**
     * Variable id 5 is the click target and id 3 is the state holder. These are the ids the two
     * setters pass to notifyPropertyChanged. Any other id returns false, so the caller knows this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            5 -> {
                setTop(variable as AppCacheActivity.CleanAction?)
            }
            3 -> {
                setData(variable as AppCacheActivity.CacheState?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Bit 0x2000 is in every field mask, so a new CacheState makes the next pass re-read and
     * re-register all twelve fields.
     */
    override fun setData(Data: AppCacheActivity.CacheState?) {
        this.mData = Data
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8192
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * mTop is read only when a click arrives, and no mask in executeBindings tests 0x1000. Setting
     * it therefore changes no view.
     */
    override fun setTop(Top: AppCacheActivity.CleanAction?) {
        this.mTop = Top
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4096
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // views are being set marks a fresh bit for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val pendingFlags = mDirtyFlags
            mDirtyFlags = 0
            pendingFlags
        }

        // A null data leaves every value null or false. The views are then set to null text, null
        // drawables and a null icon.
        val data = this.mData
        var garbageVideosSize: String? = null
        var selectCacheDrawable: Drawable? = null
        var selectOthersDrawable: Drawable? = null
        var selectVideosDrawable: Drawable? = null
        var garbageSizeTotal: String? = null
        var headerIcon: Int? = null
        var garbageImagesSize: String? = null
        var garbageCacheSize: String? = null
        var garbageSizeTotalUnit: String? = null
        var garbageOthersSize: String? = null
        var selectImagesDrawable: Drawable? = null
        var actionbarTitle: String? = null

        // 0x6fff combines 0x4000, 0x2000 and the twelve field bits 0x001 to 0x800. If none of them
        // is set, no State is read.
        if ((dirtyFlags and 0x6fffL) != 0L) {
            // Example: when only videoSize changes, dirtyFlags is 1. 1 and 0x6001 is non-zero,
            // while every other field mask gives 0, so only this block and the matching setText
            // run.
            if ((dirtyFlags and 0x6001L) != 0L) {
                val field = data?.videoSize
                // updateRegistration moves the listener for local id 0 onto the current State, so
                // a later change to it calls onFieldChange(0, ...). Passing null drops the
                // listener when data is null.
                updateRegistration(0, field)
                garbageVideosSize = field?.get()
            }
            val selectCacheFlags = dirtyFlags and 0x6002L
            if (selectCacheFlags != 0L) {
                val field = data?.isSelectedDatabase
                updateRegistration(1, field)
                // safeUnbox turns a null Boolean into false, so an unset selection shows as
                // unselected.
                val selected = ViewDataBinding.safeUnbox(field?.get())
                if (selectCacheFlags != 0L) {
                    // Adds bit 262144 when selected or 131072 when not. These bits lie above
                    // 0x6fff, so none of the view checks below test them.
                    dirtyFlags = dirtyFlags or (if (selected) 262144L else 131072L)
                }
                // R.drawable.fn is shown for a selected row and R.drawable.fo for an unselected
                // one. The same pair is used for all four selection rows.
                selectCacheDrawable = if (selected) androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.context, R.drawable.fn)
                else androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.context, R.drawable.fo)
            }
            val selectOthersFlags = dirtyFlags and 0x6004L
            if (selectOthersFlags != 0L) {
                val field = data?.isSelectedDocument
                updateRegistration(2, field)
                val selected = ViewDataBinding.safeUnbox(field?.get())
                if (selectOthersFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (selected) 65536L else 32768L)
                }
                // The drawable is loaded with the context of the view that will show it.
                val context = mboundView18.context
                selectOthersDrawable = if (selected) androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.fn)
                else androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.fo)
            }
            val selectVideosFlags = dirtyFlags and 0x6008L
            if (selectVideosFlags != 0L) {
                val field = data?.isSelectedVideo
                updateRegistration(3, field)
                val selected = ViewDataBinding.safeUnbox(field?.get())
                if (selectVideosFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (selected) 4194304L else 2097152L)
                }
                val context = mboundView15.context
                selectVideosDrawable = if (selected) androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.fn)
                else androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.fo)
            }
            if ((dirtyFlags and 0x6010L) != 0L) {
                val field = data?.cleanSize
                updateRegistration(4, field)
                garbageSizeTotal = field?.get()
            }
            if ((dirtyFlags and 0x6020L) != 0L) {
                // iconRes is a State<Int> holding a drawable resource id. It goes to
                // ImageBindingAdapter below rather than to a TextView.
                val field = data?.iconRes
                updateRegistration(5, field)
                headerIcon = field?.get()
            }
            if ((dirtyFlags and 0x6040L) != 0L) {
                val field = data?.pictureSize
                updateRegistration(6, field)
                garbageImagesSize = field?.get()
            }
            if ((dirtyFlags and 0x6080L) != 0L) {
                val field = data?.databaseSize
                updateRegistration(7, field)
                garbageCacheSize = field?.get()
            }
            if ((dirtyFlags and 0x6100L) != 0L) {
                val field = data?.sizeUnit
                updateRegistration(8, field)
                garbageSizeTotalUnit = field?.get()
            }
            if ((dirtyFlags and 0x6200L) != 0L) {
                val field = data?.documentSize
                updateRegistration(9, field)
                garbageOthersSize = field?.get()
            }
            // The images row uses the same fn or fo choice as the other three rows, but picks the
            // resource id first and loads it with a single call.
            val selectImagesFlags = dirtyFlags and 0x6400L
            if (selectImagesFlags != 0L) {
                val field = data?.isSelectedPicture
                updateRegistration(10, field)
                val selected = ViewDataBinding.safeUnbox(field?.get())
                if (selectImagesFlags != 0L) {
                    // Adds 1048576 when selected or 524288 when not.
                    dirtyFlags = dirtyFlags or (if (selected) 1048576L else 524288L)
                }
                val context = mboundView12.context
                val drawableRes = if (selected) R.drawable.fn else R.drawable.fo
                selectImagesDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes)
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val field = data?.cleanTitle
                updateRegistration(11, field)
                actionbarTitle = field?.get()
            }
        }

        // first binding only: listeners and one-time view setup
        if ((dirtyFlags and 0x4000L) != 0L) {
            this.appCompatImageView2.setOnClickListener(this.mCallback16)
            this.mboundView10.setOnClickListener(this.mCallback18)
            this.mboundView13.setOnClickListener(this.mCallback19)
            this.mboundView16.setOnClickListener(this.mCallback20)
            this.mboundView19.setOnClickListener(this.mCallback21)
            this.mboundView6.applyPadding()
            this.mboundView7.setOnClickListener(this.mCallback17)
        }
        // Each view is written only when its own field bit, 0x2000 or 0x4000 is set. A value that
        // was not read in this pass is never written as null over the old text.
        if ((dirtyFlags and 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, garbageImagesSize)
        }
        if ((dirtyFlags and 0x6400L) != 0L) {
            this.mboundView12.setImageDrawable(selectImagesDrawable)
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, garbageVideosSize)
        }
        if ((dirtyFlags and 0x6008L) != 0L) {
            this.mboundView15.setImageDrawable(selectVideosDrawable)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, garbageOthersSize)
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            this.mboundView18.setImageDrawable(selectOthersDrawable)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            // headerIcon may be null when data or iconRes is null. How that is shown is decided by
            // ImageBindingAdapter.setImageResource.
            ImageBindingAdapter.setImageResource(this.mboundView3, headerIcon)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, garbageSizeTotal)
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, garbageSizeTotalUnit)
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, garbageCacheSize)
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
            this.mboundView9.setImageDrawable(selectCacheDrawable)
        }
        if ((dirtyFlags and 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, actionbarTitle)
        }
    }

    /**
     * Receives the id from the ClickCallback that fired. mTop is copied to a local once, so a
     * concurrent setTop cannot turn it null between the check and its use. Every branch does
     * nothing while mTop is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        // Listener Stub Implementations
        when (sourceId) {
            3 -> {
                // localize variables for thread safety
                val top = this.mTop
                if (top != null) {
                    // The toggle writes to the activity's own state rather than to mData. The view
                    // refreshes only through the State observer registered in executeBindings, and
                    // only while mData refers to that same CacheState.
                    val selectImages = top.activity.state.isSelectedPicture
                    val current = selectImages.get()
                    // A null selection counts as false, so the first tap on an unset row selects
                    // it. Other values simply flip.
                    selectImages.set(!(current ?: false))
                }
            }
            6 -> {
                // localize variables for thread safety
                val top = this.mTop
                if (top != null) {
                    // Paths are added in a fixed order: database, picture, document, then video.
                    // Only selections that are exactly true count. With nothing selected, an empty
                    // list is still sent.
                    val select = ArrayList<String>()
                    val activity = top.activity
                    if (activity.state.isSelectedDatabase.get() == true) {
                        select.add(activity.databasePath)
                    }
                    if (activity.state.isSelectedPicture.get() == true) {
                        select.add(activity.picturePath)
                    }
                    if (activity.state.isSelectedDocument.get() == true) {
                        select.add(activity.documentPath)
                    }
                    if (activity.state.isSelectedVideo.get() == true) {
                        select.add(activity.videoPath)
                    }
                    // CleaningActivity receives the activity's typeExtra under the key "type" and
                    // the chosen paths under "data".
                    activity.startActivity(
                        Intent(activity, CleaningActivity::class.java)
                            .putExtra("type", activity.typeExtra)
                            .putStringArrayListExtra("data", select)
                    )
                    // Finishing after starting the next activity removes this screen from the back
                    // stack, so Back from the cleaning screen does not return here.
                    activity.finish()
                }
            }
            1 -> {
                // localize variables for thread safety
                val top = this.mTop
                if (top != null) {
                    // Id 1 belongs to appCompatImageView2 and only closes the activity without
                    // starting anything.
                    top.activity.finish()
                }
            }
            4 -> {
                // localize variables for thread safety
                val top = this.mTop
                if (top != null) {
                    val selectVideos = top.activity.state.isSelectedVideo
                    val current = selectVideos.get()
                    // Flips the videos selection, treating null as false. The change reaches
                    // mboundView15 through the State registered under local id 3.
                    selectVideos.set(!(current ?: false))
                }
            }
            5 -> {
                // localize variables for thread safety
                val top = this.mTop
                if (top != null) {
                    val selectOthers = top.activity.state.isSelectedDocument
                    val current = selectOthers.get()
                    // Flips the documents selection, treating null as false. The icon in
                    // mboundView18 follows through the State registered under local id 2.
                    selectOthers.set(!(current ?: false))
                }
            }
            2 -> {
                // localize variables for thread safety
                val top = this.mTop
                if (top != null) {
                    val selectCache = top.activity.state.isSelectedDatabase
                    val current = selectCache.get()
                    // Flips the database selection, treating null as false. The icon in
                    // mboundView9 follows through the State registered under local id 1.
                    selectCache.set(!(current ?: false))
                }
            }
            else -> {}
        }
    }

    companion object {

        /**
         * No included layouts are declared.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Null here makes mapBindings locate every view through the tag array alone.
         */
        private val sViewsWithIds: SparseIntArray? = null

    }
}
