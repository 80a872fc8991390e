/*
 * Holds typed references to the views of the charge package layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and fails fast, naming the first view it cannot find. The
 * root ConstraintLayout is also exposed as chargeType, so getRoot and chargeType return the same
 * object.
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
import com.dorralin.streetview.widget.CountdownTextView;

public final class LayoutChargePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargeAmount;

  @NonNull
  public final TextView chargePriceDesc;

  @NonNull
  public final TextView chargeTitle;

  /**
   * The same instance as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout chargeType;

  @NonNull
  public final ConstraintLayout layoutRecharge;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final CountdownTextView tvCountDown;

  @NonNull
  public final TextView tvLimitedTime;

  private LayoutChargePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargeAmount, @NonNull TextView chargePriceDesc,
      @NonNull TextView chargeTitle, @NonNull ConstraintLayout chargeType,
      @NonNull ConstraintLayout layoutRecharge, @NonNull TextView originalPrice,
      @NonNull CountdownTextView tvCountDown, @NonNull TextView tvLimitedTime) {
    this.rootView = rootView;
    this.chargeAmount = chargeAmount;
    this.chargePriceDesc = chargePriceDesc;
    this.chargeTitle = chargeTitle;
    this.chargeType = chargeType;
    this.layoutRecharge = layoutRecharge;
    this.originalPrice = originalPrice;
    this.tvCountDown = tvCountDown;
    this.tvLimitedTime = tvLimitedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and the attach
    // happens below instead. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_charge_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargePackageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // Because lookups run in this order, only the first absent view is reported even if several
    // are missing.
    missingId: {
      id = R.id.chargeAmount;
      TextView chargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargeAmount == null) {
        break missingId;
      }

      id = R.id.chargePriceDesc;
      TextView chargePriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (chargePriceDesc == null) {
        break missingId;
      }

      id = R.id.chargeTitle;
      TextView chargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitle == null) {
        break missingId;
      }

      // There is no lookup here because chargeType is the root itself. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id error.
      ConstraintLayout chargeType = (ConstraintLayout) rootView;

      id = R.id.layout_recharge;
      ConstraintLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_limited_time;
      TextView tvLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTime == null) {
        break missingId;
      }

      // The root cast is unchecked, so bind accepts any View and fails only here if the type
      // differs.
      return new LayoutChargePackageBinding((ConstraintLayout) rootView, chargeAmount,
          chargePriceDesc, chargeTitle, chargeType, layoutRecharge, originalPrice, tvCountDown,
          tvLimitedTime);
    }
    // Turns the numeric id left by the failing step into its resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
