/*
 * Binds the running-app screen: a memory-usage string goes to a text view, a RecyclerView adapter
 * and the running-app list go to a RecyclerView, and two click targets are wired to a handler.
 * Setters for the adapter, state and handler store the value and raise one dirty bit each. Changes
 * on the two observables inside the state raise bits through onFieldChange. executeBindings clears
 * the bits and updates only the views whose masks match. Clicks go through two ClickCallback
 * listeners, created once in the constructor, which call _internalCallbackOnClick with a source id
 * that selects the handler method.
 */
package com.lantanex.openclean.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cleanmaster.open.R;
import com.lantanex.openclean.appprocess.AppProcessActivity;
import com.lantanex.openclean.appprocess.RunningApp;

public final class ActivityAppProcessBinding extends AppProcessBinding implements callback.ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slot 5 comes from an id; it is passed to the base class as its text view.
    sViewsWithIds.put(R.id.no, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final RecyclerView mboundView3;
  @NonNull
  private final CardView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback45;
  /**
   * Attached to the image view; carries source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback44;

  public ActivityAppProcessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAppProcessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: the memory-usage observable and the app-list observable.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
    this.mboundView4.setTag(null);
    // The base-class image view is also a bound view (slot 1), so its mapping tag is cleared as
    // well.
    appCompatImageView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback45 = new callback.ClickCallback(this, 2);
    mCallback44 = new callback.ClickCallback(this, 1);
    invalidateAll();
  }

  /**
   * 0x20 is part of every mask in executeBindings, and it is the only bit that attaches the click
   * listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
   * Accepts ids 5 (handler), 2 (adapter) and 3 (state). Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (5 == variableId) {
          setTop((AppProcessActivity.AppProcessHandler) variable);
      }
      else if (2 == variableId) {
          setAdapter((RecyclerView.Adapter) variable);
      }
      else if (3 == variableId) {
          setData((AppProcessActivity.AppProcessState) variable);
      }
      else {
          variableSet = false;
          }
      return variableSet;
  }

  /**
   * Raises 0x8. Mask 0x28 then reinstalls the adapter on the RecyclerView, but the list is not
   * resubmitted unless 0x2, 0x10 or 0x20 is also set.
   */
  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  /**
   * Raises 0x10, which is in both 0x31 and 0x32, so the memory text and the app list are both
   * re-read from the new state.
   */
  @Override
  public void setData(@Nullable AppProcessActivity.AppProcessState Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  /**
   * Raises 0x4, which is in no mask in executeBindings. The click code reads mTop at click time,
   * so a new handler takes effect on the next click without any view update.
   */
  @Override
  public void setTop(@Nullable AppProcessActivity.AppProcessHandler Top) {
    this.mTop = Top;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  /**
   * Slot 0 is the memory-usage observable and slot 1 is the app-list observable, matching the
   * updateRegistration calls.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataRamUsage((com.kunminx.architecture.ui.page.State<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataRunningAppList((com.kunminx.architecture.ui.page.State<java.util.ArrayList<com.lantanex.openclean.appprocess.RunningApp>>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 raises a bit; other property ids return false.
   */
  private boolean onChangeDataRamUsage(com.kunminx.architecture.ui.page.State<String> DataRamUsage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataRunningAppList(com.kunminx.architecture.ui.page.State<java.util.ArrayList<com.lantanex.openclean.appprocess.RunningApp>> DataRunningAppList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: after setData the flags are 0x10. That matches 0x31 and 0x32, so both observables are
   * re-read and pushed. It does not match 0x28 or 0x20, so the adapter and the listeners stay as
   * they are.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
    androidx.databinding.ObservableField<java.util.ArrayList<RunningApp>> dataRunningAppList = null;
    com.lantanex.openclean.appprocess.AppProcessActivity.AppProcessState data = mData;
    androidx.databinding.ObservableField<String> dataRamUsage = null;
    java.lang.String dataRamUsageGet = null;
    java.util.ArrayList<RunningApp> dataRunningAppListGet = null;

    // 0x33 is the union of the two read masks, 0x31 and 0x32.
    if ((dirtyFlags & 0x33L) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.ramUsage
                    dataRamUsage = data.getMemoryPercent();
                }
                // Runs even when data is null, so slot 0 tracks whichever observable the current
                // state holds.
                updateRegistration(0, dataRamUsage);


                if (dataRamUsage != null) {
                    // read data.ramUsage.get()
                    dataRamUsageGet = dataRamUsage.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (data != null) {
                    // read data.runningAppList
                    dataRunningAppList = data.getApps();
                }
                // Same for slot 1: registration follows the app-list observable read just above.
                updateRegistration(1, dataRunningAppList);


                if (dataRunningAppList != null) {
                    // read data.runningAppList.get()
                    dataRunningAppListGet = dataRunningAppList.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x20L) != 0) {

        // The listeners are final fields, so attaching them on the 0x20 pass is enough.
        this.appCompatImageView2.setOnClickListener(mCallback44);
        this.mboundView4.setOnClickListener(mCallback45);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRamUsageGet);
    }
    // This block comes before the list block. When both are dirty, the list is therefore submitted
    // to the newly set adapter.
    if ((dirtyFlags & 0x28L) != 0) {

        this.mboundView3.setAdapter(adapter);
    }
    // With no adapter on the view, the list read in this pass is dropped. When one is set, the
    // cast requires it to be a ListAdapter.
    if ((dirtyFlags & 0x32L) != 0) {

        // hand the running app list to the list adapter, if one is set
        if (this.mboundView3.getAdapter() != null) {
            ((androidx.recyclerview.widget.ListAdapter) this.mboundView3.getAdapter()).submitList(dataRunningAppListGet);
        }
    }
  }
  /**
   * Source id 1 (image view) calls finish and source id 2 (card) calls toScanResult on the current
   * mTop. With a null handler the click does nothing, and other ids are ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean callbackArg_0JavaLangObjectNull = false;
    switch(sourceId) {
      case 1: {
        // data binding expression: top
        com.lantanex.openclean.appprocess.AppProcessActivity.AppProcessHandler top = mTop;
        // data binding expression: top != null
        callbackArg_0JavaLangObjectNull = (top) != (null);
        if (callbackArg_0JavaLangObjectNull) {
            top.finish();
        }
        break;
      }
      case 2: {
        // data binding expression: top
        com.lantanex.openclean.appprocess.AppProcessActivity.AppProcessHandler top_1 = mTop;
        // data binding expression: top != null
        callbackArg_0JavaLangObjectNull = (top_1) != (null);
        if (callbackArg_0JavaLangObjectNull) {
            top_1.toScanResult();
        }
        break;
      }
    }
    return;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.ramUsage
      flag 1 (0x2L): data.runningAppList
      flag 2 (0x4L): top
      flag 3 (0x8L): adapter
      flag 4 (0x10L): data
      flag 5 (0x20L): null
  flag mapping end*/
}
