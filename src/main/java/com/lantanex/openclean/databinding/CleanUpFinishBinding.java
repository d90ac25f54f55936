/*
 * Abstract binding for the R.layout.a_ layout that exposes an image view and a text view. It holds
 * three variables: a RecyclerView adapter, a CleanUpFinishState and a CleanUpFinishHeader. Each
 * variable has a getter here and an abstract setter that a concrete subclass implements. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with that layout, and the bind
 * overloads wrap an existing view.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cleanmaster.open.R;
import com.lantanex.openclean.filescan.CleanUpFinishActivity;

public abstract class CleanUpFinishBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final TextView textView;

    /**
     * Declared with the raw RecyclerView.Adapter type, so an adapter of any view-holder type can
     * be stored. The getters below return these three fields directly, and each is null until its
     * setter assigns it.
     */
    protected RecyclerView.Adapter mAdapter;
    protected CleanUpFinishActivity.CleanUpFinishState mData;
    protected CleanUpFinishActivity.CleanUpFinishHeader mTop;

    public CleanUpFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.textView = textView;
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public CleanUpFinishActivity.CleanUpFinishState getData() {
        return mData;
    }

    public abstract void setData(@Nullable CleanUpFinishActivity.CleanUpFinishState data);

    public CleanUpFinishActivity.CleanUpFinishHeader getTop() {
        return mTop;
    }

    public abstract void setTop(@Nullable CleanUpFinishActivity.CleanUpFinishHeader top);

    @NonNull
    public static CleanUpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component and otherwise keeps the caller's root and attach
        // choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CleanUpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CleanUpFinishBinding>inflateInternal(inflater, R.layout.a_, root, attachToRoot, component);
    }

    @NonNull
    public static CleanUpFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the layout unattached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CleanUpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CleanUpFinishBinding>inflateInternal(inflater, R.layout.a_, null, false, component);
    }

    public static CleanUpFinishBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This version is deprecated.
     * @param view The view for which a binding should be created.
     * @param bindingComponent The binding component to use.
     * @return A binding for the given view.
     */
    @Deprecated
    public static CleanUpFinishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding through the a_ layout id; the cast narrows the generic result.
        return (CleanUpFinishBinding)bind(bindingComponent, view, R.layout.a_);
    }
}
