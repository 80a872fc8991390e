/*
 * Routes a click in PrivateDialog to its refuse or agree handler, chosen by the index given at
 * construction. Each button keeps its own instance.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class PrivateDialogClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int index;
    public final PrivateDialog dialog;

    public PrivateDialogClickListener(PrivateDialog privateDialog, int index) {
        this.index = index;
        this.dialog = privateDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                PrivateDialog.onRefuseClick(this.dialog, view);
                return;
            // Any index other than 0 counts as agreeing, including negatives.
            default:
                PrivateDialog.onAgreeClick(this.dialog, view);
                return;
        }
    }
}
