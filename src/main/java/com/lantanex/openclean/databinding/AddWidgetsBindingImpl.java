/*
 * Wires four click targets on the widgets screen to a WidgetActionHandler. The image view finishes
 * the handler's activity, two text views ask AddWidgetsAct to pin one of two home widget classes,
 * and the third opens WidgetsUsageAct. Each view gets a ClickCallback carrying a numeric id, and a
 * click arrives in _internalCallbackOnClick, which switches on that id and reads mTop at the
 * moment of the click. mDirtyFlags is guarded by synchronizing on this; 0x4 requests a full rebind
 * and 0x1 records a new handler.
 */
package com.lantanex.openclean.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.cleanmaster.open.R;
import com.lantanex.openclean.AddWidgetsAct;
import com.lantanex.openclean.AddWidgetsAct.WidgetActionHandler;
import com.lantanex.openclean.AddWidgetsAct.WidgetState;
import com.lantanex.openclean.WidgetsUsageAct;
import com.lantanex.openclean.widget.HomeWidget4And2;
import com.lantanex.openclean.widget.HomeWidget4and1;

public final class AddWidgetsBindingImpl extends AddWidgetsBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @Nullable
  private final View.OnClickListener mCallback14;

  @Nullable
  private final View.OnClickListener mCallback12;

  @Nullable
  private final View.OnClickListener mCallback13;

  @Nullable
  private final View.OnClickListener mCallback11;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.no has no binding tag, so its view is found by id and stored at index 5 of the bindings
    // array, after the tagged views 0 to 4. That view becomes textView.
    sViewsWithIds.put(R.id.no, 5);
  }
  public AddWidgetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the bindings array: five tagged views plus the one found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AddWidgetsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, so onFieldChange has nothing to report and always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.appCompatImageView2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new ClickCallback(this, 4);
    // executeBindings pairs id 1 with the image view and ids 2, 3 and 4 with mboundView2,
    // mboundView3 and mboundView4.
    mCallback12 = new ClickCallback(this, 2);
    mCallback13 = new ClickCallback(this, 3);
    mCallback11 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than OR-ed, because executeBindings tests only 0x4 and a
        // pending 0x1 has no further effect.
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
    // Id 5 maps to the handler and id 3 maps to the state. Any other id returns false, which tells
    // the caller that this layout has no such variable.
    if (5 == variableId) {
      setTop((WidgetActionHandler) variable);
    }
    else if (3 == variableId) {
      setData((WidgetState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable WidgetState Data) {
    this.mData = Data;
  }

  @Override
  public void setTop(@Nullable WidgetActionHandler Top) {
    this.mTop = Top;
    synchronized(this) {
      // Because the listeners read mTop when a click happens, a new handler takes effect even
      // though this bit makes executeBindings attach nothing.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made during binding sets
      // fresh bits and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind. For example, after setTop alone the flags are
    // 0x1, and 0x1 & 0x4 is 0, so nothing is reattached.
    if ((dirtyFlags & 0x4L) != 0) {

      this.appCompatImageView2.setOnClickListener(mCallback11);
      this.mboundView2.setOnClickListener(mCallback12);
      this.mboundView3.setOnClickListener(mCallback13);
      this.mboundView4.setOnClickListener(mCallback14);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Top != null
        boolean TopJavaLangObjectNull = false;
        // Top
        WidgetActionHandler top = mTop;

        // If no handler is set, the click is ignored; the same check guards all four cases.
        TopJavaLangObjectNull = (top) != (null);
        if (TopJavaLangObjectNull) {

          top.activity.finish();
        }
        break;
      }
      // Cases 2 and 3 differ only in the widget class they pass to AddWidgetsAct.requestPinWidget
      // along with the handler's activity.
      case 2: {
        // Top != null
        boolean TopJavaLangObjectNull = false;
        // Top
        WidgetActionHandler top = mTop;

        TopJavaLangObjectNull = (top) != (null);
        if (TopJavaLangObjectNull) {

          AddWidgetsAct.requestPinWidget(top.activity, HomeWidget4And2.class);
        }
        break;
      }
      case 3: {
        // Top != null
        boolean TopJavaLangObjectNull = false;
        // Top
        WidgetActionHandler top = mTop;

        TopJavaLangObjectNull = (top) != (null);
        if (TopJavaLangObjectNull) {

          AddWidgetsAct.requestPinWidget(top.activity, HomeWidget4and1.class);
        }
        break;
      }
      case 4: {
        // Top != null
        boolean TopJavaLangObjectNull = false;
        // Top
        WidgetActionHandler top = mTop;

        TopJavaLangObjectNull = (top) != (null);
        if (TopJavaLangObjectNull) {

          top.activity.startActivity(new Intent(top.activity, WidgetsUsageAct.class));
        }
        break;
      }
    }
  }

}
