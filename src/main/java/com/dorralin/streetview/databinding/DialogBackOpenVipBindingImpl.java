/*
 * Binds a dialog layout to typed fields: an inner panel, two tip texts, and cancel and confirm
 * views. All are looked up by id in one pass when the binding is built. The constructor raises a
 * single dirty flag, and a rebind only clears it, so the dialog's text and click handling are set
 * directly on these fields.
 */
package com.dorralin.streetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

/**
 * Implementation for dialog_back_open_vip. There are no variables or observed fields, so rebinding
 * does nothing beyond clearing flags.
 */
public class DialogBackOpenVipBindingImpl extends DialogBackOpenVipBinding  {

    /**
     * Null because the dialog layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout. The 5 ids take slots 1 to 5. layouyt_back_open_vip
        // is the inner panel, not the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layouyt_back_open_vip, 1);
        sViewsWithIds.put(R.id.tv_back_open_vip_tips, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBackOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the highest slot plus one (5 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The parent takes cancel (slot 4), ok (slot 5), the panel (slot 1), then the two tips (slots
     * 2 and 3). The panel must be a ConstraintLayout, and the other four must be TextViews or
     * subclasses, or the cast throws.
     */
    private DialogBackOpenVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's field-name order, not the slots.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's ordinary tag once the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so it can be found from that view again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding as stale, since there is nothing to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock used by every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id but keeps no value. For example, setVariable(1, x) leaves the
        // views untouched.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call because no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but invalidateAll in the constructor sets it to 1 before the binding is
     * handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
