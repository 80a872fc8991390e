/*
 * Holds typed references to the nine views of the fragment_login layout. These are two edit
 * fields, a checkbox, a guideline and several text views, including the agreement and privacy
 * texts. Static factories inflate the layout or bind to a view already inflated from it. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to the overload
 * taking one, which passes R.layout.fragment_login to ViewDataBinding.inflateInternal or bind. A
 * concrete subclass locates the views and calls the constructor once; the fields are final
 * afterwards.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView authLogin;

  /**
   * A Guideline only positions other views through constraints and draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView login;

  /**
   * This and phoneEditor are AppCompatEditText instances; their text is read from the view
   * whenever needed, as nothing here keeps a copy.
   */
  @NonNull
  public final AppCompatEditText passcodeEditor;

  @NonNull
  public final AppCompatEditText phoneEditor;

  @NonNull
  public final TextView tvUnloginTips;

  @NonNull
  public final AppCompatTextView userAgreemContent;

  @NonNull
  public final AppCompatTextView userPrivateContent;

  /**
   * Checked state lives in the CheckBox itself; this class never reads or changes it.
   */
  @NonNull
  public final CheckBox userTermCheckbox;

  /**
   * Nine views in field order after the base arguments; authLogin, login, userAgreemContent and
   * userPrivateContent share a type, so a misplaced argument compiles but wires the wrong view.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView authLogin, Guideline guideLine, AppCompatTextView login,
      AppCompatEditText passcodeEditor, AppCompatEditText phoneEditor, TextView tvUnloginTips,
      AppCompatTextView userAgreemContent, AppCompatTextView userPrivateContent,
      CheckBox userTermCheckbox) {
    // The base class records component, root and observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.authLogin = authLogin;
    this.guideLine = guideLine;
    this.login = login;
    this.passcodeEditor = passcodeEditor;
    this.phoneEditor = phoneEditor;
    this.tvUnloginTips = tvUnloginTips;
    this.userAgreemContent = userAgreemContent;
    this.userPrivateContent = userPrivateContent;
    this.userTermCheckbox = userTermCheckbox;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component; attachToParent has effect only with a non-null parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_login through the base class and narrows it to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
