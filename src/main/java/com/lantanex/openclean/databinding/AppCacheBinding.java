/*
 * Base binding for the R.layout.a3 app-cache screen. It exposes an image view and a text view, and
 * it holds a bindable CacheState and CleanAction whose setters the concrete subclass implements.
 * Static inflate overloads create the view hierarchy from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was inflated earlier,
 * so callers never handle the layout id themselves.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.filescan.appcache.AppCacheActivity.CacheState;
import com.lantanex.openclean.filescan.appcache.AppCacheActivity.CleanAction;

public abstract class AppCacheBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView textView;

  @Bindable
  protected CacheState mData;

  @Bindable
  protected CleanAction mTop;

  /**
   * The views are located by the subclass before this call; the field count is passed to
   * ViewDataBinding unchanged.
   */
  public AppCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.textView = textView;
  }

  public abstract void setData(@Nullable CacheState data);

  @Nullable
  public CacheState getData() {
    return mData;
  }

  public abstract void setTop(@Nullable CleanAction top);

  @Nullable
  public CleanAction getTop() {
    return mTop;
  }

  @NonNull
  public static AppCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies a null component and defers to the overload that carries R.layout.a3.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AppCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // The call goes to the two-argument component overload, so there is no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AppCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a3, null, false, component);
  }

  public static AppCacheBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AppCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view was inflated from R.layout.a3.
    return (AppCacheBinding)bind(component, view, R.layout.a3);
  }
}
