package com.dorralin.streetview.dialog;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value on demand; the index picks the binding lookup or the view model delegate.
 */
public final class ExpFinishDialogInvoker implements Function0 {
    // Selects which function of the dialog is invoked.
    public final int index;
    public final ExpFinishDialog dialog;

    public ExpFinishDialogInvoker(ExpFinishDialog expFinishDialog, int index) {
        this.index = index;
        this.dialog = expFinishDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ExpFinishDialog.findExpFinishBinding(this.dialog);
            // Every index but 0 yields the view model delegate.
            default:
                return ExpFinishDialog.viewModelDelegate(this.dialog);
        }
    }
}
