/*
 * Concrete binding for the widgets usage layout. Its only dynamic behaviour is a click on the
 * image view, which finishes the activity held by the top action. The listener is attached once,
 * in the pass that invalidateAll triggers. Because top is read when the click happens, setting it
 * later needs no view update. No observable slots are used, so onFieldChange never requests a
 * rebind.
 */
package com.lantanex.openclean.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.cleanmaster.open.R;

public final class WidgetsUsageBindingImpl extends WidgetsUsageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id no fills slot 2 and becomes textView. Slots 0 and 1 are located by
        // binding tag.
        sViewsWithIds.put(R.id.no, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public WidgetsUsageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root, the image view and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetsUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the image view's binding tag. textView was found by id, so it is left as it is.
        this.appCompatImageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 1);
        // invalidateAll sets 0x4, the one bit executeBindings acts on, so the listener created
        // just above is attached in the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is top and id 3 is data. Any other id returns false.
        if (5 == variableId) {
            setTop((com.lantanex.openclean.WidgetsUsageAct.WidgetsAction) variable);
        }
        else if (3 == variableId) {
            setData((com.lantanex.openclean.WidgetsUsageAct.WidgetsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTop(@Nullable com.lantanex.openclean.WidgetsUsageAct.WidgetsAction Top) {
        this.mTop = Top;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind requested here changes no
            // views. The click handler picks up the new top when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lantanex.openclean.WidgetsUsageAct.WidgetsState Data) {
        // Only stores the value. No flag or rebind follows, since executeBindings never reads
        // data.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appCompatImageView2.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // top != null
        boolean topJavaLangObjectNull = false;
        // top
        com.lantanex.openclean.WidgetsUsageAct.WidgetsAction top = mTop;



        // There is a single listener with id 1, so sourceId is not checked. A null top makes the
        // click do nothing.
        topJavaLangObjectNull = (top) != (null);
        if (topJavaLangObjectNull) {


            top.activity.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
