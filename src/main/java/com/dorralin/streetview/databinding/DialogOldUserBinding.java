/*
 * Holds the content text, two selectable payment rows with their marker images, and the two
 * buttons of dialog_old_user. It also offers static ways to inflate that layout or bind an
 * inflated one. All routes pass R.layout.dialog_old_user to ViewDataBinding, and the concrete
 * subclass chosen for that layout id supplies the seven views through the constructor. Each field
 * is final and set once there, so the views cannot be swapped after binding.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

/**
 * Offer text, the two payment rows and the buttons of R.layout.dialog_old_user.
 */
public abstract class DialogOldUserBinding extends ViewDataBinding {
    /**
     * A separate ImageView per payment row, so the caller can switch them independently when a row
     * is picked.
     */
    @NonNull
    public final ImageView imgWxSelet;
    @NonNull
    public final ImageView imgZfbSelet;
    /**
     * A LinearLayout holding one payment choice; it is typed as a container, so clicks are taken
     * on the whole row.
     */
    @NonNull
    public final LinearLayout payWx;
    @NonNull
    public final LinearLayout payZfb;
    /**
     * A TextView, not a Button, like the other button fields of this binding.
     */
    @NonNull
    public final TextView rechargeBtn;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvRefuse;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public DialogOldUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgWxSelet, ImageView imgZfbSelet, LinearLayout payWx, LinearLayout payZfb,
        TextView rechargeBtn, TextView tvContent, TextView tvRefuse) {
        // The local field count comes from the concrete subclass, not from this class.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters arrive in field-name order, so each one is stored in the field of the same
        // name.
        this.imgWxSelet = imgWxSelet;
        this.imgZfbSelet = imgZfbSelet;
        this.payWx = payWx;
        this.payZfb = payZfb;
        this.rechargeBtn = rechargeBtn;
        this.tvContent = tvContent;
        this.tvRefuse = tvRefuse;
    }
    @NonNull
    public static DialogOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot false the dialog view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogOldUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout attributes are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dialog_old_user layout.
     */
    public static DialogOldUserBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The component is taken as Object and passed with the fixed layout id to inflateInternal.
        return ViewDataBinding.<DialogOldUserBinding>inflateInternal(inflater, R.layout.dialog_old_user, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogOldUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false are fixed here, matching the one-argument inflate.
        return ViewDataBinding.<DialogOldUserBinding>inflateInternal(inflater, R.layout.dialog_old_user, null, false, component);
    }
    @Deprecated
    public static DialogOldUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding made for dialog_old_user is a subclass of this class.
        return (DialogOldUserBinding)bind(component, view, R.layout.dialog_old_user);
    }
}
