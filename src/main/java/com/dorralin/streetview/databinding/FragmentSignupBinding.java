/*
 * Exposes the views of the fragment_signup layout as non-null public fields and provides the
 * inflate and bind factories for it. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_signup.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatEditText passcodeEditor;

  @NonNull
  public final AppCompatEditText phoneEditor;

  @NonNull
  public final AppCompatTextView signup;

  @NonNull
  public final AppCompatTextView userAgreemContent;

  @NonNull
  public final AppCompatTextView userPrivateContent;

  @NonNull
  public final AppCompatTextView userTerm;

  @NonNull
  public final CheckBox userTermCheckbox;

  /**
   * Four parameters share the AppCompatTextView type (signup, userAgreemContent,
   * userPrivateContent and userTerm), and two share AppCompatEditText. Because of this, the
   * compiler cannot catch a subclass that passes them in the wrong order.
   */
  public FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, Guideline guideLine, AppCompatEditText passcodeEditor,
      AppCompatEditText phoneEditor, AppCompatTextView signup, AppCompatTextView userAgreemContent,
      AppCompatTextView userPrivateContent, AppCompatTextView userTerm, CheckBox userTermCheckbox) {
    // Passes the component, the root and the count of watched fields to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.guideLine = guideLine;
    this.passcodeEditor = passcodeEditor;
    this.phoneEditor = phoneEditor;
    this.signup = signup;
    this.userAgreemContent = userAgreemContent;
    this.userPrivateContent = userPrivateContent;
    this.userTerm = userTerm;
    this.userTermCheckbox = userTermCheckbox;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  /**
   * This default-component form has no parent and is equal to inflating with a null root and
   * attachToRoot set to false.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * Used for a view that was already inflated from fragment_signup.
   */
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed here by a cast.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
