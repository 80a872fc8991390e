package com.dorralin.streetview.dialog;

import com.dorralin.streetview.databinding.DialogExpFinishBinding;
import com.dorralin.streetview.viewmodel.ViewModelFactory;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a value on demand; the index picks the binding or the view-model factory.
 */
public final class ExpFinishDialogInvoker implements Function0 {
    // Selects which value of the dialog is supplied.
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
                return (DialogExpFinishBinding) this.dialog.getRootView();
            // Every index but 0 yields the view-model factory.
            default:
                return new ViewModelFactory(this.dialog, null);
        }
    }
}
