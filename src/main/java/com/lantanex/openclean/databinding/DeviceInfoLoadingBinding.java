/*
 * Abstract binding for a loading layout. It keeps three exposed views (an image, a linear layout
 * and a Lottie animation view) and a bindable DeviceInfoLoadingAct.DeviceInfoState, and it leaves
 * setData to a subclass. Every static bind and inflate overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, and casts
 * the result to this type.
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
import com.lantanex.openclean.deviceinfo.DeviceInfoLoadingAct;

public abstract class DeviceInfoLoadingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    @Bindable
    protected DeviceInfoLoadingAct.DeviceInfoState mData;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The three views are kept as public
     * final fields, so callers can reach them directly.
     */
    public DeviceInfoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , android.widget.LinearLayout linearLayout
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.linearLayout = linearLayout;
        this.lottieAnimationView = lottieAnimationView;
    }

    public abstract void setData(@Nullable DeviceInfoLoadingAct.DeviceInfoState Data);

    @Nullable
    public DeviceInfoLoadingAct.DeviceInfoState getData() {
        return mData;
    }

    /**
     * Shorthand for the deprecated overload, called with a null binding component.
     */
    @NonNull
    public static DeviceInfoLoadingBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Delegates to the four-argument overload with a null binding component; attachToParent
     * decides whether the inflated root is added to parent.
     */
    @NonNull
    public static DeviceInfoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static DeviceInfoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DeviceInfoLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static DeviceInfoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload with a
        // null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DeviceInfoLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DeviceInfoLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The cast holds only when the view comes from this
     * loading layout.
     */
    @Deprecated
    public static DeviceInfoLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeviceInfoLoadingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ac);
    }
}
