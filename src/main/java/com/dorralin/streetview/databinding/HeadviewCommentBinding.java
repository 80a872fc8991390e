/*
 * Holds btnRecharge, the one view with an id in R.layout.headview_comment, and gives static ways
 * to get a binding for that layout. Every inflate overload fills in DataBindingUtil's default
 * component when none is given and ends in ViewDataBinding.inflateInternal with the layout id.
 * bind wraps an existing view through ViewDataBinding.bind with the same id. The constructor only
 * stores the view it receives; HeadviewCommentBindingImpl takes it from slot 1 and passes 0
 * observed fields.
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

/**
 * The recharge button of R.layout.headview_comment, the header CommentFragment adds above the
 * comment list for non-VIP users.
 */
public abstract class HeadviewCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRecharge;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public HeadviewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnRecharge) {
        // The superclass is set up before btnRecharge is assigned, so the field is still null
        // while that constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
    }
    @NonNull
    public static HeadviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the header is neither attached nor given layout parameters from one, so
        // the caller must add it to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated headview_comment layout.
     */
    public static HeadviewCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeadviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the header to root as well as returning its
        // binding.
        return ViewDataBinding.<HeadviewCommentBinding>inflateInternal(inflater, R.layout.headview_comment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static HeadviewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeadviewCommentBinding>inflateInternal(inflater, R.layout.headview_comment, null, false, component);
    }
    @Deprecated
    public static HeadviewCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeadviewCommentBinding)bind(component, view, R.layout.headview_comment);
    }
}
