/*
 * Abstract binding for layout ad that carries three variables: an EmptyFileState, a RecyclerView
 * adapter and a ClickHandler named top. It also exposes two views from that layout as public
 * fields. The static inflate and bind overloads all reach inflateInternal or bind with layout ad,
 * filling in DataBindingUtil's default component when none is given. A subclass implements the
 * three setters; the getters only return the protected fields.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;

public abstract class EmptyFileBinding2 extends ViewDataBinding {
    @NonNull
    public static EmptyFileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyFileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<EmptyFileBinding2>inflateInternal(inflater, R.layout.ad, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyFileBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyFileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmptyFileBinding2>inflateInternal(inflater, R.layout.ad, null, false, component);
    }
    public static EmptyFileBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyFileBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated layout ad.
        return (EmptyFileBinding2)bind(component, view, R.layout.ad);
    }
    /**
     * Stores the two views once; they are final, so the binding keeps the same views for its whole
     * lifetime.
     */
    public EmptyFileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView appCompatImageView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.textView = textView;
    }
    public abstract void setData(@Nullable com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity.EmptyFileState Data);

    @Nullable
    public com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity.EmptyFileState getData() {
        return mData;
    }

    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter);

    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setTop(@Nullable com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity.ClickHandler Top);

    @Nullable
    public com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity.ClickHandler getTop() {
        return mTop;
    }

    /**
     * Null until assigned; the getters return them as they are.
     */
    protected com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity.EmptyFileState mData;
    protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    protected com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity.ClickHandler mTop;

    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView2;
    public final android.widget.TextView textView;
}
