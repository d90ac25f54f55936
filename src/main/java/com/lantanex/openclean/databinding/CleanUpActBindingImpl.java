/*
 * Keeps a cleanup screen's progress text, three status image views and a close button in step with
 * a CleanUpState and a ClickHandler. Each setter or observed field change sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, re-registers the observed fields in slots 0
 * to 3 and pushes the results into the views. A tap on the image view goes through ClickCallback
 * back into _internalCallbackOnClick, which finishes the handler's activity.
 */
package com.lantanex.openclean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.kunminx.architecture.ui.page.State;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import adapters.ImageBindingAdapter;

public final class CleanUpActBindingImpl extends CleanUpItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indices 6 to 8 of the bindings array for views that have ids but no bound
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;
    @NonNull
    private final AppCompatImageView mboundView5;

    @NonNull
    private final View.OnClickListener mCallback33;

    /**
     * Bits: 0x1 log-file state, 0x2 progress, 0x4 cache state, 0x8 APK state, 0x10 top handler,
     * 0x20 data, 0x40 full refresh. It starts at -1, so every bit reads dirty until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cleanmaster.open.R.id.bz, 6);
        sViewsWithIds.put(com.cleanmaster.open.R.id.no, 7);
        sViewsWithIds.put(com.cleanmaster.open.R.id.ho, 8);
    }

    public CleanUpActBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: index 0 is the root, 1 to 5 are the views bound by expressions,
        // and 6 to 8 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CleanUpActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that updateRegistration uses. Indices 6, 1, 8 and 7
        // fill the superclass's view fields in its parameter order.
        super(bindingComponent, root, 4
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (LottieAnimationView) bindings[8]
                , (TextView) bindings[7]
        );
        this.appCompatImageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ClickCallback(this, 1);
        // Runs last, so the first pass finds every view and the listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 alone is enough for a full refresh, because every mask that
            // executeBindings tests includes that bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 3 select the top handler and the data. Any other id returns false, so the
        // caller learns that this binding has no such variable.
        if (5 == variableId) {
            setTop((com.lantanex.openclean.filescan.cleanup.CleanUpAct.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setData((com.lantanex.openclean.filescan.cleanup.CleanUpAct.CleanUpState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTop(@Nullable com.lantanex.openclean.filescan.cleanup.CleanUpAct.ClickHandler Top) {
        this.mTop = Top;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // No mask in executeBindings contains 0x10. The click callback reads mTop when the tap
        // happens instead of copying it into a view.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lantanex.openclean.filescan.cleanup.CleanUpAct.CleanUpState Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of every per-field mask, so a new data object makes the next pass
            // re-read all four fields and move the registrations onto its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 0 log-file, 1 progress, 2 cache, 3
        // APK.
        switch (localFieldId) {
            case 0 :
                return onChangeDataScanLogFileOver((State<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataScanPercent((State<Integer>) object, fieldId);
            case 2 :
                return onChangeDataScanCacheOver((State<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataScanApkOver((State<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataScanLogFileOver(State<Boolean> DataScanLogFileOver, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which leads to a rebind. Any other field
        // id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the progress bit 0x2, under the same rule on fieldId.
     */
    private boolean onChangeDataScanPercent(State<Integer> DataScanPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScanCacheOver(State<Boolean> DataScanCacheOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScanApkOver(State<Boolean> DataScanApkOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantanex.openclean.filescan.cleanup.CleanUpAct.CleanUpState data = mData;
        boolean dataScanLogFileOverGet;
        String progressToString;
        boolean dataScanApkOverGet;
        boolean dataScanCacheOverGet;

        // 0x6f is 0x40|0x20|0x8|0x4|0x2|0x1, every bit except 0x10. For example, when only the top
        // handler changed, 0x10 & 0x6f = 0 and no field is re-read.
        if ((dirtyFlags & 0x6fL) != 0) {

                // 0x61 covers a full refresh, new data or a log-file change. A log-file event
                // alone gives 0x1 & 0x61 = 1, and only this field is re-read.
                if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<Boolean> dataScanLogFileOver;
                    if (data != null) {
                        // read data.scanLogFileOver
                        dataScanLogFileOver = data.getScanLogFileOver();
                    } else {
                        dataScanLogFileOver = null;
                    }
                    // Registering slot 0 moves the observer to the current field, or clears it
                    // when data is null, so an old CleanUpState no longer marks this binding.
                    updateRegistration(0, dataScanLogFileOver);
                    // read data.scanLogFileOver.get()
                    dataScanLogFileOverGet = ViewDataBinding.safeUnbox(dataScanLogFileOver != null ? dataScanLogFileOver.get() : null);
                } else {
                    dataScanLogFileOverGet = false;
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<Integer> dataProgress;
                    if (data != null) {
                        // read data.progress
                        dataProgress = data.getProgress();
                    } else {
                        dataProgress = null;
                    }
                    updateRegistration(1, dataProgress);
                    Integer progress;
                    if (dataProgress != null) {
                        // read data.progress.get()
                        progress = dataProgress.get();
                    } else {
                        progress = null;
                    }
                    if (progress != null) {
                        // read data.progress.get().toString()
                        progressToString = progress.toString();
                    } else {
                        progressToString = null;
                    }
                } else {
                    // Default for passes where progress is clean; it goes unused then, because the
                    // setText below tests the same 0x62 mask.
                    progressToString = null;
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<Boolean> dataScanCacheOver;
                    if (data != null) {
                        // read data.scanCacheOver
                        dataScanCacheOver = data.getScanCacheOver();
                    } else {
                        dataScanCacheOver = null;
                    }
                    updateRegistration(2, dataScanCacheOver);
                    // read data.scanCacheOver.get()
                    dataScanCacheOverGet = ViewDataBinding.safeUnbox(dataScanCacheOver != null ? dataScanCacheOver.get() : null);
                } else {
                    dataScanCacheOverGet = false;
                }

                if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<Boolean> dataScanApkOver;
                    if (data != null) {
                        // read data.scanApkOver
                        dataScanApkOver = data.getScanApkOver();
                    } else {
                        dataScanApkOver = null;
                    }
                    updateRegistration(3, dataScanApkOver);
                    // read data.scanApkOver.get()
                    dataScanApkOverGet = ViewDataBinding.safeUnbox(dataScanApkOver != null ? dataScanApkOver.get() : null);
                } else {
                    dataScanApkOverGet = false;
                }
        } else {
            progressToString = null;
            dataScanApkOverGet = false;
            dataScanLogFileOverGet = false;
            dataScanCacheOverGet = false;
        }
        // Only a full refresh attaches the listener, since mCallback33 is fixed at construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.appCompatImageView2.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, progressToString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageBindingAdapter.setVisibility(this.mboundView3, dataScanCacheOverGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ImageBindingAdapter.setVisibility(this.mboundView4, dataScanApkOverGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageBindingAdapter.setVisibility(this.mboundView5, dataScanLogFileOverGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean topJavaLangObjectNull = false;
        // Takes the handler current at tap time, so a handler set after binding works without
        // waiting for a rebind.
        com.lantanex.openclean.filescan.cleanup.CleanUpAct.ClickHandler top = mTop;



        topJavaLangObjectNull = (top) != (null);
        // A tap before any handler is set does nothing.
        if (topJavaLangObjectNull) {
            top.activity.finish();
        }
    }
}
