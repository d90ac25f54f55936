/*
 * Shows one SocCoreInfo: its num, formatted through string resource ci, in the first text view,
 * and its frequency string in the second. No observables are registered, so the views change only
 * when setNode or setVariable replaces the node, or when invalidateAll runs. Each of these sets a
 * dirty bit and requests a rebind. executeBindings then reads the node once and writes both texts.
 */
package com.lantanex.openclean.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cleanmaster.open.R;

public final class DeviceNodeItemBinding extends DeviceNodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no id-to-slot entries: the three slots filled by mapBindings are the root and
        // the two text views cast in the constructor.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public DeviceNodeItemBinding(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeviceNodeItemBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Zero local fields, which is why onFieldChange below never has a slot to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered with updateRegistration in this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sping1NativeResourcesGetStringCiIntegerValueOfNodeNumVar = null;
        java.lang.String nodeFrequency = null;
        // Defaults to 0, so a null node still formats the ci string with 0 while the frequency
        // text is set to null.
        int nodeNum = 0;
        com.lantanex.openclean.deviceinfo.SocCoreInfo node = mNode;

        if ((dirtyFlags & 0x3L) != 0) {



                if (node != null) {
                    // read node.num
                    nodeNum = node.num;
                    // read node.frequency
                    nodeFrequency = node.frequency;
                }


                // format node.num with @string/ci
                sping1NativeResourcesGetStringCiIntegerValueOfNodeNumVar = mboundView1.getResources().getString(R.string.ci, nodeNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, sping1NativeResourcesGetStringCiIntegerValueOfNodeNumVar);
            // Both texts are rewritten together whenever bit 0x1 or bit 0x2 is set.
            TextViewBindingAdapter.setText(this.mboundView2, nodeFrequency);
        }
    }
    /* flag mapping
        flag 0 (0x1L): node
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setNode(@Nullable com.lantanex.openclean.deviceinfo.SocCoreInfo Node) {
        this.mNode = Node;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the node variable id, matching setVariable below.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "node" variable
        if (4 == variableId) {
            setNode((com.lantanex.openclean.deviceinfo.SocCoreInfo) variable);
        }
        else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

}
