/*
 * Concrete binding for the cleaning layout that has no bound expressions. It maps the root and two
 * views that are found only by id, and it accepts a CleaningState under variable id 3. setData
 * stores the reference without setting a dirty bit or requesting a rebind, and executeBindings
 * only clears the flags, so the data never reaches any view.
 */
package com.lantanex.openclean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CleaningBindingImpl extends CleaningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 fill the image view and the RelativeLayout handed to the superclass;
        // index 0 is the root.
        sViewsWithIds.put(com.cleanmaster.open.R.id.bz, 1);
        sViewsWithIds.put(com.cleanmaster.open.R.id.ho, 2);
    }

    public CleaningBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CleaningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a slot to
        // handle.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding uses; it makes hasPendingBindings true until the
            // next executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setData((com.lantanex.openclean.filescan.CleaningActivity.CleaningState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lantanex.openclean.filescan.CleaningActivity.CleaningState Data) {
        // Only stores the reference. No bit is set, no property change is announced and no rebind
        // is requested.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags turns hasPendingBindings false; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
