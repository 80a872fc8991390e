/*
 * Concrete binding for the user agreement dialog. Its constructor lets mapBindings walk the root
 * view and collect the six identified views into a seven-slot array, then passes them to the
 * parent constructor in field order. All binding state is one dirty-flag word guarded by the
 * object's lock. invalidateAll marks it and requests a rebind, executeBindings only clears it
 * because no expressions are bound here, and hasPendingBindings reports whether it is still set.
 */
package com.dorralin.streetview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public class DialogUserAgreementBindingImpl extends DialogUserAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
   * user_agreement_title lands in bindings[1] and becomes userAgreementTitle.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.user_agreement_title, 1);
    sViewsWithIds.put(R.id.content_scrollView, 2);
    sViewsWithIds.put(R.id.user_agreement_content, 3);
    sViewsWithIds.put(R.id.divider_line, 4);
    sViewsWithIds.put(R.id.user_agreement_left_btn, 5);
    sViewsWithIds.put(R.id.user_agreement_right_btn, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogUserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 is one root slot plus the six ids above; adding an id needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Casts must match the slots in sViewsWithIds, e.g. bindings[2] is content_scrollView's
   * NestedScrollView; arguments follow the parent's field order, not slot order.
   */
  private DialogUserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already set every flag bit; this resets the word to 1 and schedules
    // the first binding pass.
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
      return mDirtyFlags != 0;
    }
  }

  /**
   * Reports success for any id without storing anything, as this class has no variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
  private long mDirtyFlags = 0xffffffffffffffffL;
}
