/*
 * Abstract base for the app-process scan layout binding. It stores an image view, a linear layout
 * and a relative layout handed in by a subclass constructor, together with the bindable ScanState
 * that a subclass's setData writes. The static inflate and bind overloads all end in the library's
 * inflateInternal or bind with one layout resource, then cast the result to this type.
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
import com.lantanex.openclean.appprocess.AppProcessScanAct;

public abstract class AppProcessScanBinding extends ViewDataBinding {

  public final AppCompatImageView appCompatImageView;

  public final LinearLayout linearLayout;

  public final RelativeLayout lottieAnimationView;

  /**
   * Returned as-is by getData; only an implementation of setData writes it.
   */
  @Bindable
  protected AppProcessScanAct.ScanState mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are final once stored.
   */
  public AppProcessScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, LinearLayout linearLayout,
      RelativeLayout lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
  }

  public abstract void setData(@Nullable AppProcessScanAct.ScanState data);

  @Nullable
  public AppProcessScanAct.ScanState getData() {
    return mData;
  }

  /**
   * Resolves to the overload with a null component, so the view has no parent and is not attached.
   */
  @NonNull
  public static AppProcessScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static AppProcessScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AppProcessScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppProcessScanBinding>inflateInternal(inflater, R.layout.a6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppProcessScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppProcessScanBinding>inflateInternal(inflater, R.layout.a6, null, false, component);
  }

  /**
   * Forwards to the two-argument bind with a null component, which casts the library result to
   * this type.
   */
  public static AppProcessScanBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AppProcessScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppProcessScanBinding)bind(component, view, R.layout.a6);
  }
}
