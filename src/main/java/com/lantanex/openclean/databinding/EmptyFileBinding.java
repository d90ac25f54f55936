/*
 * Declares the typed binding for a layout used with an EmptyFile item. It exposes no views as
 * fields, only the bindable data variable, whose setter a concrete subclass supplies. The static
 * inflate and bind methods create an instance by inflating layout bc or by wrapping a view already
 * inflated from it. The variants without a component argument pass null.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantanex.openclean.filescan.emptyfile.EmptyFile;

public abstract class EmptyFileBinding extends ViewDataBinding {
    /**
     * Last value given to setData. It is null until set.
     */
    @Bindable
    protected EmptyFile mData;

    /**
     * There are no view fields, so only the observable slot count is forwarded to the base class.
     */
    public EmptyFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
            super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable EmptyFile Data);
    @Nullable
    public EmptyFile getData() {
        return mData;
    }

    @NonNull
    public static EmptyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static EmptyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyFileBinding>inflateInternal(inflater, com.cleanmaster.open.R.layout.bc, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload, inflating with no parent and no attachment.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static EmptyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyFileBinding>inflateInternal(inflater, com.cleanmaster.open.R.layout.bc, null, false, component);
    }
    public static EmptyFileBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static EmptyFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout bc.
        return (EmptyFileBinding)bind(component, view, com.cleanmaster.open.R.layout.bc);
    }
}
