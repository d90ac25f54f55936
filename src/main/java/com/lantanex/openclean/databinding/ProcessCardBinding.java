/*
 * Abstract binding for a process card layout. It exposes one card view, btClose, and a bindable
 * RunningApp, while ProcessCardBindingImpl supplies setData and the view updates. Each static bind
 * and inflate overload reaches ViewDataBinding with one layout resource and casts the result to
 * this type.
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
import com.lantanex.openclean.appprocess.RunningApp;

public abstract class ProcessCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView btClose;

    /**
     * Returned unchanged by getData; it stays null until setData runs in ProcessCardBindingImpl.
     */
    @Bindable
    protected RunningApp mData;

    public ProcessCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView btClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
    }

    public abstract void setData(@Nullable RunningApp Data);

    @Nullable
    public RunningApp getData() {
        return mData;
    }

    @NonNull
    public static ProcessCardBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Passes a null binding component to the four-argument overload; parent may be null when
     * attachToParent is false.
     */
    @NonNull
    public static ProcessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ProcessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ProcessCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bh, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, through the null-component overload.
     */
    @NonNull
    public static ProcessCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ProcessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProcessCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bh, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The view must come from this card layout for the cast
     * to hold.
     */
    @Deprecated
    public static ProcessCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProcessCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bh);
    }
}
