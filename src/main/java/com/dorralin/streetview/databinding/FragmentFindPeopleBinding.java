/*
 * Abstract binding for the find-people fragment; it keeps the TitleBar from its constructor in a
 * public final field.
 */
package com.dorralin.streetview.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class FragmentFindPeopleBinding extends ViewDataBinding {

    public final TitleBar titleBarOverseas;

    /**
     * titleBarOverseas is stored in a field.
     */
    public FragmentFindPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titleBarOverseas) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarOverseas = titleBarOverseas;
    }
}
