/*
 * Gives typed access to provinceIcon and provinceName, the two views with ids in
 * R.layout.item_domestic_province, plus static ways to create or attach a binding. The inflate
 * overloads fill in DataBindingUtil's default component and each reaches
 * ViewDataBinding.inflateInternal with this layout id. bind passes an existing view and the same
 * id to ViewDataBinding.bind and casts the result. ItemDomesticProvinceBindingImpl takes the icon
 * from slot 1 and the name from slot 2, then calls the constructor, which only stores them.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

/**
 * Cover and name of one R.layout.item_domestic_province cell.
 */
public abstract class ItemDomesticProvinceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView provinceIcon;
    @NonNull
    public final TextView provinceName;
    /**
     * Parameters are ordered by field name, as the implementation passes them.
     */
    public ItemDomesticProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView provinceIcon, TextView provinceName) {
        // Both fields are assigned after super returns, so neither can be read from the superclass
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.provinceIcon = provinceIcon;
        this.provinceName = provinceName;
    }
    @NonNull
    public static ItemDomesticProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding with the default component makes this form do the same as the deprecated
        // four-argument one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDomesticProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated item_domestic_province layout.
     */
    public static ItemDomesticProvinceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDomesticProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDomesticProvinceBinding>inflateInternal(inflater, R.layout.item_domestic_province, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemDomesticProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root null and attachToRoot false: the cell comes back detached, and its root layout
        // attributes are not resolved against a parent.
        return ViewDataBinding.<ItemDomesticProvinceBinding>inflateInternal(inflater, R.layout.item_domestic_province, null, false, component);
    }
    @Deprecated
    public static ItemDomesticProvinceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDomesticProvinceBinding)bind(component, view, R.layout.item_domestic_province);
    }
}
