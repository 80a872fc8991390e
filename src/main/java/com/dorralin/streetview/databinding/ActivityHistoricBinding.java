/*
 * Declares typed references to the RecyclerView, SmartRefreshLayout and TitleBar of
 * R.layout.activity_historic, plus static calls that inflate or bind that layout. The public
 * inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those hand R.layout.activity_historic to the library's inflateInternal or
 * bind. A subclass locates the views and supplies them through the constructor.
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

public abstract class ActivityHistoricBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView historicRecyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TitleBar titleBar;
    public ActivityHistoricBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView historicRecyclerView, SmartRefreshLayout smartRefreshLayout,
        TitleBar titleBar) {
        // The superclass receives the root and local observable-field count before the three views
        // are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.historicRecyclerView = historicRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }
    @NonNull
    public static ActivityHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which may be null, to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHistoricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHistoricBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_historic under root, attaching it only when attachToRoot is
        // true, and returns the library-built binding.
        return ViewDataBinding.<ActivityHistoricBinding>inflateInternal(inflater, R.layout.activity_historic, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityHistoricBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot return a detached tree.
        return ViewDataBinding.<ActivityHistoricBinding>inflateInternal(inflater, R.layout.activity_historic, null, false, component);
    }
    @Deprecated
    public static ActivityHistoricBinding bind(@NonNull View view, @Nullable Object component) {
        // The library maps R.layout.activity_historic to its binding class and the cast assumes it
        // is this type.
        return (ActivityHistoricBinding)bind(component, view, R.layout.activity_historic);
    }
}
