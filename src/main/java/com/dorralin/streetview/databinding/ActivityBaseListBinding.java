/*
 * Abstract data-binding class for the activity_base_list layout, holding non-null references to
 * its RecyclerView, SmartRefreshLayout and TitleBar. Its inflate and bind factories either pass
 * DataBindingUtil's default component on or take one directly. They then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_base_list and
 * cast the result.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBaseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar topActionBar;

    /**
     * _localFieldCount is 0 when ActivityBaseListBindingImpl calls it, since that layout observes
     * no fields; the three views are assigned in the order given.
     */
    public ActivityBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView2, SmartRefreshLayout smartRefreshLayout2, TitleBar topActionBar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
        this.topActionBar = topActionBar2;
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root is nullable and receives the new layout only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // params until it is added to one.
        return (ActivityBaseListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_list, null, false, component);
    }

    public static ActivityBaseListBinding bind(@NonNull View view) {
        // Binds an existing view from activity_base_list rather than inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseListBinding) ViewDataBinding.bind(component, view, R.layout.activity_base_list);
    }
}
