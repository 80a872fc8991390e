/*
 * Holds the two buttons of dialog_load_more_open_vip and offers static ways to inflate that layout
 * or bind an inflated one. All routes pass R.layout.dialog_load_more_open_vip to ViewDataBinding,
 * and DialogLoadMoreOpenVipBindingImpl, with a LinearLayout root, fills both final fields once.
 * Nothing is bound by expression, so click handling must be attached through the fields.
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

/**
 * The two buttons of R.layout.dialog_load_more_open_vip.
 */
public abstract class DialogLoadMoreOpenVipBinding extends ViewDataBinding {
    /**
     * A TextView filled from slot 1, the first id in the layout.
     */
    @NonNull
    public final TextView rechargeBtn;
    /**
     * Filled from slot 2; here field-name order and slot order agree, so the implementation passes
     * slots 1 and 2 in sequence.
     */
    @NonNull
    public final TextView tvRefuse;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public DialogLoadMoreOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rechargeBtn, TextView tvRefuse) {
        // Gets 0 from the implementation, as no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeBtn = rechargeBtn;
        this.tvRefuse = tvRefuse;
    }
    @NonNull
    public static DialogLoadMoreOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used, and root is only given the view when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoadMoreOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dialog_load_more_open_vip layout.
     */
    public static DialogLoadMoreOpenVipBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoadMoreOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The component is accepted as Object and passed to inflateInternal with the fixed layout
        // id.
        return ViewDataBinding.<DialogLoadMoreOpenVipBinding>inflateInternal(inflater, R.layout.dialog_load_more_open_vip, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogLoadMoreOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false are fixed, matching the one-argument inflate.
        return ViewDataBinding.<DialogLoadMoreOpenVipBinding>inflateInternal(inflater, R.layout.dialog_load_more_open_vip, null, false, component);
    }
    @Deprecated
    public static DialogLoadMoreOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for this layout id is a subclass of this class.
        return (DialogLoadMoreOpenVipBinding)bind(component, view, R.layout.dialog_load_more_open_vip);
    }
}
