/*
 * Exposes fifteen views of dialog_recharge_vip as public final fields. They are TextViews,
 * ImageViews, LinearLayouts, two RecyclerViews, a ProgressBar and a TitleBar from the com.hjq.bar
 * library. The constructor assigns them once, in alphabetical order by field name, and none is
 * reassigned. inflate builds a new tree from the layout and bind wraps an existing one. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * the only ones naming R.layout.dialog_recharge_vip.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;
import com.hjq.bar.TitleBar;

/**
 * The recharge page of R.layout.dialog_recharge_vip, which RechargeVipActivity uses as its
 * content view despite the dialog_ prefix.
 */
public abstract class DialogRechargeVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExperience;
    @NonNull
    public final ImageView imgShareVip;
    @NonNull
    public final ImageView imgWxSelet;
    @NonNull
    public final ImageView imgZfbSelet;
    /**
     * payWx and payZfb are LinearLayouts, unlike the ImageViews just above. If either view's type
     * changes in the layout, this field type and the implementation's cast must change with it.
     */
    @NonNull
    public final LinearLayout payWx;
    @NonNull
    public final LinearLayout payZfb;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView rechargeBtn;
    /**
     * TitleBar comes from an outside library, so that library must stay on the classpath for this
     * class to load.
     */
    @NonNull
    public final TitleBar rechargeTitleBar;
    /**
     * These two RecyclerViews share a type, so swapping their argument order still compiles but
     * binds each list to the other's field.
     */
    @NonNull
    public final RecyclerView recyclerViewPackage;
    @NonNull
    public final RecyclerView recyclerViewStreetview;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvLableRight;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvVipTerm;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public DialogRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnExperience, ImageView imgShareVip, ImageView imgWxSelet, ImageView imgZfbSelet,
        LinearLayout payWx, LinearLayout payZfb, ProgressBar progressBar, TextView rechargeBtn,
        TitleBar rechargeTitleBar, RecyclerView recyclerViewPackage,
        RecyclerView recyclerViewStreetview, TextView tvExperience, TextView tvLableRight,
        TextView tvPrice, TextView tvVipTerm) {
        // The implementation passes 0 here because the layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExperience = btnExperience;
        this.imgShareVip = imgShareVip;
        this.imgWxSelet = imgWxSelet;
        this.imgZfbSelet = imgZfbSelet;
        this.payWx = payWx;
        this.payZfb = payZfb;
        this.progressBar = progressBar;
        this.rechargeBtn = rechargeBtn;
        this.rechargeTitleBar = rechargeTitleBar;
        this.recyclerViewPackage = recyclerViewPackage;
        this.recyclerViewStreetview = recyclerViewStreetview;
        this.tvExperience = tvExperience;
        this.tvLableRight = tvLableRight;
        this.tvPrice = tvPrice;
        this.tvVipTerm = tvVipTerm;
    }
    @NonNull
    public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as inflate(inflater, null, false) with the default component.
     */
    @NonNull
    public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dialog_recharge_vip layout.
     */
    public static DialogRechargeVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root, and the
        // returned binding still refers to the layout's own root view.
        return ViewDataBinding.<DialogRechargeVipBinding>inflateInternal(inflater, R.layout.dialog_recharge_vip, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogRechargeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRechargeVipBinding>inflateInternal(inflater, R.layout.dialog_recharge_vip, null, false, component);
    }
    @Deprecated
    public static DialogRechargeVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRechargeVipBinding)bind(component, view, R.layout.dialog_recharge_vip);
    }
}
