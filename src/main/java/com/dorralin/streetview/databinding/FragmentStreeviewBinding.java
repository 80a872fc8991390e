/*
 * Abstract binding for the street view fragment; it keeps the TextView from its constructor in a
 * public final field.
 */
package com.dorralin.streetview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentStreeviewBinding extends ViewDataBinding {

    public final TextView streeViewTv;

    /**
     * streeViewTv is stored in a field.
     */
    public FragmentStreeviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView streeViewTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streeViewTv = streeViewTv;
    }
}
