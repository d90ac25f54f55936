/*
 * Base binding for the R.layout.ag main screen. It has no view fields, only two bindable values, a
 * MainState and a MainActionHandler, whose setters are left abstract for the concrete subclass.
 * The inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads attach the binding to a view that is already inflated, casting the result to this
 * type.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.MainActivity.MainActionHandler;
import com.lantanex.openclean.MainActivity.MainState;

public abstract class MainActivityBinding extends ViewDataBinding {
  @Bindable
  protected MainState mData;

  @Bindable
  protected MainActionHandler mTop;

  /**
   * No views are passed in because the layout exposes none through fields; only the observable
   * slot count is passed up.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable MainState data);

  @Nullable
  public MainState getData() {
    return mData;
  }

  public abstract void setTop(@Nullable MainActionHandler top);

  @Nullable
  public MainActionHandler getTop() {
    return mTop;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with a null component to the overload that supplies R.layout.ag.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the component overload, so the result has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ag, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from R.layout.ag.
    return (MainActivityBinding)bind(component, view, R.layout.ag);
  }
}
