/*
 * Binds the splash screen's state object and click handler object to its layout views, using a bit
 * mask of pending changes. Setters and observable field changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the mask under a lock, re-registers the
 * three observed fields and updates only the views whose bits are set. Clicks on four views pass
 * through ClickCallback ids 1 to 4 into _internalCallbackOnClick, which reads mTop only when the
 * click happens.
 */
package com.lantanex.openclean.databinding

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import adapters.ImageBindingAdapter
import callback.ClickCallback
import com.kunminx.architecture.ui.page.State
import com.blankj.utilcode.util.SPUtils
import com.cleanmaster.open.R
import com.lantanex.openclean.AppCacheProgressListener
import com.lantanex.openclean.SplashAnimationListener
import com.lantanex.openclean.SplashActivity

class ActivitySplashBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ActivitySplashBindingBase(bindingComponent, root, 3, bindings[7] as androidx.appcompat.widget.AppCompatImageView, bindings[8] as TextView, bindings[9] as TextView), ClickCallback.Listener {

    /**
     * Maps 10 views in total: slots 7 to 9 are found through sViewsWithIds and passed to the base
     * class, and the rest come from layout tags. The 3 passed to the base is the number of
     * observed field slots, 0 to 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    /**
     * Bits 1, 2 and 4 mark the three observed fields, 8 marks Top, 16 marks Data and 32 marks a
     * full refresh. It starts with all bits set, and the init block replaces that with 32.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout

    private val mboundView1: ProgressBar

    private val mboundView2: LinearLayout

    private val mboundView3: androidx.appcompat.widget.AppCompatImageView

    private val mboundView4: TextView

    private val mboundView5: TextView

    private val mboundView6: androidx.cardview.widget.CardView

    private val mCallback29: View.OnClickListener

    private val mCallback30: View.OnClickListener

    private val mCallback32: View.OnClickListener

    private val mCallback31: View.OnClickListener

    /**
     * Clearing each tag removes the marker mapBindings used to locate the view. setRootTag links
     * this binding to its root view.
     */
    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ProgressBar
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as CardView
        mboundView6.setTag(null)
        setRootTag(root)
        // The second argument is the source id that _internalCallbackOnClick switches on. Views 3,
        // 4, 5 and 6 receive ids 1, 2, 3 and 4.
        mCallback29 = ClickCallback(this, 1)
        mCallback30 = ClickCallback(this, 2)
        mCallback32 = ClickCallback(this, 4)
        mCallback31 = ClickCallback(this, 3)
        invalidateAll()
    }

    /**
     * Sets bit 16, which matches every data mask in executeBindings, so all three fields are
     * registered again on the new object.
     */
    override fun setData(Data: SplashActivity.SplashState?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Sets bit 8, which no mask in executeBindings tests, so no view is redrawn; the click
     * handlers read mTop only when a click happens.
     */
    override fun setTop(Top: SplashActivity.SplashToggler?) {
        this.mTop = Top
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, including the Top bit alone.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            5 -> setTop(variable as SplashActivity.SplashToggler?)
            3 -> setData(variable as SplashActivity.SplashState?)
            else -> variableSet = false
        }
        return variableSet
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeDataIsShowAgreement(`object` as State<Boolean>?, fieldId)
            1 -> return onChangeDataIsAgreement(`object` as State<Boolean>?, fieldId)
            2 -> return onChangeDataProgress(`object` as State<Int>?, fieldId)
        }
        return false
    }

    private fun onChangeDataIsShowAgreement(DataIsShowAgreement: State<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole object, marks the field dirty; any other property
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeDataIsAgreement(DataIsAgreement: State<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeDataProgress(DataProgress: State<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under the same lock means a change made while the views update sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data = mData

        var dataIsShowAgreementGet = false
        var dataIsShowAgreementInverse = false
        var drawable: Drawable? = null
        var dataProgressGet = 0
        var dataIsAgreementGet = false

        // 0x37 joins the three field bits with Data (16) and full refresh (32). Each inner mask is
        // one field bit plus 0x30.
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val dataIsShowAgreement: ObservableField<Boolean>? = data?.isShowAgreement
                updateRegistration(0, dataIsShowAgreement)
                dataIsShowAgreementGet = ViewDataBinding.safeUnbox(dataIsShowAgreement?.get())
                dataIsShowAgreementInverse = ViewDataBinding.safeUnbox(!dataIsShowAgreementGet)
            }
            // Example: if only isAgreement changes, the mask is 2, so just this block runs.
            // Progress keeps its default of 0, but its view update below is skipped too, so the
            // bar is not reset.
            val agreementFlags = dirtyFlags and 0x32L
            if (agreementFlags != 0L) {
                val dataIsAgreement: ObservableField<Boolean>? = data?.isAgreement
                updateRegistration(1, dataIsAgreement)
                dataIsAgreementGet = ViewDataBinding.safeUnbox(dataIsAgreement?.get())
                if (agreementFlags != 0L) {
                    // Bits 64 and 128 are added to the local copy only; no mask tested later
                    // includes them.
                    dirtyFlags = dirtyFlags or (if (dataIsAgreementGet) 128L else 64L)
                }
                // checked or unchecked box depending on the agreement state
                drawable = if (dataIsAgreementGet) {
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.context, R.drawable.fn)
                } else {
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.context, R.drawable.fo)
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val dataProgress: ObservableField<Int>? = data?.progress
                updateRegistration(2, dataProgress)
                dataProgressGet = ViewDataBinding.safeUnbox(dataProgress?.get())
            }
        }
        // safeUnbox turns a null data object or an empty field into 0 or false, so the views get
        // defaults rather than a null.
        if ((dirtyFlags and 0x34L) != 0L) {
            mboundView1.setProgress(dataProgressGet)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            // The progress bar and the agreement layout receive opposite values of
            // isShowAgreement.
            ImageBindingAdapter.setGone(mboundView1, dataIsShowAgreementGet)
            ImageBindingAdapter.setGone(mboundView2, dataIsShowAgreementInverse)
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags and 0x20L) != 0L) {
            mboundView3.setOnClickListener(mCallback29)
            mboundView4.setOnClickListener(mCallback30)
            mboundView5.setOnClickListener(mCallback31)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            ImageBindingAdapter.setImageDrawable(mboundView3, drawable)
            mboundView6.setOnClickListener(mCallback32)
            // The card accepts clicks only while isAgreement is true. Callback 4 also checks that
            // value itself.
            mboundView6.setClickable(dataIsAgreementGet)
        }
    }

    /**
     * Every branch does nothing while mTop is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Sources 1 and 2, the image and the first text view, both call toggle.
            1 -> {
                val top = mTop
                if (top != null) {
                    top.toggle()
                }
            }
            2 -> {
                val top = mTop
                if (top != null) {
                    top.toggle()
                }
            }
            // Source 3 opens a fixed web page through a VIEW intent, using the activity as the
            // context.
            3 -> {
                val top = mTop
                if (top != null) {
                    val context: Context = top.activity
                    val uri = Uri.parse("https://policy.example/privacy/")
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                }
            }
            4 -> {
                val top = mTop
                if (top != null) {
                    val activity = top.activity
                    // Continues only when isAgreement holds true; false or null does nothing. The
                    // flag is stored before the agreement layout is hidden.
                    if (activity.state.isAgreement.get() == true) {
                        SPUtils.getInstance("").put("agreement", true)
                        activity.state.isShowAgreement.set(false)
                        // drive the loading progress from 0 to 100 over ten seconds
                        activity.animator = ValueAnimator.ofInt(0, 100)
                        activity.animator!!.setDuration(10000L)
                        activity.animator!!.addUpdateListener(AppCacheProgressListener(activity, SplashActivity.TYPE_SPLASH))
                        activity.animator!!.addListener(SplashAnimationListener(activity))
                        // The animator is kept on the activity, so it can still be reached after
                        // this click returns.
                        activity.animator!!.start()
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps layout view ids to binding slots 7 to 9, the views that carry ids and no binding
         * tag.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.c3, 7)
            sViewsWithIds.put(R.id.nq, 8)
            sViewsWithIds.put(R.id.nr, 9)
        }
    }
}
