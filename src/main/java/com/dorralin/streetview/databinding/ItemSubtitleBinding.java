/*
 * Abstract data-binding holder for the item_subtitle layout that exposes a RadiusImageView and a
 * TextView as final fields. The entry points without a component argument supply DataBindingUtil's
 * default component and delegate to the overloads that take one. Those overloads pass
 * R.layout.item_subtitle to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which choose
 * and build the concrete instance.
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

public abstract class ItemSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView imgHead;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses call this with views already resolved from the layout, and _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  public ItemSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView imgHead, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSubtitleBinding>inflateInternal(inflater, R.layout.item_subtitle, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with no parent and no attaching, so the inflated
    // root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemSubtitleBinding>inflateInternal(inflater, R.layout.item_subtitle, null, false, component);
  }

  public static ItemSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view and the item_subtitle layout is an
    // ItemSubtitleBinding.
    return (ItemSubtitleBinding)bind(component, view, R.layout.item_subtitle);
  }
}
