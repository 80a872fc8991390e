/*
 * Abstract binding for the location-permission dialog that keeps four TextViews, the agree and
 * close buttons and the title and content texts, in public final fields.
 */
package com.dorralin.streetview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 请求位置权限的弹窗
 */
public abstract class DialogRequestLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreeBtn;
    @NonNull
    public final TextView closeBtn;
    @NonNull
    public final TextView tvLocationContent;
    @NonNull
    public final TextView tvLocationTitle;

    /**
     * Every view is stored in its field.
     */
    public DialogRequestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreeBtn, TextView closeBtn, TextView tvLocationContent, 
        TextView tvLocationTitle) {
        // The superclass must be set up before the fields are set, because Java requires super to
        // come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBtn = agreeBtn;
        this.closeBtn = closeBtn;
        this.tvLocationContent = tvLocationContent;
        this.tvLocationTitle = tvLocationTitle;
    }
}
