/*
 * Supplies one of two HistoricActivity values through Kotlin's Function0 by classId; unlike the
 * other suppliers, id 0 yields a new ViewModelFactory and any other id yields the binding.
 */
package com.dorralin.streetview.activity.historic;

import com.dorralin.streetview.databinding.ActivityHistoricBinding;
import com.dorralin.streetview.viewmodel.ViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class HistoricValueSupplier implements Function0 {
    /** Selects which value of the activity is supplied. */
    public final int classId;
    public final HistoricActivity activity;

    public HistoricValueSupplier(HistoricActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        HistoricActivity historicActivity = this.activity;
        switch (i) {
            case 0:
                return new ViewModelFactory(historicActivity, null);
            // Callers need a non-zero id to get the binding, cast to ActivityHistoricBinding;
            // passing 0, as the other suppliers do for bindings, returns the factory instead.
            default:
                return (ActivityHistoricBinding) historicActivity.getBaseViewDataBinding();
        }
    }
}
