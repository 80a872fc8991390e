/*
 * Builds a DialogRechargeVipBinding from one inflated dialog_recharge_vip tree. The static id
 * table gives fifteen views slots 1 to 15, and mapBindings walks the tree to fill a 16-slot array.
 * The private constructor casts each slot into the parent constructor, keeps the ConstraintLayout
 * root and schedules a first pass. The dirty-flag methods then record only whether that pass has
 * run, since no values are bound.
 */
package com.dorralin.streetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;
import com.hjq.bar.TitleBar;

/**
 * Implementation for dialog_recharge_vip. There are no variables or observed fields, so rebinding
 * does nothing beyond clearing flags.
 */
public class DialogRechargeVipBindingImpl extends DialogRechargeVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout. The 15 ids take slots 1 to 15 in layout order.
        sViewsWithIds = new SparseIntArray();
        // Each id owns one slot. A new view needs slot 16, an array size of 17 and a new argument
        // placed in the parent's field-name order.
        sViewsWithIds.put(R.id.recharge_titleBar, 1);
        sViewsWithIds.put(R.id.img_share_vip, 2);
        sViewsWithIds.put(R.id.tv_lable_right, 3);
        sViewsWithIds.put(R.id.recyclerView_streetview, 4);
        sViewsWithIds.put(R.id.recyclerView_package, 5);
        sViewsWithIds.put(R.id.pay_wx, 6);
        sViewsWithIds.put(R.id.img_wx_selet, 7);
        sViewsWithIds.put(R.id.pay_zfb, 8);
        sViewsWithIds.put(R.id.img_zfb_selet, 9);
        sViewsWithIds.put(R.id.tvVipTerm, 10);
        sViewsWithIds.put(R.id.tvExperience, 11);
        sViewsWithIds.put(R.id.btnExperience, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.recharge_btn, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogRechargeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 is the highest slot plus one (15 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Worked trace: btnExperience is first by name and reads slot 12. recyclerViewPackage comes
     * before recyclerViewStreetview, so it reads slot 5 and the other reads slot 4, the reverse of
     * layout order.
     */
    private DialogRechargeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's field-name order, not the slots.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[14]
            , (TitleBar) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            );
        // Unlike the other dialogs, the root here is a ConstraintLayout, and this cast must match
        // the layout's root element.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set. It replaces the all-ones start value of mDirtyFlags
        // with 0x1 and calls requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is only one pass to run, and any non-zero value
                // reads as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
