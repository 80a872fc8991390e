/*
 * Holds the views of one adapter_good_scenery row and gives static ways to inflate that layout or
 * attach to an already inflated one. Every public route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.adapter_good_scenery, and the shown
 * AdapterGoodSceneryBindingImpl is the concrete subclass whose constructor fills the four final
 * fields once. Callers then read the views straight from the fields instead of looking them up by
 * id.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.RadiusImageView;

/**
 * Cover, rank badge, name and city of one R.layout.adapter_good_scenery row. The badge
 * img_good is a TextView, because GoodSceneryAdapter writes the rank into it.
 */
public abstract class AdapterGoodSceneryBinding extends ViewDataBinding {
    @NonNull
    public final TextView imgGood;
    /**
     * Typed as RadiusImageView, so the implementation's cast of slot 1 throws ClassCastException
     * if the layout puts another view class under img_scenice_cover.
     */
    @NonNull
    public final RadiusImageView imgSceniceCover;
    @NonNull
    public final TextView tvSceniceCity;
    @NonNull
    public final TextView tvSceniceName;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public AdapterGoodSceneryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView imgGood, RadiusImageView imgSceniceCover, TextView tvSceniceCity,
        TextView tvSceniceName) {
        // The implementation passes 0 here, since this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The implementation takes this from slot 2, not slot 1, because it passes views in
        // field-name order, and imgGood sorts first.
        this.imgGood = imgGood;
        this.imgSceniceCover = imgSceniceCover;
        this.tvSceniceCity = tvSceniceCity;
        this.tvSceniceName = tvSceniceName;
    }
    /**
     * With attachToRoot false the row is not added to root, but root can still supply layout
     * parameters for the row's own layout attributes.
     */
    @NonNull
    public static AdapterGoodSceneryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGoodSceneryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row's root layout attributes have no parent to be resolved
        // against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated adapter_good_scenery layout.
     */
    public static AdapterGoodSceneryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGoodSceneryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The component arrives as Object, and the undeprecated overloads fill it with
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<AdapterGoodSceneryBinding>inflateInternal(inflater, R.layout.adapter_good_scenery, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterGoodSceneryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterGoodSceneryBinding>inflateInternal(inflater, R.layout.adapter_good_scenery, null, false, component);
    }
    @Deprecated
    public static AdapterGoodSceneryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding that is made for this layout id is an
        // AdapterGoodSceneryBinding subclass.
        return (AdapterGoodSceneryBinding)bind(component, view, R.layout.adapter_good_scenery);
    }
}
