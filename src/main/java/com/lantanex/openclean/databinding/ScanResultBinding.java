/*
 * Abstract base for the scan-result layout binding. It keeps an image view and a text view handed
 * in by a subclass constructor, plus a bindable state and action handler whose setters a subclass
 * implements. The static inflate and bind overloads all end in the library's inflateInternal or
 * bind with one layout resource, then cast the result to this type.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.ScanResultActivity;

public abstract class ScanResultBinding extends ViewDataBinding {

  public final AppCompatImageView appCompatImageView2;

  public final TextView textView;

  /**
   * Returned as-is by getData; only an implementation of setData writes it.
   */
  @Bindable
  protected ScanResultActivity.ScanResultState mData;

  /**
   * Returned as-is by getTop; only an implementation of setTop writes it.
   */
  @Bindable
  protected ScanResultActivity.ScanResultActionHandler mTop;

  /**
   * _localFieldCount goes straight to ViewDataBinding; both views are final once stored.
   */
  public ScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.textView = textView;
  }

  public abstract void setData(@Nullable ScanResultActivity.ScanResultState data);

  @Nullable
  public ScanResultActivity.ScanResultState getData() {
    return mData;
  }

  public abstract void setTop(@Nullable ScanResultActivity.ScanResultActionHandler top);

  @Nullable
  public ScanResultActivity.ScanResultActionHandler getTop() {
    return mTop;
  }

  /**
   * Resolves to the overload with a null component, so the view has no parent and is not attached.
   */
  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanResultBinding>inflateInternal(inflater, R.layout.ah, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanResultBinding>inflateInternal(inflater, R.layout.ah, null, false, component);
  }

  /**
   * Forwards to the two-argument bind with a null component, which casts the library result to
   * this type.
   */
  public static ScanResultBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanResultBinding)bind(component, view, R.layout.ah);
  }
}
