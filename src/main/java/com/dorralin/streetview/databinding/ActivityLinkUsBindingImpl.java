/*
 * Binds the nine id-tagged views of the link-us screen and its root ConstraintLayout for a layout
 * with no variables or expressions. The public constructor fills a bindings array through
 * mapBindings and the static id table. The private constructor casts those entries into the
 * superclass's view fields, then calls invalidateAll to set the dirty flag and request a rebind.
 * executeBindings only clears the flag, so hasPendingBindings is true from each invalidateAll
 * until the next execution.
 */
package com.dorralin.streetview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.dorralin.streetview.widget.MineItemView;
import com.hjq.bar.TitleBar;

public class ActivityLinkUsBindingImpl extends ActivityLinkUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9 in the order listed here, not the constructor's order, and slot 0
        // is the root, so mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.itemFeedback, 2);
        sViewsWithIds.put(R.id.itemServiceEmil, 3);
        sViewsWithIds.put(R.id.itemServiceQQ, 4);
        sViewsWithIds.put(R.id.itemServicePhone, 5);
        sViewsWithIds.put(R.id.endContent, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_beian, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLinkUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLinkUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to the superclass parameter order, e.g. endContent is slot 6 and
        // comes first, while itemServiceQQ is slot 4 but follows itemServicePhone in slot 5; 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (MineItemView) bindings[2]
            , (MineItemView) bindings[3]
            , (MineItemView) bindings[5]
            , (MineItemView) bindings[4]
            , (ImageView) bindings[7]
            , (TitleBar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout and replaces the all-ones start value.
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
        // Returns true for any id and value, keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only resets the flag so hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set before the constructor body runs; invalidateAll then lowers it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
