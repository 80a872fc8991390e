/*
 * Fills DialogRechargeBackTipsBinding from one inflated view tree. The static table gives each
 * view id a slot, and mapBindings walks the tree into a 13-slot array. The private constructor
 * casts each slot to its field type and then schedules a first pass. No variables or observed
 * fields exist, so the dirty-flag methods only track whether that first pass is still pending.
 */
package com.dorralin.streetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.ScrollSubtitleView;

/**
 * Implementation for dialog_recharge_back_tips. There are no variables or observed fields, so rebinding
 * does nothing beyond clearing flags.
 */
public class DialogRechargeBackTipsBindingImpl extends DialogRechargeBackTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. The 12 ids take slots 1 to 12 in layout order.
        sViewsWithIds = new SparseIntArray();
        // To add a view, give it slot 13, raise the array size to 14 and add its argument in the
        // parent's field-name order.
        sViewsWithIds.put(R.id.scrollSubtitleView, 1);
        sViewsWithIds.put(R.id.tv_vip_nums, 2);
        sViewsWithIds.put(R.id.vt_days, 3);
        sViewsWithIds.put(R.id.vt_days_lable, 4);
        sViewsWithIds.put(R.id.vt_hour, 5);
        sViewsWithIds.put(R.id.vt_hour_lable, 6);
        sViewsWithIds.put(R.id.vt_minutes, 7);
        sViewsWithIds.put(R.id.vt_minutes_lable, 8);
        sViewsWithIds.put(R.id.vt_seconds, 9);
        sViewsWithIds.put(R.id.vt_seconds_lable, 10);
        sViewsWithIds.put(R.id.recharge_btn, 11);
        sViewsWithIds.put(R.id.tv_refuse, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogRechargeBackTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the highest slot plus one (12 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Worked trace: rechargeBtn sorts first by name, so the first view argument is slot 11, and
     * tvRefuse is third and reads slot 12. vtDays through vtSecondsLable read slots 3 to 10 in
     * order.
     */
    private DialogRechargeBackTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's field-name order, not the slots.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (ScrollSubtitleView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings read while locating views, before setRootTag
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so a pass is requested only after every field is set, and it replaces
        // the all-ones start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any non-zero value means pending. The lock keeps this
                // write from interleaving with executeBindings on another thread.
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
        // No variable ids are handled here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to apply to views, so clearing the flags makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
