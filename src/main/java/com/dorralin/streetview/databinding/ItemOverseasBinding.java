/*
 * Gives typed access to the six views with ids in R.layout.item_overseas: the cover image and five
 * text views for name, address, description and the two counts. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default component
 * when none is given. bind routes an existing view through ViewDataBinding.bind with the same id.
 * ItemOverseasBindingImpl maps the ids to slots 1 to 6 and calls the constructor, which only
 * stores the views.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

/**
 * Cover, name, address, description and counts of one R.layout.item_overseas cell.
 */
public abstract class ItemOverseasBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView hotRegionIcon;
    @NonNull
    public final TextView hotRegionName;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBrowse;
    @NonNull
    public final TextView tvLike;
    /**
     * In the Impl tvScenicDesc sits in slot 4 but is passed last, after tvBrowse (slot 5) and
     * tvLike (slot 6). Since the last five parameters are all TextView, reordering them here would
     * still compile but bind the wrong views.
     */
    @NonNull
    public final TextView tvScenicDesc;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public ItemOverseasBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView hotRegionIcon, TextView hotRegionName, TextView tvAddress,
        TextView tvBrowse, TextView tvLike, TextView tvScenicDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotRegionIcon = hotRegionIcon;
        this.hotRegionName = hotRegionName;
        this.tvAddress = tvAddress;
        this.tvBrowse = tvBrowse;
        this.tvLike = tvLike;
        this.tvScenicDesc = tvScenicDesc;
    }
    @NonNull
    public static ItemOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOverseasBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned cell is detached and the caller must add it to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_overseas layout.
     */
    public static ItemOverseasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOverseasBinding>inflateInternal(inflater, R.layout.item_overseas, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemOverseasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOverseasBinding>inflateInternal(inflater, R.layout.item_overseas, null, false, component);
    }
    @Deprecated
    public static ItemOverseasBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOverseasBinding)bind(component, view, R.layout.item_overseas);
    }
}
