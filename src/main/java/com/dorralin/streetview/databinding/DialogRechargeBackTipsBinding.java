/*
 * Exposes twelve views of dialog_recharge_back_tips as public final fields: a ScrollSubtitleView
 * from this app's widget package and eleven TextViews. The constructor assigns every field once,
 * and no field changes after that. inflate builds a new layout, while bind wraps a view tree
 * already inflated from it. The short overloads add DataBindingUtil's default component and hand
 * off to the deprecated overloads, which alone name the layout resource.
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
import com.dorralin.streetview.widget.ScrollSubtitleView;

/**
 * Subtitles, member count, the countdown pairs and the buttons of
 * R.layout.dialog_recharge_back_tips.
 */
public abstract class DialogRechargeBackTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView rechargeBtn;
    /**
     * This is the only field whose type is not a platform widget, so the implementation's cast
     * fails with ClassCastException if the layout's view with this id is of another type.
     */
    @NonNull
    public final ScrollSubtitleView scrollSubtitleView;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvVipNums;
    @NonNull
    public final TextView vtDays;
    /**
     * The countdown comes as four value and label pairs for days, hour, minutes and seconds, which
     * makes eight of the twelve fields.
     */
    @NonNull
    public final TextView vtDaysLable;
    @NonNull
    public final TextView vtHour;
    @NonNull
    public final TextView vtHourLable;
    @NonNull
    public final TextView vtMinutes;
    @NonNull
    public final TextView vtMinutesLable;
    @NonNull
    public final TextView vtSeconds;
    @NonNull
    public final TextView vtSecondsLable;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public DialogRechargeBackTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rechargeBtn, ScrollSubtitleView scrollSubtitleView, TextView tvRefuse,
        TextView tvVipNums, TextView vtDays, TextView vtDaysLable, TextView vtHour,
        TextView vtHourLable, TextView vtMinutes, TextView vtMinutesLable, TextView vtSeconds,
        TextView vtSecondsLable) {
        // Each reference is stored as passed with no null check; the @NonNull marks hold only
        // while every id is present in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeBtn = rechargeBtn;
        this.scrollSubtitleView = scrollSubtitleView;
        this.tvRefuse = tvRefuse;
        this.tvVipNums = tvVipNums;
        this.vtDays = vtDays;
        this.vtDaysLable = vtDaysLable;
        this.vtHour = vtHour;
        this.vtHourLable = vtHourLable;
        this.vtMinutes = vtMinutes;
        this.vtMinutesLable = vtMinutesLable;
        this.vtSeconds = vtSeconds;
        this.vtSecondsLable = vtSecondsLable;
    }
    @NonNull
    public static DialogRechargeBackTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRechargeBackTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dialog_recharge_back_tips layout.
     */
    public static DialogRechargeBackTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRechargeBackTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRechargeBackTipsBinding>inflateInternal(inflater, R.layout.dialog_recharge_back_tips, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogRechargeBackTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument inflate with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogRechargeBackTipsBinding>inflateInternal(inflater, R.layout.dialog_recharge_back_tips, null, false, component);
    }
    @Deprecated
    public static DialogRechargeBackTipsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRechargeBackTipsBinding)bind(component, view, R.layout.dialog_recharge_back_tips);
    }
}
