/*
 * Abstract view binding for the R.layout.bg layout that exposes one image view and holds a
 * ThirdCheckItemData variable, which a concrete subclass stores through setData and shows in the
 * view. The static inflate overloads all end in ViewDataBinding.inflateInternal with that layout
 * id. The bind overloads instead attach to a view that is already inflated.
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
import app.ui.model.ThirdCheckItemData;

public abstract class CheckThirdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView checkThird;

    /**
     * Read back unchanged by getData; it stays null until the subclass's setData assigns it.
     */
    protected ThirdCheckItemData mData;

    public CheckThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView checkThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkThird = checkThird;
    }

    public ThirdCheckItemData getData() {
        return mData;
    }

    public abstract void setData(@Nullable ThirdCheckItemData data);

    @NonNull
    public static CheckThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies a null component and keeps the caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CheckThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckThirdBinding>inflateInternal(inflater, R.layout.bg, root, attachToRoot, component);
    }

    @NonNull
    public static CheckThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // Null root and attachToRoot false: the inflated layout has no parent and is returned
        // detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CheckThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckThirdBinding>inflateInternal(inflater, R.layout.bg, null, false, component);
    }

    public static CheckThirdBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This version is deprecated.
     * @param view The view for which a binding should be created.
     * @param bindingComponent The binding component to use.
     * @return A binding for the given view.
     */
    @Deprecated
    public static CheckThirdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up by the bg layout id; the cast narrows the generic ViewDataBinding
        // result to this type.
        return (CheckThirdBinding)bind(bindingComponent, view, R.layout.bg);
    }
}
