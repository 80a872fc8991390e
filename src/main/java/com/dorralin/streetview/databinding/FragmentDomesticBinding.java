/*
 * Holds typed references to the twenty-one views of the fragment_domestic layout. These are a
 * refresh layout, a slider container, two banners, five recycler views, two constraint-layout
 * sections and ten text views. Static factories inflate or bind that layout. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * overload, which passes R.layout.fragment_domestic to ViewDataBinding.inflateInternal or bind.
 * The fields are final and set only by the constructor. A concrete subclass calls it once it has
 * located the views, so callers reach each view directly without findViewById.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.slider.SliderViewContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentDomesticBinding extends ViewDataBinding {
  /**
   * Both Banner fields, this one and imgBannerAdv, share the same type, so mixing up their
   * constructor arguments would compile and wire the wrong view.
   */
  @NonNull
  public final Banner bannerHotSenice;

  /**
   * Typed as AppCompatTextView, so click handling goes through the ordinary View listener methods.
   */
  @NonNull
  public final AppCompatTextView btnMore;

  /**
   * This and provinceList, recyclerViewHistoric, recyclerViewList and recyclerViewRecommend are
   * five separate RecyclerViews; each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView hotScenicList;

  @NonNull
  public final Banner imgBannerAdv;

  /**
   * Section containers; hiding one of these ConstraintLayouts hides every view it contains.
   */
  @NonNull
  public final ConstraintLayout layoutClass;

  @NonNull
  public final ConstraintLayout layoutTopList;

  @NonNull
  public final RecyclerView provinceList;

  @NonNull
  public final RecyclerView recyclerViewHistoric;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final RecyclerView recyclerViewRecommend;

  /**
   * SmartRefreshLayout wraps content the fragment lets the user pull to refresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SliderViewContainer slideviewContainer;

  /**
   * Declared as plain TextView, unlike the AppCompatTextView labels, so AppCompat-specific methods
   * need a cast; tvOpenVip is typed the same way.
   */
  @NonNull
  public final TextView tvExper;

  @NonNull
  public final AppCompatTextView tvHistoricLable;

  @NonNull
  public final AppCompatTextView tvHistoricLableThree;

  @NonNull
  public final AppCompatTextView tvHistoricLableTwo;

  @NonNull
  public final AppCompatTextView tvHotLable;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final AppCompatTextView tvProvinceLable;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * Twenty-one view parameters in alphabetical field order; the subclass must pass views in
   * exactly this order, since several share a type and swaps would not be caught.
   */
  public FragmentDomesticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerHotSenice, AppCompatTextView btnMore, RecyclerView hotScenicList,
      Banner imgBannerAdv, ConstraintLayout layoutClass, ConstraintLayout layoutTopList,
      RecyclerView provinceList, RecyclerView recyclerViewHistoric, RecyclerView recyclerViewList,
      RecyclerView recyclerViewRecommend, SmartRefreshLayout refreshLayout,
      SliderViewContainer slideviewContainer, TextView tvExper, AppCompatTextView tvHistoricLable,
      AppCompatTextView tvHistoricLableThree, AppCompatTextView tvHistoricLableTwo,
      AppCompatTextView tvHotLable, TextView tvOpenVip, AppCompatTextView tvProvinceLable,
      AppCompatTextView tvRecommend, AppCompatTextView tvTop) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHotSenice = bannerHotSenice;
    this.btnMore = btnMore;
    this.hotScenicList = hotScenicList;
    this.imgBannerAdv = imgBannerAdv;
    this.layoutClass = layoutClass;
    this.layoutTopList = layoutTopList;
    this.provinceList = provinceList;
    this.recyclerViewHistoric = recyclerViewHistoric;
    this.recyclerViewList = recyclerViewList;
    this.recyclerViewRecommend = recyclerViewRecommend;
    this.refreshLayout = refreshLayout;
    this.slideviewContainer = slideviewContainer;
    this.tvExper = tvExper;
    this.tvHistoricLable = tvHistoricLable;
    this.tvHistoricLableThree = tvHistoricLableThree;
    this.tvHistoricLableTwo = tvHistoricLableTwo;
    this.tvHotLable = tvHotLable;
    this.tvOpenVip = tvOpenVip;
    this.tvProvinceLable = tvProvinceLable;
    this.tvRecommend = tvRecommend;
    this.tvTop = tvTop;
  }

  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component; attachToParent only matters when parent is non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDomesticBinding>inflateInternal(inflater, R.layout.fragment_domestic, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDomesticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the root to the hierarchy.
    return ViewDataBinding.<FragmentDomesticBinding>inflateInternal(inflater, R.layout.fragment_domestic, null, false, component);
  }

  public static FragmentDomesticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDomesticBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for fragment_domestic and narrows it to this type.
    return (FragmentDomesticBinding)bind(component, view, R.layout.fragment_domestic);
  }
}
