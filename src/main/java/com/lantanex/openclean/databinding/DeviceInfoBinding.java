/*
 * Abstract binding for the R.layout.ab layout that exposes two image views and a text view. It
 * holds three variables: the DeviceInfoAct, a RecyclerView adapter and a DeviceInfoState. Each
 * variable has a getter that returns its field directly and an abstract setter for a concrete
 * subclass to implement. The inflate overloads route through ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads wrap a view that is already inflated.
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
import com.lantanex.openclean.deviceinfo.DeviceInfoAct;

public abstract class DeviceInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView2;
    @NonNull
    public final AppCompatImageView appCompatImageView4;
    @NonNull
    public final TextView textView;

    /**
     * All three fields are null until the subclass setters assign them. The adapter uses the raw
     * Adapter type, so any view-holder type fits.
     */
    protected DeviceInfoAct mAct;
    protected RecyclerView.Adapter mAdapter;
    protected com.lantanex.openclean.deviceinfo.DeviceInfoState mData;

    public DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView4,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView4 = appCompatImageView4;
        this.textView = textView;
    }

    public DeviceInfoAct getAct() {
        return mAct;
    }

    public abstract void setAct(@Nullable DeviceInfoAct act);

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public com.lantanex.openclean.deviceinfo.DeviceInfoState getData() {
        return mData;
    }

    public abstract void setData(@Nullable com.lantanex.openclean.deviceinfo.DeviceInfoState data);

    @NonNull
    public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses a null binding component and keeps the caller's parent and attach setting.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root. Otherwise root, if given, only
        // provides layout parameters.
        return ViewDataBinding.<DeviceInfoBinding>inflateInternal(inflater, R.layout.ab, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the layout unattached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DeviceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceInfoBinding>inflateInternal(inflater, R.layout.ab, null, false, component);
    }

    public static DeviceInfoBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This version is deprecated.
     * @param view The view for which a binding should be created.
     * @param bindingComponent The binding component to use.
     * @return A binding for the given view.
     */
    @Deprecated
    public static DeviceInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the binding up by the ab layout id; the cast narrows the ViewDataBinding result to
        // this type.
        return (DeviceInfoBinding)bind(bindingComponent, view, R.layout.ab);
    }
}
