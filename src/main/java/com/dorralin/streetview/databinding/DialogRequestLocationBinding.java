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

    /**
     * Only agreeBtn and closeBtn are stored; the two text views are accepted and dropped.
     */
    public DialogRequestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agreeBtn, TextView closeBtn, TextView tvLocationContent, 
        TextView tvLocationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeBtn = agreeBtn;
        this.closeBtn = closeBtn;
    }
}
