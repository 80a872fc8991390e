/*
 * Binds the slider widget layout, a ConstraintLayout root with one TextView. inflate creates the
 * tree and bind looks up tv_slider, throwing with its resource name if it is absent.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorralin.streetview.R;

public final class WigetViewSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSlider;

  private WigetViewSliderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSlider) {
    this.rootView = rootView;
    this.tvSlider = tvSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WigetViewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WigetViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.wiget_view_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WigetViewSliderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean tv_slider was not found under rootView.
    missingId: {
      id = R.id.tv_slider;
      TextView tvSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvSlider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WigetViewSliderBinding((ConstraintLayout) rootView, tvSlider);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
