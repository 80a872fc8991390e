/*
 * Routes a click on a CommonDialogFragment button to its cancel or confirm handler, using the
 * index fixed at construction. Each button gets its own instance.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class CommonDialogClickListener implements View.OnClickListener {
    // Selects which click handler of the fragment is invoked.
    public final int index;
    public final CommonDialogFragment fragment;

    public CommonDialogClickListener(CommonDialogFragment commonDialogFragment, int index) {
        this.index = index;
        this.fragment = commonDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CommonDialogFragment.onCancelClicked(this.fragment, view);
                return;
            // Any index other than 0 reaches confirm, so an unexpected index confirms rather than
            // cancels.
            default:
                CommonDialogFragment.onConfirmClicked(this.fragment, view);
                return;
        }
    }
}
