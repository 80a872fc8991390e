/*
 * Abstract splash-screen binding with no view fields; it only passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package com.dorralin.streetview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 启动页
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
