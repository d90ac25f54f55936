/*
 * Abstract base for the splash layout binding. It holds the image view and two text views handed
 * in by a subclass constructor, plus the bindable state and toggler whose setters a subclass
 * implements. The static inflate and bind overloads all end in the library's inflateInternal or
 * bind with the same layout resource, and cast the result to this type.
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
import com.lantanex.openclean.SplashActivity;

public abstract class ActivitySplashBindingBase extends ViewDataBinding {

  public final AppCompatImageView appCompatImageView5;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * Read through getData; it is written by whatever setData implementation the subclass provides.
   */
  @Bindable
  protected SplashActivity.SplashState mData;

  @Bindable
  protected SplashActivity.SplashToggler mTop;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views are stored as given and are
   * final.
   */
  public ActivitySplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView5 = appCompatImageView5;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setData(@Nullable SplashActivity.SplashState data);

  @Nullable
  public SplashActivity.SplashState getData() {
    return mData;
  }

  public abstract void setTop(@Nullable SplashActivity.SplashToggler top);

  @Nullable
  public SplashActivity.SplashToggler getTop() {
    return mTop;
  }

  /**
   * Resolves to the two-argument overload with a null component, so the view is inflated with no
   * parent and is not attached.
   */
  @NonNull
  public static ActivitySplashBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Passes a null component to the four-argument overload, which does the inflation.
   */
  @NonNull
  public static ActivitySplashBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBindingBase>inflateInternal(inflater, R.layout.ai, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBindingBase>inflateInternal(inflater, R.layout.ai, null, false, component);
  }

  /**
   * Calls the two-argument bind with a null component; that call casts the binding the library
   * returns for this layout.
   */
  public static ActivitySplashBindingBase bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySplashBindingBase bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBindingBase)bind(component, view, R.layout.ai);
  }
}
