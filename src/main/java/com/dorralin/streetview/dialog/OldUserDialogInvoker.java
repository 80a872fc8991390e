package com.dorralin.streetview.dialog;

import kotlin.jvm.functions.Function0;

/**
 * Supplies either the binding or the view model delegate of the dialog on demand.
 */
public final class OldUserDialogInvoker implements Function0 {
    // Selects which function of the dialog is invoked.
    public final int index;
    public final OldUserDialog dialog;

    public OldUserDialogInvoker(OldUserDialog oldUserDialog, int index) {
        this.index = index;
        this.dialog = oldUserDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return OldUserDialog.bindingDelegate(this.dialog);
            // Every index other than 0 returns the view model delegate.
            default:
                return OldUserDialog.viewModelDelegate(this.dialog);
        }
    }
}
