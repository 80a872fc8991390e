/*
 * Abstract data-binding holder for the dialog_back_open_vip layout, exposing cancel and confirm
 * text views, a nested ConstraintLayout and two tip text views as final fields. Overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * variants. These pass R.layout.dialog_back_open_vip to ViewDataBinding, which creates the
 * concrete class registered for that layout and supplies the views through the constructor.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class DialogBackOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout layouytBackOpenVip;

  @NonNull
  public final TextView tvBackOpenVipTips;

  @NonNull
  public final TextView tvTips;

  /**
   * layouytBackOpenVip is a child ConstraintLayout inside the layout, separate from the binding's
   * root view; _localFieldCount is the number of observed fields the concrete class tracks.
   */
  public DialogBackOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ConstraintLayout layouytBackOpenVip,
      TextView tvBackOpenVipTips, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layouytBackOpenVip = layouytBackOpenVip;
    this.tvBackOpenVipTips = tvBackOpenVipTips;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogBackOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root is left for the caller to place.
    return ViewDataBinding.<DialogBackOpenVipBinding>inflateInternal(inflater, R.layout.dialog_back_open_vip, null, false, component);
  }

  @NonNull
  public static DialogBackOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBackOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; with true, the inflated layout is added to
    // root.
    return ViewDataBinding.<DialogBackOpenVipBinding>inflateInternal(inflater, R.layout.dialog_back_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a dialog_back_open_vip inflation, since the layout id picks the
    // class that the result is cast from.
    return (DialogBackOpenVipBinding)bind(component, view, R.layout.dialog_back_open_vip);
  }
}
