/*
 * Routes clicks in OldUserDialog to one of four static handlers by the constructor index: Ali
 * selection, Wechat selection, pay or close. One class serves every button, and each button holds
 * its own instance.
 */
package com.dorralin.streetview.dialog;

import android.view.View;

public final class OldUserDialogClickListener implements View.OnClickListener {
    // Selects which click handler of the dialog is invoked.
    public final int index;
    public final OldUserDialog dialog;

    public OldUserDialogClickListener(OldUserDialog oldUserDialog, int index) {
        this.index = index;
        this.dialog = oldUserDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                OldUserDialog.onAliSelected(this.dialog, view);
                return;
            case 1:
                OldUserDialog.onWechatSelected(this.dialog, view);
                return;
            case 2:
                OldUserDialog.onPayClick(this.dialog, view);
                return;
            // Indices 0 to 2 map one to one, while 3 and any unlisted value close.
            default:
                OldUserDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
