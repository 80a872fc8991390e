/*
 * Holds typed references to the title bar, refresh layout and scenic list of activity_scenic_list,
 * and creates the binding by inflating that layout or by binding a root that is already inflated.
 * Calls without a component take the default from DataBindingUtil and route to the overloads
 * marked deprecated. Those pass R.layout.activity_scenic_list to ViewDataBinding. Here the field
 * order matches the slot order of ActivityScenicListBindingImpl: header is 1, refreshLayout is 2
 * and touristList is 3.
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

/**
 * Title bar, refresh layout and the scenic grid of R.layout.activity_scenic_list.
 */
public abstract class ActivityScenicListBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar header;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView touristList;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public ActivityScenicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBar header, SmartRefreshLayout refreshLayout, RecyclerView touristList) {
        // The local field count arrives as 0 from ActivityScenicListBindingImpl, because nothing
        // in the layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.touristList = touristList;
    }
    @NonNull
    public static ActivityScenicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing DataBindingUtil.getDefaultComponent() to the four-argument overload
        // yourself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScenicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_scenic_list layout.
     */
    public static ActivityScenicListBinding bind(@NonNull View view) {
        // Use this to wrap a root that was inflated elsewhere instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScenicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScenicListBinding>inflateInternal(inflater, R.layout.activity_scenic_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityScenicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so attach its root before it is shown.
        return ViewDataBinding.<ActivityScenicListBinding>inflateInternal(inflater, R.layout.activity_scenic_list, null, false, component);
    }
    @Deprecated
    public static ActivityScenicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScenicListBinding)bind(component, view, R.layout.activity_scenic_list);
    }
}
