/*
 * Abstract data-binding class for the activity_expe_vr_play layout, holding non-null references to
 * seven views, including a WebView, a ProgressBar, a TitleBar and three TextViews. The static
 * factories either supply DataBindingUtil's default component or take one. They then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_expe_vr_play and
 * cast the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityExpeVrPlayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutExp;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvExp;
    @NonNull
    public final TextView tvExpLable;
    @NonNull
    public final TextView tvExpTime;
    @NonNull
    public final WebView webView;

    /**
     * Three of the views are TextViews, so swapping tvExp, tvExpLable or tvExpTime among the
     * arguments still compiles and silently binds the wrong text view; arguments must follow the
     * parameter order.
     */
    public ActivityExpeVrPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutExp2, ProgressBar progressBar2, TitleBar titleBar2, TextView tvExp2, TextView tvExpLable2, TextView tvExpTime2, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExp = layoutExp2;
        this.progressBar = progressBar2;
        this.titleBar = titleBar2;
        this.tvExp = tvExp2;
        this.tvExpLable = tvExpLable2;
        this.tvExpTime = tvExpTime2;
        this.webView = webView2;
    }

    @NonNull
    public static ActivityExpeVrPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; root is nullable and gets the inflated layout attached only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExpeVrPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument reaches inflateInternal unchanged, and the layout id is fixed, so
        // this always inflates activity_expe_vr_play.
        return (ActivityExpeVrPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expe_vr_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExpeVrPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExpeVrPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so the root comes back detached with no parent layout
        // params.
        return (ActivityExpeVrPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expe_vr_play, null, false, component);
    }

    public static ActivityExpeVrPlayBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_expe_vr_play, using the default component,
        // rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpeVrPlayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityExpeVrPlayBinding) ViewDataBinding.bind(component, view, R.layout.activity_expe_vr_play);
    }
}
