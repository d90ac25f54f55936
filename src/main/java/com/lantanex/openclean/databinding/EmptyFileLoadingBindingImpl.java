/*
 * Keeps a text view in step with the count text of a LoadingState. setData marks 0x2, a change in
 * the observed count-text field marks 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings runs when any of these bits is set. It re-registers observation on the current
 * field in slot 0 and copies the field's value into mboundView1. The other three views are located
 * only by id and are never written.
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
import com.lantanex.openclean.filescan.emptyfile.EmptyFileLoadingAct.LoadingState;
import com.kunminx.architecture.ui.page.State;

public final class EmptyFileLoadingBindingImpl extends EmptyFileLoadingBinding {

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
    // These three ids are untagged views placed at indices 2 to 4. The constructor passes them up
    // as the image view, the animation view and the linear layout.
    sViewsWithIds.put(R.id.bz, 2);
    sViewsWithIds.put(R.id.ho, 3);
    sViewsWithIds.put(R.id.hf, 4);
  }
  public EmptyFileLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EmptyFileLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot: slot 0 holds the count-text field so that its changes reach
    // onFieldChange.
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
      setData((LoadingState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable LoadingState Data) {
    this.mData = Data;
    synchronized(this) {
      // The 0x2 bit is set and a rebind is scheduled; executeBindings then reads the count text
      // from the new state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so any other localFieldId returns false and
        // schedules nothing.
        return onChangeDataCountText((State<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataCountText(State<java.lang.String> DataCountText, int fieldId) {
    // Only fieldId 0 marks the text dirty. Any other id returns false, so no rebind follows.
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
      mDirtyFlags = 0;
    }
    LoadingState Data = mData;
    java.lang.String dataCountText = null;
    ObservableField<java.lang.String> dataCountText1 = null;

    // Any of the three bits triggers a refresh. For example, a field change (0x1) arriving
    // together with a new state (0x2) gives 0x3 & 0x7 = 0x3, so the text is reread once.
    if ((dirtyFlags & 0x7L) != 0) {



      if (Data != null) {
        // read Data.countText
        dataCountText1 = Data.getCountText();
      }
      // Registration follows whichever field the current state returns. When the state is null, a
      // null is registered for slot 0.
      updateRegistration(0, dataCountText1);


      if (dataCountText1 != null) {
        // read Data.countText.get()
        dataCountText = dataCountText1.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // When the state or its field is null, the text is set to null.
      TextViewBindingAdapter.setText(this.mboundView1, dataCountText);
    }
  }

}
