/*
 * Base binding for the R.layout.a2 screen. It exposes an image view and a text view from that
 * layout and holds two bindable values, a WidgetState and a WidgetActionHandler. The setters are
 * abstract, so the concrete subclass decides whether a change schedules a rebind. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * attach the binding to a view that is already inflated.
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
import com.lantanex.openclean.AddWidgetsAct.WidgetActionHandler;
import com.lantanex.openclean.AddWidgetsAct.WidgetState;

public abstract class AddWidgetsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TextView textView;

  @Bindable
  protected WidgetState mData;

  @Bindable
  protected WidgetActionHandler mTop;

  /**
   * The subclass locates the views and passes them in. _localFieldCount is the number of
   * observable slots the subclass will register, and it goes to ViewDataBinding unchanged.
   */
  public AddWidgetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.textView = textView;
  }

  public abstract void setData(@Nullable WidgetState data);

  @Nullable
  public WidgetState getData() {
    return mData;
  }

  public abstract void setTop(@Nullable WidgetActionHandler top);

  @Nullable
  public WidgetActionHandler getTop() {
    return mTop;
  }

  @NonNull
  public static AddWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes a null component and chains to the four-argument overload, which supplies the
    // layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AddWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // A two-argument call resolves to the component overload, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AddWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a2, null, false, component);
  }

  public static AddWidgetsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static AddWidgetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.a2. bind(view) reaches this line with a null
    // component.
    return (AddWidgetsBinding)bind(component, view, R.layout.a2);
  }
}
