/*
 * Routes a click in RechargeBackTipsDialog to its static refuse or confirm handler, picked by the
 * constructor index. One class serves both buttons, each with its own instance.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class RechargeBackTipsClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int index;
    public final RechargeBackTipsDialog dialog;

    public RechargeBackTipsClickListener(RechargeBackTipsDialog rechargeBackTipsDialog, int index) {
        this.index = index;
        this.dialog = rechargeBackTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                RechargeBackTipsDialog.onRefuseClick(this.dialog, view);
                return;
            // Any index other than 0 reaches confirm.
            default:
                RechargeBackTipsDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
