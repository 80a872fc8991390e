/*
 * Binds the dialog_theme_tips layout to fields of DialogThemeTipsBinding without any bound
 * variables. The constructor finds the root and seven id-tagged views with mapBindings and passes
 * them to the superclass. A single dirty-flag word then tracks whether a rebind is pending.
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reports it, all
 * under the instance lock.
 */
package com.dorralin.streetproduct.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetproduct.R;

public class DialogThemeTipsBindingImpl extends DialogThemeTipsBinding  {

    /**
     * Maps each view id to its slot in the bindings array, from 1 to 7; slot 0 is kept for the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_img, 1);
        sViewsWithIds.put(R.id.tv_tip_top, 2);
        sViewsWithIds.put(R.id.tv_tip_content, 3);
        sViewsWithIds.put(R.id.btm_btn, 4);
        sViewsWithIds.put(R.id.btn_refuse, 5);
        sViewsWithIds.put(R.id.btn_agree, 6);
        sViewsWithIds.put(R.id.btn_comfirm, 7);
    }

    public DialogThemeTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, the root plus the seven ids above; slot 0 holds the root, which
        // is why bindings[0] is cast to ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogThemeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the superclass constructor expects: 4 (btm_btn), 6 (btn_agree), 7
        // (btn_comfirm), 5 (btn_refuse), 1 (top_img), 3 (tv_tip_content), 2 (tv_tip_top).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, so the flag word ends at
        // 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A write under the instance lock, so hasPendingBindings on another thread sees
                // either the old or the new value.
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
        // The switch has no cases, so every variable id reports true.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
