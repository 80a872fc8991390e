/*
 * Holds the close button, rights list and open-VIP button of dialog_exp_finish and offers static
 * ways to inflate that layout or bind an inflated one. All routes pass R.layout.dialog_exp_finish
 * to ViewDataBinding, and DialogExpFinishBindingImpl, whose root is a LinearLayout, fills the
 * three final fields once. Because the implementation's executeBindings only clears flags, any
 * listeners, list adapter or text must be set by the caller through these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;

/**
 * Close button, rights grid and open-VIP button of R.layout.dialog_exp_finish.
 */
public abstract class DialogExpFinishBinding extends ViewDataBinding {
    /**
     * An ImageView filled from slot 1, the first id in the layout.
     */
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnOpenVip;
    /**
     * Filled from slot 2; the binding sets no adapter or layout manager on it, so the list stays
     * empty until the caller adds them.
     */
    @NonNull
    public final RecyclerView recyclerViewRights;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public DialogExpFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, TextView btnOpenVip, RecyclerView recyclerViewRights) {
        // Receives 0 from the implementation, which watches no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor only stores what it is given; the implementation supplies slots 1, 3 and
        // 2 in that order for these three fields.
        this.btnClose = btnClose;
        this.btnOpenVip = btnOpenVip;
        this.recyclerViewRights = recyclerViewRights;
    }
    @NonNull
    public static DialogExpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot false the dialog view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogExpFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout attributes of the dialog layout have no parent to be
        // resolved against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dialog_exp_finish layout.
     */
    public static DialogExpFinishBinding bind(@NonNull View view) {
        // The same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The component is taken as Object and passed on to inflateInternal with the fixed layout
        // id.
        return ViewDataBinding.<DialogExpFinishBinding>inflateInternal(inflater, R.layout.dialog_exp_finish, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogExpFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false are fixed here, matching the one-argument inflate.
        return ViewDataBinding.<DialogExpFinishBinding>inflateInternal(inflater, R.layout.dialog_exp_finish, null, false, component);
    }
    @Deprecated
    public static DialogExpFinishBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for dialog_exp_finish is a subclass of this class.
        return (DialogExpFinishBinding)bind(component, view, R.layout.dialog_exp_finish);
    }
}
