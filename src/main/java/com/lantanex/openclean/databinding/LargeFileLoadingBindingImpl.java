/*
 * Shows a LargeFileLoadingState's progress text in a text view and keeps it current. setData sets
 * bit 0x2, a change reported by the observed progress-text field sets 0x1, and invalidateAll sets
 * 0x4. executeBindings copies and clears those bits under a lock and, when any of them is set,
 * re-registers slot 0 on the current field and writes its value. The image view, animation view
 * and linear layout are located by id only, and this binding never writes to them.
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
import com.lantanex.openclean.filescan.largefile.LargeFileLoadingAct.LargeFileLoadingState;
import com.kunminx.architecture.ui.page.State;

public final class LargeFileLoadingBindingImpl extends LargeFileLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These untagged views land at indices 2, 3 and 4. The constructor then hands them up as the
    // image view, the animation view and the linear layout.
    sViewsWithIds.put(R.id.bz, 2);
    sViewsWithIds.put(R.id.ho, 3);
    sViewsWithIds.put(R.id.hf, 4);
  }
  public LargeFileLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 entries: the root at 0, the text view at 1, and the three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LargeFileLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
    synchronized(this) {
        // Bit 0x4 alone forces the first executeBindings to read the progress text.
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
    if (3 == variableId) {
      // Only variable id 3 exists on this layout; any other id makes this method return false.
      setData((LargeFileLoadingState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable LargeFileLoadingState Data) {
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
        // Slot 0 is the progress-text field registered in executeBindings; no other slot exists.
        return onChangeDataProgressText((State<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataProgressText(State<java.lang.String> DataProgressText, int fieldId) {
    // A fieldId of 0 marks the text dirty and returns true, which lets the base class schedule a
    // rebind.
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
      // Clearing the flags inside the lock means a field change that arrives during binding sets
      // new bits for the next pass.
      mDirtyFlags = 0;
    }
    LargeFileLoadingState Data = mData;
    java.lang.String dataProgressText = null;
    ObservableField<java.lang.String> dataProgressText1 = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (Data != null) {
        // read Data.progressText
        dataProgressText1 = Data.getProgressText();
      }
      // This moves the observer to whichever field the current state returns, or clears slot 0
      // when there is none.
      updateRegistration(0, dataProgressText1);


      if (dataProgressText1 != null) {
        // read Data.progressText.get()
        dataProgressText = dataProgressText1.get();
      }
    }
    // For example, with flags 0x2 from setData, 0x2 & 0x7 is nonzero, so the text is written. A
    // null state or a null field writes null.
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, dataProgressText);
    }
  }

}
