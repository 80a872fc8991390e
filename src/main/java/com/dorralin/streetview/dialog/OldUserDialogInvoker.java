package com.dorralin.streetview.dialog;

import com.dorralin.streetview.databinding.DialogOldUserBinding;
import com.dorralin.streetview.viewmodel.ViewModelFactory;

import kotlin.jvm.functions.Function0;

/**
 * Supplies either the binding or the view-model factory of the dialog on demand.
 */
public final class OldUserDialogInvoker implements Function0 {
    // Selects which value of the dialog is supplied.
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
                return (DialogOldUserBinding) this.dialog.getRootView();
            // Every index other than 0 returns the view-model factory.
            default:
                return new ViewModelFactory(this.dialog, null);
        }
    }
}
