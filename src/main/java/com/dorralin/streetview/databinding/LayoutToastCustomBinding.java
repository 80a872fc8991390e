/*
 * Binds the custom toast layout: a LinearLayout root holding a RelativeLayout wrapper and a
 * message TextView. bind resolves both children and throws if either is absent.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorralin.streetview.R;

public final class LayoutToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mMsgTextLayout;

  @NonNull
  public final TextView message;

  private LayoutToastCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mMsgTextLayout, @NonNull TextView message) {
    this.rootView = rootView;
    this.mMsgTextLayout = mMsgTextLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastCustomBinding bind(@NonNull View rootView) {
    int id;
    // The wrapper is checked first, so a layout lacking both views reports mMsgTextLayout.
    missingId: {
      id = R.id.mMsgTextLayout;
      RelativeLayout mMsgTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMsgTextLayout == null) {
        break missingId;
      }

      // This is the platform android.R.id.message id, not an app id, so the layout must give its
      // TextView that platform id.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutToastCustomBinding((LinearLayout) rootView, mMsgTextLayout, message);
    }
    // getResourceName resolves platform ids too, so a missing message view is named properly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
