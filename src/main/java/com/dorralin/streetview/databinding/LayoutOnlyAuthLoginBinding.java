/*
 * Binds the only-auth login layout, which exposes the same three views as the phone number auth
 * binding (back button, background image, switch label) but inflates its own layout resource. bind
 * checks the children in order and throws with the missing view's name.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorralin.streetview.R;

public final class LayoutOnlyAuthLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvSwitch;

  private LayoutOnlyAuthLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivBackground, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBackground = ivBackground;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlyAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlyAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_only_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlyAuthLoginBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block name the view whose lookup
    // returned null.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root type differs.
      return new LayoutOnlyAuthLoginBinding((RelativeLayout) rootView, btnBack, ivBackground,
          tvSwitch);
    }
    // Resolves the failing id to its name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
