/*
 * Holds the picture, name and more button of one adapter_historic cell and offers static ways to
 * inflate that layout or bind an inflated one. Every public route goes through ViewDataBinding
 * with R.layout.adapter_historic, and AdapterHistoricBindingImpl fills the three final fields once
 * in its constructor. Nothing is bound by expression, so text and image must be set through the
 * fields.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

/**
 * Picture, name and more button of one R.layout.adapter_historic cell.
 */
public abstract class AdapterHistoricBinding extends ViewDataBinding {
    /**
     * A TextView, not a Button; the implementation fills it from slot 3 even though it is the
     * first parameter.
     */
    @NonNull
    public final TextView btnMore;
    @NonNull
    public final ImageView imgHistoric;
    @NonNull
    public final TextView tvHistoric;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public AdapterHistoricBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnMore, ImageView imgHistoric, TextView tvHistoric) {
        // Zero local fields come from the implementation, as nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.imgHistoric = imgHistoric;
        this.tvHistoric = tvHistoric;
    }
    @NonNull
    public static AdapterHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed on, and root only gets the cell
        // added when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterHistoricBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the cell's root layout attributes are not
        // applied against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated adapter_historic layout.
     */
    public static AdapterHistoricBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this method cannot inflate any other layout.
        return ViewDataBinding.<AdapterHistoricBinding>inflateInternal(inflater, R.layout.adapter_historic, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AdapterHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterHistoricBinding>inflateInternal(inflater, R.layout.adapter_historic, null, false, component);
    }
    @Deprecated
    public static AdapterHistoricBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for adapter_historic being a subclass of this class.
        return (AdapterHistoricBinding)bind(component, view, R.layout.adapter_historic);
    }
}
