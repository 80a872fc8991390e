/*
 * Holds the root of the adapter_user_right layout together with its img_right image and tv_right
 * text view. The inflate overloads inflate the layout detached, add it to the parent when asked,
 * and pass the root to bind. bind looks up each required child by id and returns the binding, or
 * throws naming the first view not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorralin.streetview.R;

public final class AdapterUserRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private AdapterUserRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself; when attachToParent is
    // true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_user_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserRightBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    missingId: {
      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new AdapterUserRightBinding((ConstraintLayout) rootView, imgRight, tvRight);
    }
    // Resolves the id to its resource name so the message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
