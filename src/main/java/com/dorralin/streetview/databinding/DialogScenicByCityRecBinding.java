/*
 * Exposes a RecyclerView and two TextViews of dialog_scenic_by_city_rec as public final fields,
 * assigned once in the constructor. inflate builds a new layout, and bind wraps a view tree
 * already inflated from it. The short overloads supply DataBindingUtil's default component, which
 * is null unless the app set one, and pass to the deprecated overloads, which name the layout
 * resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;

/**
 * Title, subtitle and the recommended list of R.layout.dialog_scenic_by_city_rec.
 */
public abstract class DialogScenicByCityRecBinding extends ViewDataBinding {
    /**
     * The list is the first constructor parameter because fields sort by name, although its view
     * sits after both titles in the layout.
     */
    @NonNull
    public final RecyclerView recyclerViewScenic;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViceTitle;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public DialogScenicByCityRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewScenic, TextView tvTitle, TextView tvViceTitle) {
        // The count of observed fields goes to the base class; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewScenic = recyclerViewScenic;
        this.tvTitle = tvTitle;
        this.tvViceTitle = tvViceTitle;
    }
    @NonNull
    public static DialogScenicByCityRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogScenicByCityRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dialog_scenic_by_city_rec layout.
     */
    public static DialogScenicByCityRecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogScenicByCityRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogScenicByCityRecBinding>inflateInternal(inflater, R.layout.dialog_scenic_by_city_rec, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogScenicByCityRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, so its layout
        // attributes that need a parent are not applied.
        return ViewDataBinding.<DialogScenicByCityRecBinding>inflateInternal(inflater, R.layout.dialog_scenic_by_city_rec, null, false, component);
    }
    @Deprecated
    public static DialogScenicByCityRecBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id here must match the layout the view was inflated from.
        return (DialogScenicByCityRecBinding)bind(component, view, R.layout.dialog_scenic_by_city_rec);
    }
}
