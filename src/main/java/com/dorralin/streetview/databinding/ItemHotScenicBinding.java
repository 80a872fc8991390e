/*
 * Gives typed access to hotScenicIcon and hotScenicName, the two views with ids in
 * R.layout.item_hot_scenic, plus static ways to create or attach a binding. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default
 * component when none is passed. bind sends an existing view with the same id to
 * ViewDataBinding.bind before casting. ItemHotScenicBindingImpl takes the views from slots 1 and 2
 * and hands them to the constructor, which only stores them.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

/**
 * Cover and name of one R.layout.item_hot_scenic cell.
 */
public abstract class ItemHotScenicBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView hotScenicIcon;
    /**
     * The Impl casts slot 2 to AppCompatTextView, so the layout must produce that type for this
     * id.
     */
    @NonNull
    public final AppCompatTextView hotScenicName;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public ItemHotScenicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView hotScenicIcon, AppCompatTextView hotScenicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotScenicIcon = hotScenicIcon;
        this.hotScenicName = hotScenicName;
    }
    @NonNull
    public static ItemHotScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotScenicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_hot_scenic layout.
     */
    public static ItemHotScenicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is false, root only supplies the cell's layout
        // parameters and the cell is not added to it.
        return ViewDataBinding.<ItemHotScenicBinding>inflateInternal(inflater, R.layout.item_hot_scenic, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemHotScenicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHotScenicBinding>inflateInternal(inflater, R.layout.item_hot_scenic, null, false, component);
    }
    @Deprecated
    public static ItemHotScenicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHotScenicBinding)bind(component, view, R.layout.item_hot_scenic);
    }
}
