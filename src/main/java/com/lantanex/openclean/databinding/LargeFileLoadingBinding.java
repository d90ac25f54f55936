/*
 * Base binding for the R.layout.af large-file loading screen. It exposes an image view, a linear
 * layout and an animation view, and it holds a bindable LargeFileLoadingState whose setter the
 * concrete subclass implements. The inflate overloads create the hierarchy through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap an existing
 * view, casting the result to this type.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cleanmaster.open.R;
import com.lantanex.openclean.filescan.largefile.LargeFileLoadingAct.LargeFileLoadingState;

public abstract class LargeFileLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @Bindable
  protected LargeFileLoadingState mData;

  /**
   * The subclass supplies the views it has located and its number of observable slots, and this
   * constructor stores the views in public fields.
   */
  public LargeFileLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, LinearLayout linearLayout,
      LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
  }

  public abstract void setData(@Nullable LargeFileLoadingState data);

  @Nullable
  public LargeFileLoadingState getData() {
    return mData;
  }

  @NonNull
  public static LargeFileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes no component and continues to the overload that names R.layout.af.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LargeFileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the two-argument component overload, so the inflated view has no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LargeFileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.af, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LargeFileLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.af, null, false, component);
  }

  public static LargeFileLoadingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LargeFileLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.af; the one-argument bind reaches here
    // with a null component.
    return (LargeFileLoadingBinding)bind(component, view, R.layout.af);
  }
}
