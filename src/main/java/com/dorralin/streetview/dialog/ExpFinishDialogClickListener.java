/*
 * Routes a click to the right-button or left-button handler of ExpFinishDialog, using the index
 * set at construction. Each button holds its own instance.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class ExpFinishDialogClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int index;
    public final ExpFinishDialog dialog;

    public ExpFinishDialogClickListener(ExpFinishDialog expFinishDialog, int index) {
        this.index = index;
        this.dialog = expFinishDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ExpFinishDialog.onRightButtonClick(this.dialog, view);
                return;
            // Any index other than 0, including negatives, runs the left-button handler.
            default:
                ExpFinishDialog.onLeftButtonClick(this.dialog, view);
                return;
        }
    }
}
