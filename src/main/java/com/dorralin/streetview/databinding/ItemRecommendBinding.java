/*
 * Binds the item_recommend layout by inflating it or taking an existing root, looking up three
 * RoundedImageView children by id, and returning an object that holds the root ConstraintLayout
 * and those views as final fields. Both inflate overloads end in bind, so every instance goes
 * through the same lookup. A missing child stops binding with a NullPointerException that names
 * its resource, so no partly filled binding is ever returned.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.RoundedImageView;

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRecommendBottomRight;

  @NonNull
  public final RoundedImageView ivRecommendCover;

  @NonNull
  public final RoundedImageView ivRecommendTopRight;

  private ItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRecommendBottomRight,
      @NonNull RoundedImageView ivRecommendCover, @NonNull RoundedImageView ivRecommendTopRight) {
    this.rootView = rootView;
    this.ivRecommendBottomRight = ivRecommendBottomRight;
    this.ivRecommendCover = ivRecommendCover;
    this.ivRecommendTopRight = ivRecommendTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout parameters
    // and the attach happens below. Passing true for attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one so a break reports the
      // view that failed. For example, if the cover is absent, the message names its resource and
      // the top-right lookup never runs.
      id = R.id.ivRecommendBottomRight;
      RoundedImageView ivRecommendBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendBottomRight == null) {
        break missingId;
      }

      id = R.id.ivRecommendCover;
      RoundedImageView ivRecommendCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCover == null) {
        break missingId;
      }

      id = R.id.ivRecommendTopRight;
      RoundedImageView ivRecommendTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendTopRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException after all three children were found.
      return new ItemRecommendBinding((ConstraintLayout) rootView, ivRecommendBottomRight,
          ivRecommendCover, ivRecommendTopRight);
    }
    // This line is reached only through a break, and getResourceName turns the numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
