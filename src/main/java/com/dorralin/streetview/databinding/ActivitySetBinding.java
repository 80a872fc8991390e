/*
 * Holds typed references to the push switch and the three item rows of activity_set, and builds
 * the binding by inflating that layout or by binding a root that is already inflated. The
 * overloads without a component look up DataBindingUtil's default component and call the overloads
 * marked deprecated. Those pass R.layout.activity_set to ViewDataBinding. The fields are set once,
 * in name order, from the slots of ActivitySetBindingImpl.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.MineItemView;

/**
 * The push switch and the three rows of R.layout.activity_set.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
    /**
     * Comes from slot 3 (itemCancelAccount). The fields are sorted by name, so slots and fields do
     * not line up.
     */
    @NonNull
    public final MineItemView itemCancelAccount;
    @NonNull
    public final MineItemView itemCollecte;
    @NonNull
    public final MineItemView itemLogout;
    /**
     * Comes from slot 1 (switch_off), the first id in the layout, yet it is the last field here.
     */
    @NonNull
    public final SwitchCompat switchOff;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MineItemView itemCancelAccount, MineItemView itemCollecte, MineItemView itemLogout,
        SwitchCompat switchOff) {
        // ActivitySetBindingImpl passes 0 here, since no field of the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCancelAccount = itemCancelAccount;
        this.itemCollecte = itemCollecte;
        this.itemLogout = itemLogout;
        this.switchOff = switchOff;
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_set layout.
     */
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent together with false keeps the new root detached.
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }
    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns.
        return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
    }
}
