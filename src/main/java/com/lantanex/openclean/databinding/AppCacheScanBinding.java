/*
 * Abstract base that ActivityAppCacheScanBinding extends. It stores the image view, linear layout
 * and relative layout taken from slots 3, 5 and 4 of the subclass's bindings array, along with the
 * bindable ScanState. The inflate and bind overloads narrow down to inflateInternal or the library
 * bind with one layout resource, then cast to this type.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.filescan.appcache.AppCacheScanAct;

public abstract class AppCacheScanBinding extends ViewDataBinding {

  public final AppCompatImageView appCompatImageView;

  public final LinearLayout linearLayout;

  public final RelativeLayout lottieAnimationView;

  /**
   * Written by the subclass's setData, which also raises the dirty bit that makes executeBindings
   * re-read the state's observables.
   */
  @Bindable
  protected AppCacheScanAct.ScanState mData;

  public AppCacheScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, LinearLayout linearLayout,
      RelativeLayout lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
  }

  /**
   * Implemented by ActivityAppCacheScanBinding, which stores the state, raises flag 0x4 and
   * requests a rebind.
   */
  public abstract void setData(@Nullable AppCacheScanAct.ScanState data);

  @Nullable
  public AppCacheScanAct.ScanState getData() {
    return mData;
  }

  /**
   * Resolves to the overload with a null component, so the view has no parent and is not attached.
   */
  @NonNull
  public static AppCacheScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static AppCacheScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AppCacheScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppCacheScanBinding>inflateInternal(inflater, R.layout.a4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppCacheScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppCacheScanBinding>inflateInternal(inflater, R.layout.a4, null, false, component);
  }

  /**
   * Forwards to the two-argument bind with a null component, which casts the library result to
   * this type.
   */
  public static AppCacheScanBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AppCacheScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppCacheScanBinding)bind(component, view, R.layout.a4);
  }
}
