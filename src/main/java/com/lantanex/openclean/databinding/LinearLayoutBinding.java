/*
 * Abstract binding for the R.layout.be layout with no exposed views and no variables. Its only
 * role is to give callers a typed binding: the inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null binding component, keeping root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LinearLayoutBinding>inflateInternal(inflater, R.layout.be, root, attachToRoot, component);
    }

    @NonNull
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null root and attachToRoot false: the layout comes back detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LinearLayoutBinding>inflateInternal(inflater, R.layout.be, null, false, component);
    }

    public static LinearLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This version is deprecated.
     * @param view The view for which a binding should be created.
     * @param bindingComponent The binding component to use.
     * @return A binding for the given view.
     */
    @Deprecated
    public static LinearLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup by the be layout id returns a plain ViewDataBinding, so the cast is needed.
        return (LinearLayoutBinding)bind(bindingComponent, view, R.layout.be);
    }
}
