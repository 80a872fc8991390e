/*
 * Abstract data-binding holder for the adapter_scenic_by_city_rec layout, exposing its rounded
 * image and three text views as final fields. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated variants.
 * Those pass the layout id to ViewDataBinding, which creates the concrete subclass registered for
 * that layout. Callers get instances through these static methods, and the subclass fills the
 * fields through the constructor.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.RadiusImageView;

public abstract class AdapterScenicByCityRecBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView scenicIcon;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvRecommond;

  @NonNull
  public final TextView tvScenicName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * AdapterScenicByCityRecBindingImpl passes zero because the layout binds nothing.
   */
  public AdapterScenicByCityRecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView scenicIcon, TextView tvBrowseNum, TextView tvRecommond,
      TextView tvScenicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scenicIcon = scenicIcon;
    this.tvBrowseNum = tvBrowseNum;
    this.tvRecommond = tvRecommond;
    this.tvScenicName = tvScenicName;
  }

  @NonNull
  public static AdapterScenicByCityRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterScenicByCityRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own and leaves it detached;
    // the caller adds it wherever it is needed.
    return ViewDataBinding.<AdapterScenicByCityRecBinding>inflateInternal(inflater, R.layout.adapter_scenic_by_city_rec, null, false, component);
  }

  @NonNull
  public static AdapterScenicByCityRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterScenicByCityRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<AdapterScenicByCityRecBinding>inflateInternal(inflater, R.layout.adapter_scenic_by_city_rec, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterScenicByCityRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterScenicByCityRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_scenic_by_city_rec inflation; the layout id selects
    // the binding class and the result is cast to this type.
    return (AdapterScenicByCityRecBinding)bind(component, view, R.layout.adapter_scenic_by_city_rec);
  }
}
