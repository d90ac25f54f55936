/*
 * Keeps a loading screen's percentage text in step with a LoadingState. setData stores the state
 * and raises a dirty bit. executeBindings later reads the state's progress field, registers a
 * listener on it in observable slot 0 and writes its string into the TextView. A later change to
 * that field comes back through onFieldChange, which raises bit 0x1 so the next pass rereads it.
 * Bits 0x1, 0x2 (new state) and 0x4 (full invalidate) all lead to the same single text update.
 */
package com.lantanex.openclean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;

import com.kunminx.architecture.ui.page.State;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActivityBatteryInfoLoadingBinding extends com.lantanex.openclean.databinding.BatteryInfoLoadingActBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots: bz to 2, ho to 3 and hf to 4. Slots 0 and 1 are found
     * by layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.bz, 2);
        sViewsWithIds.put(R.id.ho, 3);
        sViewsWithIds.put(R.id.hf, 4);
    }
    public ActivityBatteryInfoLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBatteryInfoLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, the one executeBindings fills with the progress field.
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
        // Forces a first pass even if setData is never called; with no state the text is set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.lantanex.openclean.battery.BatteryInfoLoadingAct.LoadingState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(com.lantanex.openclean.battery.BatteryInfoLoadingAct.LoadingState Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed in so that a pending 0x1 from a progress change survives until the next pass.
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
        // Returning true lets the base class schedule a rebind; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so a bit raised by another thread lands in this
            // pass or the next and is not dropped.
            mDirtyFlags = 0;
        }
        com.lantanex.openclean.battery.BatteryInfoLoadingAct.LoadingState DataJavaLangObjectNullData = mData;
        java.lang.String dataLoadPercentGet = null;
        androidx.databinding.ObservableField<java.lang.String> DataLoadPercent = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (DataJavaLangObjectNullData != null) {
                    // read Data.loadPercent
                    DataLoadPercent = DataJavaLangObjectNullData.getProgress();
                }
                // Called even with a null field, so replacing the state moves the slot-0 listener
                // off the old progress field or drops it.
                updateRegistration(0, DataLoadPercent);
                if (DataLoadPercent != null) {
                    // read Data.loadPercent.get()
                    dataLoadPercentGet = DataLoadPercent.get();
                }
        }
        // Example: a progress change raises 0x1, and 0x1 & 0x7 is nonzero, so the text is
        // rewritten; a null state or a null field writes null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataLoadPercentGet);
        }
    }
}
