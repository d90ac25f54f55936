/*
 * Declares the typed binding for the widgets usage layout. It exposes an image view and a text
 * view as public final fields and holds two bindable variables: a WidgetsAction named top and a
 * WidgetsState named data. A concrete subclass supplies their setters. The static inflate and bind
 * methods create an instance from layout aj or wrap a view already inflated from it.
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

import com.lantanex.openclean.WidgetsUsageAct;

public abstract class WidgetsUsageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;
    @NonNull
    public final TextView textView;
    /**
     * Action object read by the subclass's click handler. It is null until setTop is called.
     */
    @Bindable
    protected WidgetsUsageAct.WidgetsAction mTop;
    /**
     * State object. It is null until setData is called.
     */
    @Bindable
    protected WidgetsUsageAct.WidgetsState mData;

    /**
     * Stores the views that the subclass located. No other setup happens here.
     */
    public WidgetsUsageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView2
        , TextView textView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.appCompatImageView2 = appCompatImageView2;
            this.textView = textView;
    }
    public abstract void setTop(@Nullable WidgetsUsageAct.WidgetsAction Top);
    @Nullable
    public WidgetsUsageAct.WidgetsAction getTop() {
        return mTop;
    }
    public abstract void setData(@Nullable WidgetsUsageAct.WidgetsState Data);
    @Nullable
    public WidgetsUsageAct.WidgetsState getData() {
        return mData;
    }

    @NonNull
    public static WidgetsUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static WidgetsUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetsUsageBinding>inflateInternal(inflater, com.cleanmaster.open.R.layout.aj, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetsUsageBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload, so the layout has no parent and is not attached.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static WidgetsUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetsUsageBinding>inflateInternal(inflater, com.cleanmaster.open.R.layout.aj, null, false, component);
    }
    public static WidgetsUsageBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static WidgetsUsageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout aj.
        return (WidgetsUsageBinding)bind(component, view, com.cleanmaster.open.R.layout.aj);
    }
}
