/*
 * Declares the four views of layout a9 plus two variables: a CleanUpState as data and a
 * ClickHandler as top. Their abstract setters are left to a concrete subclass. All inflate
 * overloads funnel into inflateInternal with a9, and both bind overloads go into the base class's
 * static bind with a9. The caller gets whatever subclass the library's binder mapper builds.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cleanmaster.open.R;
import com.lantanex.openclean.filescan.cleanup.CleanUpAct;

public abstract class CleanUpItemBinding extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView;

    public final AppCompatImageView appCompatImageView2;

    public final LottieAnimationView lottieAnimationView;

    public final TextView textView;

    /**
     * Null until the subclass's setData stores a state; getData reads it back unchanged.
     */
    protected CleanUpAct.CleanUpState mData;

    /**
     * Kept apart from mData and set only through setTop, so it stays null until a handler is
     * passed.
     */
    protected CleanUpAct.ClickHandler mTop;

    public CleanUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView
        , AppCompatImageView appCompatImageView2
        , LottieAnimationView lottieAnimationView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.lottieAnimationView = lottieAnimationView;
        this.textView = textView;
    }

    public abstract void setData(CleanUpAct.CleanUpState data);

    public CleanUpAct.CleanUpState getData() {
        return mData;
    }

    public abstract void setTop(CleanUpAct.ClickHandler top);

    public CleanUpAct.ClickHandler getTop() {
        return mTop;
    }

    public static CleanUpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CleanUpItemBinding inflate(LayoutInflater inflater) {
        // Picks the Object overload with a null component: no parent, not attached.
        return inflate(inflater, null);
    }


    @Deprecated
    public static CleanUpItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CleanUpItemBinding>inflateInternal(inflater, R.layout.a9, null, false, component);
    }

    @Deprecated
    public static CleanUpItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CleanUpItemBinding>inflateInternal(inflater, R.layout.a9, root, attachToRoot, component);
    }

    public static CleanUpItemBinding bind(View view) {
        // Delegates with a null component and layout a9, then casts the base class's result to
        // this type.
        return bind(view, null);
    }

    @Deprecated
    public static CleanUpItemBinding bind(View view, Object component) {
        return (CleanUpItemBinding)bind(component, view, R.layout.a9);
    }
}
