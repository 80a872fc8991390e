/*
 * Holds typed references to six views of the dialog_user_agreement layout and provides static
 * factories that inflate that layout or bind to a view already inflated from it. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload hands R.layout.dialog_user_agreement to
 * ViewDataBinding.inflateInternal or bind. The view fields are set once by the constructor, which
 * a concrete subclass calls after it has located the views.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class DialogUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView userAgreementContent;

  @NonNull
  public final TextView userAgreementLeftBtn;

  @NonNull
  public final TextView userAgreementRightBtn;

  @NonNull
  public final TextView userAgreementTitle;

  /**
   * The base constructor records the component, root and observed-field count first. The six views
   * are then kept in final fields, so a binding holds the same view references for its whole life.
   */
  public DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentScrollView, View dividerLine, TextView userAgreementContent,
      TextView userAgreementLeftBtn, TextView userAgreementRightBtn, TextView userAgreementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollView = contentScrollView;
    this.dividerLine = dividerLine;
    this.userAgreementContent = userAgreementContent;
    this.userAgreementLeftBtn = userAgreementLeftBtn;
    this.userAgreementRightBtn = userAgreementRightBtn;
    this.userAgreementTitle = userAgreementTitle;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the inflated root is added to parent; with a null parent the
   * root is returned unattached.
   */
  @Deprecated
  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, null, false, component);
  }

  public static DialogUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout through the base class and narrows it to this type.
    return (DialogUserAgreementBinding)bind(component, view, R.layout.dialog_user_agreement);
  }
}
