/*
 * Concrete binding for activity_auth_login. mapBindings scans the root and fills a 14-slot array:
 * slot 0 holds the root ConstraintLayout and slots 1 to 13 hold the ids listed in sViewsWithIds.
 * The private constructor casts those slots into the parent's fields. With no variables or
 * observed fields, the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package com.dorralin.streetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public class ActivityAuthLoginBindingImpl extends ActivityAuthLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each id maps to its slot in the bindings array, and the constructor's casts must use the
        // same numbers; for example, auth_login is slot 9 and becomes authLogin.
        sViewsWithIds.put(R.id.image_login_top, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.tv_view, 3);
        sViewsWithIds.put(R.id.phoneEditor, 4);
        sViewsWithIds.put(R.id.guideLine, 5);
        sViewsWithIds.put(R.id.passcodeEditor, 6);
        sViewsWithIds.put(R.id.tv_sms_code, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(R.id.auth_login, 9);
        sViewsWithIds.put(R.id.userTermCheckbox, 10);
        sViewsWithIds.put(R.id.userAgreemContent, 11);
        sViewsWithIds.put(R.id.userPrivateContent, 12);
        sViewsWithIds.put(R.id.fragmentContainer, 13);
    }

    public ActivityAuthLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering the root at index 0 plus the thirteen mapped ids at 1 to
        // 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAuthLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field-name order, so slots go in out of sequence: 9 for
        // authLogin, 13 for fragmentContainer, 5 for guideLine and so on.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[9], (FrameLayout) bindings[13], (Guideline) bindings[5], (AppCompatImageView) bindings[1], (ImageView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (CheckBox) bindings[10]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observed fields exist, so a field change never asks for a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, running it only resets the flag to 0, which makes
     * hasPendingBindings false.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
