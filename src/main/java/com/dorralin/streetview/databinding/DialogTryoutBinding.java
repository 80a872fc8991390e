/*
 * Holds the two TextView buttons of dialog_tryout, btnCancel and btnOk, as public final fields
 * assigned once in the constructor. inflate builds a new tree from the layout, and bind wraps a
 * view inflated from it. The short overloads add DataBindingUtil's default component and delegate
 * to the deprecated overloads, the only ones that name R.layout.dialog_tryout.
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
 * The try-first and open-VIP buttons of R.layout.dialog_tryout.
 */
public abstract class DialogTryoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public DialogTryoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView btnOk) {
        // The count passed up tells the base class how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }
    @NonNull
    public static DialogTryoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTryoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), because this path ends with a null parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated dialog_tryout layout.
     */
    public static DialogTryoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTryoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTryoutBinding>inflateInternal(inflater, R.layout.dialog_tryout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogTryoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTryoutBinding>inflateInternal(inflater, R.layout.dialog_tryout, null, false, component);
    }
    @Deprecated
    public static DialogTryoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind overloads end here; the layout id passed must be the one the view came from.
        return (DialogTryoutBinding)bind(component, view, R.layout.dialog_tryout);
    }
}
