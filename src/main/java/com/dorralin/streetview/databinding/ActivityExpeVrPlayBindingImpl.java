/*
 * Binds the seven id-tagged views of the exp VR play screen and its root ConstraintLayout for a
 * layout with no binding variables or expressions. The static id table feeds mapBindings in the
 * public constructor. The private constructor hands the found views to the superclass, then
 * invalidateAll marks the binding dirty and schedules a rebind. executeBindings only clears the
 * dirty flag, so hasPendingBindings reports true from each invalidateAll until the next
 * executeBindings.
 */
package com.dorralin.streetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.hjq.bar.TitleBar;

public class ActivityExpeVrPlayBindingImpl extends ActivityExpeVrPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 7 are used and slot 0 is
        // kept for the root, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.layout_exp, 4);
        sViewsWithIds.put(R.id.tv_exp_lable, 5);
        sViewsWithIds.put(R.id.tv_exp_time, 6);
        sViewsWithIds.put(R.id.tv_exp, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityExpeVrPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExpeVrPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id table gave that view, e.g. R.id.layout_exp is in slot 4,
        // so bindings[4] is cast to ConstraintLayout; the order must follow the superclass
        // constructor's parameters, and 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ProgressBar) bindings[3]
            , (TitleBar) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (WebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; this replaces the all-ones
                // start value.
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
        // Accepts any id and value without storing them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so executing only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor, so this all-ones value is set first
     * and then lowered to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
