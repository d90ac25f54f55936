/*
 * Shows a scan state's progress text in a TextView and keeps it current while the state's progress
 * observable changes. setData and progress change notices only mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, fetches the observable from
 * the current state, registers it on local slot 0 and writes its value. Three further views, found
 * by id, are cast and handed to the superclass constructor.
 */
package com.lantanex.openclean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cleanmaster.open.R;
import com.kunminx.architecture.ui.page.State;

public final class ScanProgressBinding extends AppProcessScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three views found by id land in binding slots 2, 3 and 4. Slots 0 and 1 are located
        // by binding tag.
        sViewsWithIds.put(R.id.bz, 2);
        sViewsWithIds.put(R.id.ho, 3);
        sViewsWithIds.put(R.id.hf, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ScanProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-entry array covers the root, the progress TextView and the three views found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScanProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the progress field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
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
        synchronized(this) {
                // 0x4 alone matches the 0x7 mask in executeBindings, so the first pass reads and
                // writes the progress text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the data variable. Any other id returns false.
        if (3 == variableId) {
            setData((com.lantanex.openclean.appprocess.AppProcessScanAct.ScanState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lantanex.openclean.appprocess.AppProcessScanAct.ScanState Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch progress from the new state and move slot 0's
            // registration to it.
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
        // Field id 0 arrives when the observable's value is set. Other ids are ignored and return
        // false, so no rebind follows.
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
            // Flags are taken and cleared together, so a change during this pass sets bits for a
            // later one.
            mDirtyFlags = 0;
        }
        com.lantanex.openclean.appprocess.AppProcessScanAct.ScanState data = mData;
        java.lang.String dataLoadPercentGetValue = null;
        ObservableField<java.lang.String> dataLoadPercent = null;

        // 0x7 covers all three bits, so any pending cause rereads progress.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read Data.progress
                    dataLoadPercent = data.getProgress();
                }
                // With a null state the slot is registered to nothing, so the old state's progress
                // no longer triggers rebinds.
                updateRegistration(0, dataLoadPercent);


                if (dataLoadPercent != null) {
                    // read Data.progress.get()
                    dataLoadPercentGetValue = dataLoadPercent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null state or null progress gives the view null text.
            TextViewBindingAdapter.setText(this.mboundView1, dataLoadPercentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.progress
        flag 1 (0x2L): Data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
