/*
 * Abstract data-binding holder for the common_dialog_fragment layout, exposing title, content,
 * cancel and confirm text views plus a plain divider View. Overloads without a component argument
 * use DataBindingUtil's default component and forward to the deprecated variants. Those pass
 * R.layout.common_dialog_fragment to ViewDataBinding, which builds the concrete subclass for that
 * layout and fills these fields through the constructor.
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

public abstract class CommonDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView commonContent;

  @NonNull
  public final TextView commonTitle;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View dividerLine;

  /**
   * The parameter order here fixes which array slot the subclass passes for each view;
   * _localFieldCount is the number of observed fields, zero in CommonDialogFragmentBindingImpl.
   */
  public CommonDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView commonContent, TextView commonTitle, TextView confirmButton,
      View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.commonContent = commonContent;
    this.commonTitle = commonTitle;
    this.confirmButton = confirmButton;
    this.dividerLine = dividerLine;
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<CommonDialogFragmentBinding>inflateInternal(inflater, R.layout.common_dialog_fragment, null, false, component);
  }

  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, so root must be non-null
    // then.
    return ViewDataBinding.<CommonDialogFragmentBinding>inflateInternal(inflater, R.layout.common_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a common_dialog_fragment inflation; the layout id selects the
    // class, and the result is cast to this type.
    return (CommonDialogFragmentBinding)bind(component, view, R.layout.common_dialog_fragment);
  }
}
