/*
 * Routes a click to one of two static BackOpenVipDialog handlers, chosen by the index fixed at
 * construction. One class serves both buttons, and each button keeps its own instance.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class BackOpenVipDialogClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int index;
    public final BackOpenVipDialog dialog;

    public BackOpenVipDialogClickListener(BackOpenVipDialog backOpenVipDialog, int index) {
        this.index = index;
        this.dialog = backOpenVipDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BackOpenVipDialog.onConfirmClicked(this.dialog, view);
                return;
            // Any index other than 0, including negatives, reaches the close handler.
            default:
                BackOpenVipDialog.onCloseClicked(this.dialog, view);
                return;
        }
    }
}
