/*
 * Abstract binding for the R.layout.aa layout that exposes an image view and a RelativeLayout
 * field and holds a CleaningActivity.CleaningState variable. Concrete subclasses implement
 * setData. The static inflate overloads pass that layout id to ViewDataBinding.inflateInternal,
 * and bind wraps an existing view instead.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;
import com.lantanex.openclean.filescan.CleaningActivity;

public abstract class CleaningBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final RelativeLayout lottieAnimationView;

    /**
     * getData hands back this field directly. It holds whatever the subclass's setData last
     * assigned, and null before that.
     */
    protected CleaningActivity.CleaningState mData;

    public CleaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView, RelativeLayout lottieAnimationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.lottieAnimationView = lottieAnimationView;
    }

    public CleaningActivity.CleaningState getData() {
        return mData;
    }

    public abstract void setData(@Nullable CleaningActivity.CleaningState data);

    @NonNull
    public static CleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CleaningBinding>inflateInternal(inflater, R.layout.aa, root, attachToRoot, component);
    }

    @NonNull
    public static CleaningBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached layout with no parent layout
        // parameters.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CleaningBinding>inflateInternal(inflater, R.layout.aa, null, false, component);
    }

    public static CleaningBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This version is deprecated.
     * @param view The view for which a binding should be created.
     * @param bindingComponent The binding component to use.
     * @return A binding for the given view.
     */
    @Deprecated
    public static CleaningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result comes from a lookup by the aa layout id and is cast down from
        // ViewDataBinding.
        return (CleaningBinding)bind(bindingComponent, view, R.layout.aa);
    }
}
