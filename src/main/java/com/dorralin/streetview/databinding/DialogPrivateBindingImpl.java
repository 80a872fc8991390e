/*
 * Binds the dialog_private layout. The public constructor has mapBindings place the root and three
 * views with ids into a four-slot array, and the private constructor hands the three views to the
 * parent and then invalidates. A rebind only sets and clears mDirtyFlags, which is guarded by the
 * instance lock.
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

/**
 * Implementation for dialog_private. There are no variables or observed fields, so rebinding
 * does nothing beyond clearing flags.
 */
public class DialogPrivateBindingImpl extends DialogPrivateBinding  {

    /**
     * Null: no layouts are included, so there are no nested bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. The 3 ids take slots 1 to 3 in layout order.
        sViewsWithIds = new SparseIntArray();
        // mapBindings finds the view with id tv_private_content and stores it at bindings[1].
        sViewsWithIds.put(R.id.tv_private_content, 1);
        sViewsWithIds.put(R.id.btn_refuse, 2);
        sViewsWithIds.put(R.id.btn_agree, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogPrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot plus one (3 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The parent receives the three views in reverse slot order: bindings[3] (btn_agree) first,
     * then bindings[2], then bindings[1]. If a view in the layout is not a TextView, the cast
     * throws here.
     */
    private DialogPrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's field-name order, not the slots.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call schedules the first pass through requestRebind.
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
        synchronized(this) {
            // Any set bit means a pass has been requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts all ones and is narrowed to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
