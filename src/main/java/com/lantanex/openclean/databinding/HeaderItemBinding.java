/*
 * Declares the checkFirst image, the viewEmpty view and a GroupNode variable for layout bd.
 * setData and the view updates are left to a concrete subclass. Both inflate paths go through
 * inflateInternal with bd, and bind goes through the base class's static bind with bd.
 */
package com.lantanex.openclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.model.GroupNode;

import com.cleanmaster.open.R;

public abstract class HeaderItemBinding extends ViewDataBinding {
    public final AppCompatImageView checkFirst;

    public final View viewEmpty;

    /**
     * Holds the node last passed to a subclass's setData; it is null before the first call, and
     * getData returns it as is.
     */
    protected GroupNode mData;

    public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView checkFirst
        , View viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkFirst = checkFirst;
        this.viewEmpty = viewEmpty;
    }

    public abstract void setData(GroupNode data);

    public GroupNode getData() {
        return mData;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater) {
        // Uses the Object overload with a null component, so nothing is attached and no parent is
        // given.
        return inflate(inflater, null);
    }


    @Deprecated
    public static HeaderItemBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.bd, null, false, component);
    }

    @Deprecated
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, R.layout.bd, root, attachToRoot, component);
    }

    public static HeaderItemBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static HeaderItemBinding bind(View view, Object component) {
        return (HeaderItemBinding)bind(component, view, R.layout.bd);
    }
}
