/*
 * Abstract binding for the test layout with no view fields; it only forwards its constructor
 * arguments to ViewDataBinding.
 */
package com.dorralin.streetview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {

    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
