/*
 * Declares the typed binding for a battery info layout. It exposes four views from that layout as
 * public final fields and holds two bindable variables, a BatteryState and the
 * BatteryInfoActivity, whose setters a concrete subclass must supply. The static inflate methods
 * create an instance by inflating layout a7. The static bind methods wrap a view that was already
 * inflated from that layout.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantanex.openclean.battery.BatteryInfoActivity;

public abstract class BatteryInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    /**
     * Current state object. A subclass's setData assigns it and getData returns it. It is null
     * until set.
     */
    @Bindable
    protected BatteryInfoActivity.BatteryState mData;
    /**
     * Activity that a subclass's click handlers read. It is null until setAct is called.
     */
    @Bindable
    protected BatteryInfoActivity mAct;

    /**
     * The subclass has already looked up the view arguments, so this constructor only stores them.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    public BatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView2
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView4
        , TextView textView
        , TextView textView2
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.appCompatImageView2 = appCompatImageView2;
            this.appCompatImageView4 = appCompatImageView4;
            this.textView = textView;
            this.textView2 = textView2;
    }
    public abstract void setData(@Nullable BatteryInfoActivity.BatteryState Data);
    @Nullable
    public BatteryInfoActivity.BatteryState getData() {
        return mData;
    }
    public abstract void setAct(@Nullable BatteryInfoActivity Act);
    @Nullable
    public BatteryInfoActivity getAct() {
        return mAct;
    }

    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BatteryInfoBinding>inflateInternal(inflater, com.cleanmaster.open.R.layout.a7, root, attachToRoot, component);
    }
    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null second argument this resolves to the two-argument overload below, so the
        // layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BatteryInfoBinding>inflateInternal(inflater, com.cleanmaster.open.R.layout.a7, null, false, component);
    }
    public static BatteryInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout a7, supplying no component.
        return bind(view, null);
    }
    @Deprecated
    public static BatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's static bind with the layout id. The cast assumes the view came
        // from layout a7.
        return (BatteryInfoBinding)bind(component, view, com.cleanmaster.open.R.layout.a7);
    }
}
