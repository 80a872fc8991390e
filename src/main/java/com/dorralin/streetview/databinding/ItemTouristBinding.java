/*
 * Abstract data-binding holder for the item_tourist layout that exposes eight child views of
 * TextView, ImageView and AppCompat types as final public fields. Every factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_tourist. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and the
 * two-argument inflate uses no parent and does not attach. Subclasses supply the resolved views
 * through the constructor.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class ItemTouristBinding extends ViewDataBinding {
  @NonNull
  public final TextView browserNum;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final AppCompatImageView scenicCover;

  @NonNull
  public final AppCompatTextView scenicName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSceniceDesc;

  @NonNull
  public final ImageView tvSceniceGood;

  @NonNull
  public final AppCompatTextView vipItem;

  /**
   * Subclasses must pass the views in this parameter order, not in layout order. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would bind the
   * wrong view to a field.
   */
  public ItemTouristBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browserNum, TextView likeNum, AppCompatImageView scenicCover,
      AppCompatTextView scenicName, TextView tvAddress, TextView tvSceniceDesc,
      ImageView tvSceniceGood, AppCompatTextView vipItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserNum = browserNum;
    this.likeNum = likeNum;
    this.scenicCover = scenicCover;
    this.scenicName = scenicName;
    this.tvAddress = tvAddress;
    this.tvSceniceDesc = tvSceniceDesc;
    this.tvSceniceGood = tvSceniceGood;
    this.vipItem = vipItem;
  }

  @NonNull
  public static ItemTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the four-argument overload, so every inflate
    // path shares one call into ViewDataBinding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTouristBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent, so the returned
    // root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTouristBinding>inflateInternal(inflater, R.layout.item_tourist, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTouristBinding>inflateInternal(inflater, R.layout.item_tourist, null, false, component);
  }

  public static ItemTouristBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTouristBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this view and R.layout.item_tourist being an
    // ItemTouristBinding.
    return (ItemTouristBinding)bind(component, view, R.layout.item_tourist);
  }
}
