/*
 * Concrete binding for the domestic page layout. Construction runs mapBindings over the root view,
 * which fills a 22-slot array: the root in slot 0 and each id'd view in the slot given by
 * sViewsWithIds. The constructor then casts every slot to its view type and passes the views to
 * the parent constructor in field order. A single dirty-flag word, touched only under the object's
 * lock, records whether a rebind is pending. Because the layout binds no expressions or variables,
 * executeBindings simply clears it.
 */
package com.dorralin.streetview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public class FragmentDomesticBindingImpl extends FragmentDomesticBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids are numbered from 1 because slot 0 belongs to the root; for example btn_more maps to 11,
   * so bindings[11] becomes btnMore.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.slideview_container, 2);
    sViewsWithIds.put(R.id.tv_open_vip, 3);
    sViewsWithIds.put(R.id.tv_hot_lable, 4);
    sViewsWithIds.put(R.id.hotScenicList, 5);
    sViewsWithIds.put(R.id.banner_hot_senice, 6);
    sViewsWithIds.put(R.id.layout_class, 7);
    sViewsWithIds.put(R.id.tv_historic_lable, 8);
    sViewsWithIds.put(R.id.tv_historic_lable_two, 9);
    sViewsWithIds.put(R.id.tv_historic_lable_three, 10);
    sViewsWithIds.put(R.id.btn_more, 11);
    sViewsWithIds.put(R.id.recyclerView_historic, 12);
    sViewsWithIds.put(R.id.layout_top_list, 13);
    sViewsWithIds.put(R.id.tv_top, 14);
    sViewsWithIds.put(R.id.recyclerView_list, 15);
    sViewsWithIds.put(R.id.tvRecommend, 16);
    sViewsWithIds.put(R.id.recyclerView_recommend, 17);
    sViewsWithIds.put(R.id.img_banner_adv, 18);
    sViewsWithIds.put(R.id.tv_province_lable, 19);
    sViewsWithIds.put(R.id.tv_exper, 20);
    sViewsWithIds.put(R.id.provinceList, 21);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDomesticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the root slot plus the 21 ids registered above; the count must grow with each new id
    // or mapBindings would have no slot for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentDomesticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the parent's field order, not slot order. bannerHotSenice comes first from
    // slot 6, btnMore second from slot 11, and hotScenicList third from slot 5. A wrong index
    // either throws ClassCastException or silently binds another view of the same type.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.youth.banner.Banner) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.dorralin.streetview.widget.slider.SliderViewContainer) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
    // The root ConstraintLayout is kept privately; it is not exposed as a public field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value left by the field initializer with 1 and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending means any bit is set; after construction this is true until executeBindings runs.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing, since no variable fields exist in this class.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, the local field count is 0, so changes never trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags under the same lock used by invalidateAll, so a concurrent invalidation is
    // not half-applied.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
