/*
 * Binds the app-cache scan screen to a ScanState: an icon resource goes to an image view and a
 * progress string goes to a text view. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the observables whose bits are set, and pushes their values to the views.
 * The two observables are tracked as local fields 0 and 1, so a change on either one comes back
 * through onFieldChange to its matching bit.
 */
package com.lantanex.openclean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.filescan.appcache.AppCacheScanAct;

public final class ActivityAppCacheScanBinding extends AppCacheScanBinding {

  /**
   * No included layouts, so mapping needs only the id table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 3 to 5 are filled from these ids and
   * handed to the base class; slots 0 to 2 hold the views this class binds itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bz, 3);
    sViewsWithIds.put(R.id.ho, 4);
    sViewsWithIds.put(R.id.hf, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ActivityAppCacheScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array: the highest slot used (5) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAppCacheScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count, one slot for each observable handled in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the view carried for mapping, once the view has been found and stored.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites the flags rather than ORing in 0x8. Every mask in executeBindings includes 0x8, so
   * the next pass refreshes both views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  /**
   * Only variable id 3, the same id setData notifies with, is accepted. Any other id returns false
   * and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (3 == variableId) {
          setData((AppCacheScanAct.ScanState) variable);
      }
      else {
          variableSet = false;
          }
      return variableSet;
  }

  /**
   * Stores the new state before raising 0x4. Both masks 0xd and 0xe include 0x4, so both
   * observables are re-read and re-registered from the new object.
   */
  @Override
  public void setData(@Nullable AppCacheScanAct.ScanState Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the icon, 1
   * for the progress text. Unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataScanAppIcon((com.kunminx.architecture.ui.page.State<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeDataLoadPercent((com.kunminx.architecture.ui.page.State<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts; other property ids leave the flags unchanged and return false.
   */
  private boolean onChangeDataScanAppIcon(com.kunminx.architecture.ui.page.State<Integer> DataScanAppIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataLoadPercent(com.kunminx.architecture.ui.page.State<String> DataLoadPercent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and zeroes the flags inside the lock, so a change that arrives mid-pass sets fresh bits
   * for another pass instead of being lost. Example: if only the progress observable fires, the
   * flags are 0x2. Since 0x2 & 0xd is 0, the icon is left alone; since 0x2 & 0xe is nonzero, only
   * the text is re-read and set.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<Integer> dataScanAppIcon = null;
    java.lang.Integer dataScanAppIconGet = null;
    com.lantanex.openclean.filescan.appcache.AppCacheScanAct.ScanState data = mData;
    androidx.databinding.ObservableField<String> dataLoadPercent = null;
    java.lang.String dataLoadPercentGet = null;

    // 0xf covers all four flags, so this outer test skips every read when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.scanAppIcon
                    dataScanAppIcon = data.getIconRes();
                }
                // Runs even when data is null, so slot 0 follows whichever observable, or none,
                // the current state holds.
                updateRegistration(0, dataScanAppIcon);


                // A null state or a null observable leaves the value null, and that null is still
                // passed to the view below.
                if (dataScanAppIcon != null) {
                    // read data.scanAppIcon.get()
                    dataScanAppIconGet = dataScanAppIcon.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.loadPercent
                    dataLoadPercent = data.getProgressText();
                }
                updateRegistration(1, dataLoadPercent);


                if (dataLoadPercent != null) {
                    // read data.loadPercent.get()
                    dataLoadPercentGet = dataLoadPercent.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // Uses the same mask as the read above, so the view only receives a value read in this
        // pass.
        adapters.ImageBindingAdapter.setImageResource(this.mboundView1, dataScanAppIconGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataLoadPercentGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.scanAppIcon
      flag 1 (0x2L): data.loadPercent
      flag 2 (0x4L): data
      flag 3 (0x8L): null
  flag mapping end*/
}
