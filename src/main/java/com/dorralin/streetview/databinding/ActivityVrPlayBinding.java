/*
 * Exposes the six views of activity_vr_play that have ids as final fields, and builds the binding
 * by inflating the layout or by binding an existing root. The overloads without a component use
 * DataBindingUtil's default component and forward to the overloads marked deprecated. Those pass
 * R.layout.activity_vr_play to ViewDataBinding. ActivityVrPlayBindingImpl fills every field once,
 * from its slots.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.hjq.bar.TitleBar;

/**
 * The VR page of R.layout.activity_vr_play: title bar, web view, load progress and the like,
 * comment and collect actions below the page.
 */
public abstract class ActivityVrPlayBinding extends ViewDataBinding {
    /**
     * Comes from slot 3, yet it is placed ahead of titleBar from slot 1, because the fields are in
     * alphabetical order.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView vrCollection;
    @NonNull
    public final TextView vrComments;
    @NonNull
    public final TextView vrLike;
    /**
     * Passed last although it is slot 2 in the layout, because the parameters follow field names.
     */
    @NonNull
    public final WebView webView;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public ActivityVrPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, TitleBar titleBar, TextView vrCollection, TextView vrComments,
        TextView vrLike, WebView webView) {
        // _localFieldCount arrives as 0 from ActivityVrPlayBindingImpl, so no observed fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.vrCollection = vrCollection;
        this.vrComments = vrComments;
        this.vrLike = vrLike;
        this.webView = webView;
    }
    @NonNull
    public static ActivityVrPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVrPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attaches nothing, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_vr_play layout.
     */
    public static ActivityVrPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVrPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the layout inflater. With true, the new view is
        // added to root.
        return ViewDataBinding.<ActivityVrPlayBinding>inflateInternal(inflater, R.layout.activity_vr_play, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityVrPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVrPlayBinding>inflateInternal(inflater, R.layout.activity_vr_play, null, false, component);
    }
    @Deprecated
    public static ActivityVrPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base ViewDataBinding that the library's bind returns.
        return (ActivityVrPlayBinding)bind(component, view, R.layout.activity_vr_play);
    }
}
