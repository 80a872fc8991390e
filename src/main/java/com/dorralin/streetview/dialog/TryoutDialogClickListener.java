/*
 * Routes a click in TryoutDialog to its static cancel or confirm handler, chosen by the index
 * fixed at construction. Each button holds its own instance.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class TryoutDialogClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int index;
    public final TryoutDialog dialog;

    public TryoutDialogClickListener(TryoutDialog tryoutDialog, int index) {
        this.index = index;
        this.dialog = tryoutDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                TryoutDialog.onCancelClick(this.dialog, view);
                return;
            // Any index other than 0 runs the confirm handler.
            default:
                TryoutDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
