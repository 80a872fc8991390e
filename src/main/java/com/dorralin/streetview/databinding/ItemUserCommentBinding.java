/*
 * Abstract data-binding holder for the item_user_comment layout that exposes two TextViews and a
 * RadiusImageView as final fields. The inflate and bind overloads without a component argument add
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * pass R.layout.item_user_comment to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Both
 * paths return instances whose fields were filled by a subclass constructor.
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

public abstract class ItemUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RadiusImageView userPortrait;

  /**
   * The parameter order is tvComment, tvUserName, userPortrait, and a subclass must keep it
   * because the two TextViews share a type and a swap would still compile.
   */
  public ItemUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComment, TextView tvUserName, RadiusImageView userPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.tvUserName = tvUserName;
    this.userPortrait = userPortrait;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so this overload shares the single inflateInternal call
    // below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCommentBinding>inflateInternal(inflater, R.layout.item_user_comment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and attachToParent false, so the view comes back
    // detached.
    return ViewDataBinding.<ItemUserCommentBinding>inflateInternal(inflater, R.layout.item_user_comment, null, false, component);
  }

  public static ItemUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this view and layout is an ItemUserCommentBinding.
    return (ItemUserCommentBinding)bind(component, view, R.layout.item_user_comment);
  }
}
