/*
 * Shows one EmptyFile as a row: its path in a TextView and an icon picked from its isCheck flag.
 * setData stores the file and raises bit 0x1, and invalidateAll sets 0x2. executeBindings reads
 * both fields once per pass and pushes them to the views. Path and isCheck are read as plain
 * fields with no observable registration, so a change to them is not picked up until setData or
 * invalidateAll raises a dirty bit again.
 */
package com.lantanex.openclean.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.filescan.emptyfile.EmptyFile;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemEmptyFileBinding extends EmptyFileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three bound views are found by layout tags, none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemEmptyFileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEmptyFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing on the EmptyFile is observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass even without data, which sets a null path and the fo icon.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3, the id setData announces, is accepted; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setData((EmptyFile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(EmptyFile Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears together under the lock, so no bit raised meanwhile is lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringPath = null;
        boolean javaLangObjectObjectJavaLangObjectMDataIsCheck = false;
        android.graphics.drawable.Drawable mboundView1AndroidAppCompatAppCompatDrawableMboundView1DataIsCheckMboundView1AndroidAppCompatAppCompatDrawableMboundView1DataIsCheck = null;
        com.lantanex.openclean.filescan.emptyfile.EmptyFile DataJavaLangObjectNullData = mData;

        // Either bit rebuilds both the icon and the text; there is no per-field skipping.
        if ((dirtyFlags & 0x3L) != 0) {
                if (DataJavaLangObjectNullData != null) {
                    // read Data.path
                    javaLangStringPath = DataJavaLangObjectNullData.path;
                    // read Data.isCheck
                    javaLangObjectObjectJavaLangObjectMDataIsCheck = DataJavaLangObjectNullData.isCheck;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectObjectJavaLangObjectMDataIsCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Data.isCheck ? R.drawable.fn : R.drawable.fo
                mboundView1AndroidAppCompatAppCompatDrawableMboundView1DataIsCheckMboundView1AndroidAppCompatAppCompatDrawableMboundView1DataIsCheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), javaLangObjectObjectJavaLangObjectMDataIsCheck ? R.drawable.fn : R.drawable.fo);
        }
        // Example: isCheck true gives drawable fn, while false or null data gives fo, and the path
        // text is set in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setImageDrawable(mboundView1AndroidAppCompatAppCompatDrawableMboundView1DataIsCheckMboundView1AndroidAppCompatAppCompatDrawableMboundView1DataIsCheck);
            TextViewBindingAdapter.setText(this.mboundView2, javaLangStringPath);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
