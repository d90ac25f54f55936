/*
 * Abstract view binding for the R.layout.bf layout that exposes one image view and holds a
 * CheckItemData variable, which a concrete subclass stores through setData and pushes into the
 * view. Each static inflate overload ends in ViewDataBinding.inflateInternal with that layout.
 * Each bind overload wraps a view that is already inflated, so callers get the same typed binding
 * either way.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import app.ui.model.CheckItemData;

public abstract class CheckSecondBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkSecond;

    /**
     * getData returns this field directly, so it reads null until a subclass's setData stores a
     * value.
     */
    protected CheckItemData mData;

    public CheckSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView checkSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkSecond = checkSecond;
    }

    public CheckItemData getData() {
        return mData;
    }

    public abstract void setData(@Nullable CheckItemData data);

    @NonNull
    public static CheckSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, which the four-argument overload forwards unchanged to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CheckSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckSecondBinding>inflateInternal(inflater, R.layout.bf, root, attachToRoot, component);
    }

    @NonNull
    public static CheckSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflateInternal gets a null root and attachToRoot false, so the layout
        // is inflated detached and has no parent to supply layout parameters.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CheckSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckSecondBinding>inflateInternal(inflater, R.layout.bf, null, false, component);
    }

    public static CheckSecondBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This version is deprecated.
     * @param view The view for which a binding should be created.
     * @param bindingComponent The binding component to use.
     * @return A binding for the given view.
     */
    @Deprecated
    public static CheckSecondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the superclass lookup by layout id returns a plain
        // ViewDataBinding.
        return (CheckSecondBinding)bind(bindingComponent, view, R.layout.bf);
    }
}
