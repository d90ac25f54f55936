/*
 * Declares the views and LoadingState variable of layout a8 and leaves setData to a concrete
 * subclass. Every inflate overload ends in inflateInternal with a8, and both bind overloads end in
 * the base class's static bind with a8. The library's binder mapper decides which subclass is
 * returned.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.battery.BatteryInfoLoadingAct;

public abstract class BatteryInfoLoadingActBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

    public final android.widget.LinearLayout linearLayout;

    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    /**
     * Null until a subclass's setData stores a state; getData returns it unchanged.
     */
    protected BatteryInfoLoadingAct.LoadingState mData;

    public BatteryInfoLoadingActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , android.widget.LinearLayout linearLayout
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.linearLayout = linearLayout;
        this.lottieAnimationView = lottieAnimationView;
    }

    public abstract void setData(BatteryInfoLoadingAct.LoadingState data);

    public BatteryInfoLoadingAct.LoadingState getData() {
        return mData;
    }

    public static BatteryInfoLoadingActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BatteryInfoLoadingActBinding inflate(LayoutInflater inflater) {
        // Resolves to the Object overload with a null component, so the layout is inflated with no
        // parent and not attached.
        return inflate(inflater, null);
    }


    @Deprecated
    public static BatteryInfoLoadingActBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<BatteryInfoLoadingActBinding>inflateInternal(inflater, R.layout.a8, null, false, component);
    }

    @Deprecated
    public static BatteryInfoLoadingActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root, LayoutInflater uses it for layout params and attaches the result
        // only when attachToRoot is true.
        return ViewDataBinding.<BatteryInfoLoadingActBinding>inflateInternal(inflater, R.layout.a8, root, attachToRoot, component);
    }

    public static BatteryInfoLoadingActBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BatteryInfoLoadingActBinding bind(View view, Object component) {
        return (BatteryInfoLoadingActBinding)bind(component, view, R.layout.a8);
    }
}
