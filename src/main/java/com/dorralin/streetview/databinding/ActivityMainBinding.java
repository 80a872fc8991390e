/*
 * Holds typed references to the back button, tab bar and pager of the activity_main layout, and
 * offers static ways to build the binding. Each inflate or bind overload without a component takes
 * the default component from DataBindingUtil and passes it to the matching overload marked
 * deprecated. That overload calls into ViewDataBinding with R.layout.activity_main.
 * ActivityMainBindingImpl fills the three fields once, in its constructor, from the views it found
 * by id.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorralin.streetview.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * The pager of the main tabs, the tab bar below it and the back button of R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Comes from slot 3 (btn_back) of ActivityMainBindingImpl and is final, so it cannot be
     * swapped after construction.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final CommonTabLayout tabWidget;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, CommonTabLayout tabWidget, ViewPager2 viewPager) {
        // ActivityMainBindingImpl passes 0 as the local field count, since the layout has no
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tabWidget = tabWidget;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attaches nothing, so the caller must attach the returned root, for
        // example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_main layout.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
