/*
 * Declares typed, non-null references to the views of the fragment_mine layout, together with the
 * static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine, and both bind overloads go through
 * ViewDataBinding.bind with that same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so a
 * subclass must pass them in exactly its parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.MineItemView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * Held as a TextView, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView imgVip;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final MineItemView itemCancelAccount;

  @NonNull
  public final MineItemView itemCollecte;

  @NonNull
  public final MineItemView itemLinkUs;

  @NonNull
  public final MineItemView itemLogout;

  @NonNull
  public final MineItemView itemPrivacyAgreement;

  @NonNull
  public final MineItemView itemRefund;

  @NonNull
  public final MineItemView itemSet;

  @NonNull
  public final MineItemView itemUserAgreement;

  @NonNull
  public final MineItemView itemVersion;

  @NonNull
  public final TextView lable;

  @NonNull
  public final ConstraintLayout layoutVipRight;

  @NonNull
  public final TextView membershipLevel;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final RecyclerView recyclerViewUserRight;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvVipLable;

  @NonNull
  public final TextView userID;

  @NonNull
  public final ConstraintLayout vipChargeContainer;

  /**
   * Parameters follow the fields in alphabetical order. Many of them share a type, including nine
   * MineItemView arguments, so a swapped argument still compiles and binds the wrong view to a
   * field.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDesc, ImageView imgAvatar, ImageView imgTopBg, TextView imgVip,
      ImageView imgVipBg, MineItemView itemCancelAccount, MineItemView itemCollecte,
      MineItemView itemLinkUs, MineItemView itemLogout, MineItemView itemPrivacyAgreement,
      MineItemView itemRefund, MineItemView itemSet, MineItemView itemUserAgreement,
      MineItemView itemVersion, TextView lable, ConstraintLayout layoutVipRight,
      TextView membershipLevel, TextView openVip, RecyclerView recyclerViewUserRight,
      TextView tvUserCode, TextView tvVipLable, TextView userID, ConstraintLayout vipChargeContainer) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // FragmentMineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appDesc = appDesc;
    this.imgAvatar = imgAvatar;
    this.imgTopBg = imgTopBg;
    this.imgVip = imgVip;
    this.imgVipBg = imgVipBg;
    this.itemCancelAccount = itemCancelAccount;
    this.itemCollecte = itemCollecte;
    this.itemLinkUs = itemLinkUs;
    this.itemLogout = itemLogout;
    this.itemPrivacyAgreement = itemPrivacyAgreement;
    this.itemRefund = itemRefund;
    this.itemSet = itemSet;
    this.itemUserAgreement = itemUserAgreement;
    this.itemVersion = itemVersion;
    this.lable = lable;
    this.layoutVipRight = layoutVipRight;
    this.membershipLevel = membershipLevel;
    this.openVip = openVip;
    this.recyclerViewUserRight = recyclerViewUserRight;
    this.tvUserCode = tvUserCode;
    this.tvVipLable = tvVipLable;
    this.userID = userID;
    this.vipChargeContainer = vipChargeContainer;
  }

  /**
   * Inflates fragment_mine under root and attaches it only when attachToRoot is true. root may be
   * null, and in that case the layout is inflated without parent layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit binding component; it and the one-argument component form share
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_mine instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
