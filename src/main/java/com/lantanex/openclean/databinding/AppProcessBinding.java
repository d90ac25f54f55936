/*
 * Abstract base that ActivityAppProcessBinding extends. It keeps the image view from slot 1 and
 * the text view from slot 5 of the subclass's bindings array, plus three bindable values (adapter,
 * state and handler) whose setters the subclass implements. The inflate and bind overloads all
 * resolve to the library's inflateInternal or bind with one layout resource and cast the result to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cleanmaster.open.R;
import com.lantanex.openclean.appprocess.AppProcessActivity;

public abstract class AppProcessBinding extends ViewDataBinding {

  public final AppCompatImageView appCompatImageView2;

  public final TextView textView;

  /**
   * Set through setAdapter. The subclass installs it on the RecyclerView when flag 0x8 or 0x20 is
   * dirty.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Its memory-usage and app-list observables are read and registered by the subclass's
   * executeBindings.
   */
  @Bindable
  protected AppProcessActivity.AppProcessState mData;

  /**
   * Read by the subclass only when a click arrives, never during executeBindings.
   */
  @Bindable
  protected AppProcessActivity.AppProcessHandler mTop;

  public AppProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.textView = textView;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AppProcessActivity.AppProcessState data);

  @Nullable
  public AppProcessActivity.AppProcessState getData() {
    return mData;
  }

  public abstract void setTop(@Nullable AppProcessActivity.AppProcessHandler top);

  @Nullable
  public AppProcessActivity.AppProcessHandler getTop() {
    return mTop;
  }

  /**
   * Resolves to the overload with a null component, so the view has no parent and is not attached.
   */
  @NonNull
  public static AppProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static AppProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AppProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppProcessBinding>inflateInternal(inflater, R.layout.a5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppProcessBinding>inflateInternal(inflater, R.layout.a5, null, false, component);
  }

  /**
   * Forwards to the two-argument bind with a null component, which casts the library result to
   * this type.
   */
  public static AppProcessBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AppProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppProcessBinding)bind(component, view, R.layout.a5);
  }
}
