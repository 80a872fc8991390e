/*
 * Holds the two views of the fragment_overseas layout, a SmartRefreshLayout and a RecyclerView. It
 * offers inflate and bind entry points that all resolve to that layout id, and it uses
 * DataBindingUtil.getDefaultComponent() wherever no component is given.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOverseasBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout overseasSmartrefreshLayout;

  @NonNull
  public final RecyclerView recyclerViewOverseas;

  /**
   * Stores the two views in the order given, so a subclass must pass the refresh layout first and
   * the list second.
   */
  public FragmentOverseasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout overseasSmartrefreshLayout, RecyclerView recyclerViewOverseas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overseasSmartrefreshLayout = overseasSmartrefreshLayout;
    this.recyclerViewOverseas = recyclerViewOverseas;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverseasBinding>inflateInternal(inflater, R.layout.fragment_overseas, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverseasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout detached, with a null parent, through the same inflateInternal call as the
   * other overloads.
   */
  @NonNull
  @Deprecated
  public static FragmentOverseasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverseasBinding>inflateInternal(inflater, R.layout.fragment_overseas, null, false, component);
  }

  public static FragmentOverseasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from fragment_overseas; the result is cast from the base
   * ViewDataBinding type.
   */
  @Deprecated
  public static FragmentOverseasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverseasBinding)bind(component, view, R.layout.fragment_overseas);
  }
}
