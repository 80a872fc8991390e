/*
 * Declares the data-binding surface for the scenery home header layout: an image, a description
 * container, a label, and the scenic name and description texts. Each inflate overload ends in
 * ViewDataBinding.inflateInternal for this layout, and bind uses ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil's default component. Instances come from those
 * library calls, which return a concrete subclass.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class SceneryHomeHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ConstraintLayout layoutDesc;

  @NonNull
  public final TextView tvDecsLable;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvSceniceDesc;

  /**
   * Stores the five view references after the superclass records the component, root and local
   * field count.
   */
  public SceneryHomeHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTop, ConstraintLayout layoutDesc, TextView tvDecsLable, TextView tvScenicName,
      TextView tvSceniceDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.layoutDesc = layoutDesc;
    this.tvDecsLable = tvDecsLable;
    this.tvScenicName = tvScenicName;
    this.tvSceniceDesc = tvSceniceDesc;
  }

  @NonNull
  public static SceneryHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SceneryHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SceneryHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachment is handled inside inflateInternal, which
    // receives attachToRoot directly.
    return ViewDataBinding.<SceneryHomeHeadViewBinding>inflateInternal(inflater, R.layout.scenery_home_head_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SceneryHomeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attach.
    return ViewDataBinding.<SceneryHomeHeadViewBinding>inflateInternal(inflater, R.layout.scenery_home_head_view, null, false, component);
  }

  public static SceneryHomeHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SceneryHomeHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is selected by the layout id passed here.
    return (SceneryHomeHeadViewBinding)bind(component, view, R.layout.scenery_home_head_view);
  }
}
