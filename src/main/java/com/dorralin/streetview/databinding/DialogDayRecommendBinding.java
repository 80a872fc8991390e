/*
 * Abstract binding for the daily recommendation dialog; it holds no views and only forwards its
 * arguments to ViewDataBinding.
 */
package com.dorralin.streetview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDayRecommendBinding extends ViewDataBinding {

    public DialogDayRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
