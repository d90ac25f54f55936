/*
 * Fills a process card from a RunningApp. setData stores the app and sets bit 0, a full invalidate
 * sets bit 1, and executeBindings copies the app's icon and name into the image and text views
 * whenever either bit is set. No observables are registered, so only those two calls schedule a
 * rebind.
 */
package com.lantanex.openclean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleanmaster.open.R;
import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProcessCardBindingImpl extends ProcessCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one view that has an id but no binding expression lands at bindings[3] and is handed
        // to the superclass as btClose; indices 0 to 2 hold the bound views.
        sViewsWithIds.put(R.id.ct, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ProcessCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProcessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable slots, which is why onFieldChange
        // below has no cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 (data) is known here. Any other id returns false and changes nothing.
        boolean variableSet = true;
            // 3: data
            if (3 == variableId) {
                setData((com.lantanex.openclean.appprocess.RunningApp) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.lantanex.openclean.appprocess.RunningApp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /** flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a setData that arrives mid-pass sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantanex.openclean.appprocess.RunningApp data = mData;
        java.lang.String dataName = null;
        android.graphics.drawable.Drawable dataIcon = null;

        // Mask 0x3 covers both bits. name and icon are plain fields, read once here, so changing
        // them on the same RunningApp shows nothing until setData or invalidateAll runs again.
        // With data null, both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.icon
                    dataIcon = data.icon;
                }
        }
        // Uses the same mask as the read above, so the icon and name are always written together,
        // and only after being read.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setImageDrawable(this.mboundView1, dataIcon);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
}
