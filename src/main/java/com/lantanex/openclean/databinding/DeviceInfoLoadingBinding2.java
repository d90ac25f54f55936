/*
 * Binds a DeviceInfoState's load-percent text into one TextView. setData stores the state and sets
 * dirty bit 0x2. Changes inside the percent observable reach onFieldChange and set bit 0x1.
 * invalidateAll sets 0x4, and each of these paths ends in a rebind request. executeBindings takes
 * and clears the mask under the lock, re-registers the observable in slot 0, reads its string and
 * writes it to the text view. The constructor calls invalidateAll, so the first pass always runs.
 */
package com.lantanex.openclean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cleanmaster.open.R;
import com.kunminx.architecture.ui.page.State;

public final class DeviceInfoLoadingBinding2 extends DeviceInfoLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the bindings array; slots 2 to 4 become the views
        // handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bz, 2);
        sViewsWithIds.put(R.id.ho, 3);
        sViewsWithIds.put(R.id.hf, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Dirty mask laid out as in the flag mapping below; the initial all-ones value is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DeviceInfoLoadingBinding2(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceInfoLoadingBinding2(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // One local observable slot for the percent field; each cast must match the view type at
        // that index or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because executeBindings treats bits 0x1,
            // 0x2 and 0x4 alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "data" variable
        if (3 == variableId) {
            setData((com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct.DeviceInfoState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct.DeviceInfoState Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataLoadPercent((State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLoadPercent(State<java.lang.String> DataLoadPercent, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId != 0) {
            return false;
        }
        // Returning true tells the base class to schedule a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataLoadPercent = null;
        com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct.DeviceInfoState data = mData;
        java.lang.String dataLoadPercentGet = null;

        // Any of the three bits forces a full recompute; for example, a percent-only change gives
        // 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.loadPercent
                    dataLoadPercent = data.getPercent();
                }
                // Called even with null, so replacing or clearing the state drops the listener on
                // the old observable; otherwise its changes would keep marking this binding dirty.
                updateRegistration(0, dataLoadPercent);


                if (dataLoadPercent != null) {
                    // read data.loadPercent.get()
                    dataLoadPercentGet = dataLoadPercent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataLoadPercentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.loadPercent
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
