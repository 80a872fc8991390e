/*
 * Declares typed references to nine views of R.layout.activity_link_us, plus static calls that
 * inflate or bind that layout. The views are a title bar, four MineItemView rows, a logo image and
 * three text views. The public overloads supply DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass R.layout.activity_link_us to the library's
 * inflateInternal or bind. A subclass finds the views and passes them to the constructor, whose
 * parameters run in alphabetical order of the field names.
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
import com.dorralin.streetview.widget.MineItemView;
import com.hjq.bar.TitleBar;

public abstract class ActivityLinkUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView endContent;
    @NonNull
    public final MineItemView itemFeedback;
    @NonNull
    public final MineItemView itemServiceEmil;
    @NonNull
    public final MineItemView itemServicePhone;
    @NonNull
    public final MineItemView itemServiceQQ;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBeian;
    @NonNull
    public final TextView tvDesc;
    public ActivityLinkUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView endContent, MineItemView itemFeedback, MineItemView itemServiceEmil,
        MineItemView itemServicePhone, MineItemView itemServiceQQ, ImageView ivLogo,
        TitleBar titleBar, TextView tvBeian, TextView tvDesc) {
        // Gives ViewDataBinding the root and local observable-field count before the nine views
        // are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.endContent = endContent;
        this.itemFeedback = itemFeedback;
        this.itemServiceEmil = itemServiceEmil;
        this.itemServicePhone = itemServicePhone;
        this.itemServiceQQ = itemServiceQQ;
        this.ivLogo = ivLogo;
        this.titleBar = titleBar;
        this.tvBeian = tvBeian;
        this.tvDesc = tvDesc;
    }
    @NonNull
    public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil may be null, which the four-argument overload
        // accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLinkUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_link_us into root, attaching only when attachToRoot is true,
        // and returns the binding the library builds for the new views.
        return ViewDataBinding.<ActivityLinkUsBinding>inflateInternal(inflater, R.layout.activity_link_us, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a tree with no parent.
        return ViewDataBinding.<ActivityLinkUsBinding>inflateInternal(inflater, R.layout.activity_link_us, null, false, component);
    }
    @Deprecated
    public static ActivityLinkUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class for R.layout.activity_link_us, and the cast
        // assumes it is this type.
        return (ActivityLinkUsBinding)bind(component, view, R.layout.activity_link_us);
    }
}
