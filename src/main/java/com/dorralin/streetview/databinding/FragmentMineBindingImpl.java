/*
 * Builds the fragment_mine binding by collecting the layout's views into a 24-slot array in one
 * pass. It then hands those views to FragmentMineBinding in that class's parameter order. The root
 * is a NestedScrollView held privately. The layout binds no variables, so the rebind cycle only
 * sets, checks and clears one dirty bit under this object's lock.
 */
package com.dorralin.streetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.MineItemView;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 23; slot 0 belongs to the root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTopBg, 1);
        sViewsWithIds.put(R.id.imgAvatar, 2);
        sViewsWithIds.put(R.id.userID, 3);
        sViewsWithIds.put(R.id.appDesc, 4);
        sViewsWithIds.put(R.id.tv_user_code, 5);
        sViewsWithIds.put(R.id.membershipLevel, 6);
        sViewsWithIds.put(R.id.vipChargeContainer, 7);
        sViewsWithIds.put(R.id.img_vip_bg, 8);
        sViewsWithIds.put(R.id.lable, 9);
        sViewsWithIds.put(R.id.img_vip, 10);
        sViewsWithIds.put(R.id.openVip, 11);
        sViewsWithIds.put(R.id.layout_vip_right, 12);
        sViewsWithIds.put(R.id.tv_vip_lable, 13);
        sViewsWithIds.put(R.id.recyclerView_user_right, 14);
        sViewsWithIds.put(R.id.itemRefund, 15);
        sViewsWithIds.put(R.id.itemUserAgreement, 16);
        sViewsWithIds.put(R.id.itemPrivacyAgreement, 17);
        sViewsWithIds.put(R.id.itemLinkUs, 18);
        sViewsWithIds.put(R.id.itemCollecte, 19);
        sViewsWithIds.put(R.id.itemVersion, 20);
        sViewsWithIds.put(R.id.itemSet, 21);
        sViewsWithIds.put(R.id.itemCancelAccount, 22);
        sViewsWithIds.put(R.id.itemLogout, 23);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 24 is the root plus the 23 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the sixth argument is bindings[22], which the table above fills with the
        // itemCancelAccount view, and that matches the parent's itemCancelAccount parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (ImageView) bindings[8]
            , (MineItemView) bindings[22]
            , (MineItemView) bindings[19]
            , (MineItemView) bindings[18]
            , (MineItemView) bindings[23]
            , (MineItemView) bindings[17]
            , (MineItemView) bindings[15]
            , (MineItemView) bindings[21]
            , (MineItemView) bindings[16]
            , (MineItemView) bindings[20]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[7]
            );
        // The cast assumes the root element of this layout is a NestedScrollView and fails if it
        // is any other type.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Drops the root's plain tag; setRootTag then ties this binding to the root view so that a
        // later bind call on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 and schedules executeBindings through requestRebind rather than running it
     * now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Claims every variable id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are tracked, so no change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply to the views, so running the bindings only clears the pending bit;
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
