/*
 * Holds typed references to the refresh layout and the list of the activity_scenery_home layout,
 * and builds the binding by inflating the layout or by binding a root that is already inflated.
 * The overloads without a component fetch the default one from DataBindingUtil and forward to the
 * overloads marked deprecated. Those hand R.layout.activity_scenery_home to ViewDataBinding.
 * ActivitySceneryHomeBindingImpl finds the two views by id and passes them to the constructor
 * here.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The refresh layout and the list of R.layout.activity_scenery_home.
 */
public abstract class ActivitySceneryHomeBinding extends ViewDataBinding {
    /**
     * Taken from slot 2 (recyclerView_scenery_home) even though it comes first here, because the
     * constructor takes its views in field-name order.
     */
    @NonNull
    public final RecyclerView recyclerViewSceneryHome;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public ActivitySceneryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerViewSceneryHome, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSceneryHome = recyclerViewSceneryHome;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    @NonNull
    public static ActivitySceneryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySceneryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_scenery_home layout.
     */
    public static ActivitySceneryHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySceneryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySceneryHomeBinding>inflateInternal(inflater, R.layout.activity_scenery_home, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivitySceneryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent.
        return ViewDataBinding.<ActivitySceneryHomeBinding>inflateInternal(inflater, R.layout.activity_scenery_home, null, false, component);
    }
    @Deprecated
    public static ActivitySceneryHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already come from this layout. The cast narrows the base ViewDataBinding
        // that the library returns.
        return (ActivitySceneryHomeBinding)bind(component, view, R.layout.activity_scenery_home);
    }
}
