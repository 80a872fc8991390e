/*
 * Holds typed references to the three views of the fragment_base_refreh_list layout: a TitleBar, a
 * SmartRefreshLayout and a RecyclerView. It also offers static factories to inflate or bind that
 * layout. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the component-taking overload. That overload passes R.layout.fragment_base_refreh_list to
 * ViewDataBinding.inflateInternal or bind. A concrete subclass finds the views and hands them to
 * the constructor, which stores them in final fields.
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
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentBaseRefrehListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar topActionBar;

  /**
   * Views arrive already located by the subclass; the base class is initialised before they are
   * stored.
   */
  public FragmentBaseRefrehListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TitleBar topActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topActionBar = topActionBar;
  }

  @NonNull
  public static FragmentBaseRefrehListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; attachToParent has effect only when parent is non-null.
   */
  @NonNull
  public static FragmentBaseRefrehListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseRefrehListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseRefrehListBinding>inflateInternal(inflater, R.layout.fragment_base_refreh_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseRefrehListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so layout params from a parent are not applied and the
    // caller attaches the root.
    return ViewDataBinding.<FragmentBaseRefrehListBinding>inflateInternal(inflater, R.layout.fragment_base_refreh_list, null, false, component);
  }

  public static FragmentBaseRefrehListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseRefrehListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this layout id and narrows it to this type.
    return (FragmentBaseRefrehListBinding)bind(component, view, R.layout.fragment_base_refreh_list);
  }
}
