/*
 * Binds the login layout's views to typed fields. The constructor walks the inflated tree once,
 * places each view with a listed id at a fixed slot of an array, and hands those slots to the
 * FragmentLoginBinding constructor. The layout declares no variables or expressions, so the
 * binding cycle only moves a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.dorralin.streetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneEditor, 1);
        sViewsWithIds.put(R.id.guideLine, 2);
        sViewsWithIds.put(R.id.passcodeEditor, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.auth_login, 5);
        sViewsWithIds.put(R.id.tv_unlogin_tips, 6);
        sViewsWithIds.put(R.id.userTermCheckbox, 7);
        sViewsWithIds.put(R.id.userAgreemContent, 8);
        sViewsWithIds.put(R.id.userPrivateContent, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] comes first because the parent constructor takes its views in its own order;
        // the slot number only says which view it is, so 5 is auth_login and 1 is phoneEditor.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (Guideline) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (CheckBox) bindings[7]
            );
        // Clears the root's plain tag, and setRootTag then links this binding to the root view so
        // that a later bind on the same view can find it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0 and requests the first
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
