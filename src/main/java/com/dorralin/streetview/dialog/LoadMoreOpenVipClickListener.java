/*
 * Routes a click on a LoadMoreOpenVipDialog button to its static cancel or confirm handler, picked
 * by the constructor index. One class serves both buttons.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class LoadMoreOpenVipClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int index;
    public final LoadMoreOpenVipDialog dialog;

    public LoadMoreOpenVipClickListener(LoadMoreOpenVipDialog loadMoreOpenVipDialog, int index) {
        this.index = index;
        this.dialog = loadMoreOpenVipDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoadMoreOpenVipDialog.onCancelClick(this.dialog, view);
                return;
            // Any index other than 0 confirms, so an unexpected index acts as the confirm button.
            default:
                LoadMoreOpenVipDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
