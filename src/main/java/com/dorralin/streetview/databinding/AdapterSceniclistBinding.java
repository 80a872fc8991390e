/*
 * Abstract data-binding holder for the adapter_sceniclist layout: one cover image and two text
 * views as final fields. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated variants, which pass R.layout.adapter_sceniclist to
 * ViewDataBinding. ViewDataBinding then builds the concrete subclass for that layout, which
 * supplies the views through the constructor.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class AdapterSceniclistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView scenciCover;

  @NonNull
  public final TextView tvSceniceContent;

  @NonNull
  public final TextView tvSceniceDesc;

  /**
   * _localFieldCount counts the observable fields the subclass watches;
   * AdapterSceniclistBindingImpl passes zero.
   */
  public AdapterSceniclistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView scenciCover, TextView tvSceniceContent, TextView tvSceniceDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scenciCover = scenciCover;
    this.tvSceniceContent = tvSceniceContent;
    this.tvSceniceDesc = tvSceniceDesc;
  }

  @NonNull
  public static AdapterSceniclistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSceniclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return ViewDataBinding.<AdapterSceniclistBinding>inflateInternal(inflater, R.layout.adapter_sceniclist, null, false, component);
  }

  @NonNull
  public static AdapterSceniclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSceniclistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; otherwise the inflated layout is added to
    // it.
    return ViewDataBinding.<AdapterSceniclistBinding>inflateInternal(inflater, R.layout.adapter_sceniclist, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSceniclistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSceniclistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an adapter_sceniclist inflation, since the
    // layout id chooses the class built.
    return (AdapterSceniclistBinding)bind(component, view, R.layout.adapter_sceniclist);
  }
}
