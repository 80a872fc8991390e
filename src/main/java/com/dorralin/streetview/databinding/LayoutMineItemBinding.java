/*
 * Binds one row of the mine list layout: a leading icon, main text, an optional trailing text and
 * icon, a hint dot and a divider. inflate creates the tree and bind looks up all six children, so
 * every one of them must exist in the layout even when the row leaves some hidden.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorralin.streetview.R;

public final class LayoutMineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final TextView endContent;

  @NonNull
  public final AppCompatImageView endIcon;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View hintDot;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A plain View as well, found under the id view_divider.
   */
  @NonNull
  public final View viewDivider;

  private LayoutMineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView content, @NonNull TextView endContent,
      @NonNull AppCompatImageView endIcon, @NonNull View hintDot, @NonNull AppCompatImageView icon,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.content = content;
    this.endContent = endContent;
    this.endIcon = endIcon;
    this.hintDot = hintDot;
    this.icon = icon;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, parent is required
    // non-null by the addView call below.
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, endContent, endIcon, hintDot, icon, view_divider. The first null breaks
    // out with id still set to that view, and the rest are not tried.
    missingId: {
      id = R.id.content;
      // content is typed as AppCompatTextView. If the layout declares a plain TextView here, the
      // generic lookup fails with ClassCastException rather than the missing-id error.
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endContent;
      TextView endContent = ViewBindings.findChildViewById(rootView, id);
      if (endContent == null) {
        break missingId;
      }

      id = R.id.endIcon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.hintDot;
      View hintDot = ViewBindings.findChildViewById(rootView, id);
      if (hintDot == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is only checked at this point.
      return new LayoutMineItemBinding((RelativeLayout) rootView, content, endContent, endIcon,
          hintDot, icon, viewDivider);
    }
    // Converts the leftover id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
