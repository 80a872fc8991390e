/*
 * Keeps the agreement TextView and the two button TextViews of dialog_private as public final
 * fields, set once in the constructor and never reassigned. A caller gets an instance from
 * inflate, which builds a new view tree from the layout, or from bind, which wraps a tree already
 * inflated from it. The short overloads add DataBindingUtil's default component and hand off to
 * the deprecated overloads, the only ones that name R.layout.dialog_private.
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
 * Agreement text and the refuse and agree buttons of R.layout.dialog_private.
 */
public abstract class DialogPrivateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView btnRefuse;
    @NonNull
    public final TextView tvPrivateContent;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public DialogPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnAgree, TextView btnRefuse, TextView tvPrivateContent) {
        // The local field count tells the base class how many observable fields to track; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.tvPrivateContent = tvPrivateContent;
    }
    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dialog_private layout.
     */
    public static DialogPrivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so this layout resource and the one the implementation
        // maps must stay the same.
        return ViewDataBinding.<DialogPrivateBinding>inflateInternal(inflater, R.layout.dialog_private, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<DialogPrivateBinding>inflateInternal(inflater, R.layout.dialog_private, null, false, component);
    }
    @Deprecated
    public static DialogPrivateBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind overloads reach this line; the view must come from this same layout id.
        return (DialogPrivateBinding)bind(component, view, R.layout.dialog_private);
    }
}
