/*
 * Routes a click in UserAgreementDialog to its left or right button handler, chosen by the
 * constructor index. One class serves both buttons.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class UserAgreementClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int index;
    public final UserAgreementDialog dialog;

    public UserAgreementClickListener(UserAgreementDialog userAgreementDialog, int index) {
        this.index = index;
        this.dialog = userAgreementDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UserAgreementDialog.onLeftClick(this.dialog, view);
                return;
            // Any index other than 0, including negatives, runs the right handler.
            default:
                UserAgreementDialog.onRightClick(this.dialog, view);
                return;
        }
    }
}
