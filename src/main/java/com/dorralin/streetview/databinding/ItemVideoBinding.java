/*
 * Binds the item_video layout by inflating it or taking an existing root and resolving seven
 * children, three TextViews and four ImageViews, into final fields next to the root
 * ConstraintLayout. Both inflate overloads end in bind, so every instance comes from the same
 * ordered lookup. The first child that cannot be found aborts the lookup with a
 * NullPointerException naming its resource, so a returned binding always has all seven views
 * non-null.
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

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvScenicAddress;

  @NonNull
  public final ImageView tvVideoCollect;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final ImageView tvVideoEvaluate;

  @NonNull
  public final ImageView tvVideoLike;

  @NonNull
  public final TextView tvVideoScenicName;

  @NonNull
  public final ImageView tvVideoUserHead;

  /**
   * The constructor is private, so instances come only from bind and always carry views that bind
   * has checked.
   */
  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvScenicAddress,
      @NonNull ImageView tvVideoCollect, @NonNull TextView tvVideoDesc,
      @NonNull ImageView tvVideoEvaluate, @NonNull ImageView tvVideoLike,
      @NonNull TextView tvVideoScenicName, @NonNull ImageView tvVideoUserHead) {
    this.rootView = rootView;
    this.tvScenicAddress = tvScenicAddress;
    this.tvVideoCollect = tvVideoCollect;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoEvaluate = tvVideoEvaluate;
    this.tvVideoLike = tvVideoLike;
    this.tvVideoScenicName = tvVideoScenicName;
    this.tvVideoUserHead = tvVideoUserHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root carries no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step; passing a parent here supplies its layout
    // parameters, while attachToParent true calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break carries the id of the view that failed.
      // For example, if tv_video_desc is absent, the error names it, and the four lookups after it
      // never run.
      id = R.id.tv_scenic_address;
      TextView tvScenicAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicAddress == null) {
        break missingId;
      }

      id = R.id.tv_video_collect;
      ImageView tvVideoCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCollect == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_evaluate;
      ImageView tvVideoEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_video_like;
      ImageView tvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLike == null) {
        break missingId;
      }

      id = R.id.tv_video_scenic_name;
      TextView tvVideoScenicName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoScenicName == null) {
        break missingId;
      }

      id = R.id.tv_video_user_head;
      ImageView tvVideoUserHead = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUserHead == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after all seven children are found, so a root of
      // another type fails here with ClassCastException rather than the missing-view error.
      return new ItemVideoBinding((ConstraintLayout) rootView, tvScenicAddress, tvVideoCollect,
          tvVideoDesc, tvVideoEvaluate, tvVideoLike, tvVideoScenicName, tvVideoUserHead);
    }
    // This line is reached only by a break, and getResourceName turns the saved id into the
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
