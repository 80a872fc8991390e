/*
 * Abstract binding for the open-VIP dialog that keeps the recharge and refuse TextViews, supplied
 * by the subclass constructor, in public final fields.
 */
package com.dorralin.streetview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 开通会员弹窗
 */
public abstract class DialogOpenVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView rechargeBtn;
    @NonNull
    public final TextView refuseBtn;

    public DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rechargeBtn, TextView refuseBtn, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and set once here, so the view references stay fixed for the
        // binding's lifetime.
        this.rechargeBtn = rechargeBtn;
        this.refuseBtn = refuseBtn;
    }
}
