/*
 * Abstract binding for layout bi that holds one SocCoreInfo node. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout, using DataBindingUtil's
 * default component when none is given. A subclass supplies setNode and the view updates.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cleanmaster.open.R;

public abstract class DeviceNodeBinding extends ViewDataBinding {
    @NonNull
    public static DeviceNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceNodeBinding>inflateInternal(inflater, R.layout.bi, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeviceNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout params from the layout file are not applied and
        // nothing is attached.
        return ViewDataBinding.<DeviceNodeBinding>inflateInternal(inflater, R.layout.bi, null, false, component);
    }
    public static DeviceNodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeviceNodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceNodeBinding)bind(component, view, R.layout.bi);
    }
    /**
     * _localFieldCount is the number of observable slots the subclass will register;
     * DeviceNodeItemBinding passes 0.
     */
    public DeviceNodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNode(@Nullable com.lantanex.openclean.deviceinfo.SocCoreInfo Node);

    @Nullable
    public com.lantanex.openclean.deviceinfo.SocCoreInfo getNode() {
        return mNode;
    }

    /**
     * Written by a subclass's setNode and read back by getNode; null until a node is set.
     */
    protected com.lantanex.openclean.deviceinfo.SocCoreInfo mNode;
}
