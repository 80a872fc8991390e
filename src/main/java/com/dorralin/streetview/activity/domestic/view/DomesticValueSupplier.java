/*
 * Supplies one of two DomesticFragment values through Kotlin's Function0, chosen by classId: id 0
 * returns the fragment's view data binding cast to FragmentDomesticBinding, and any other id
 * returns a new ViewModelFactory for the fragment.
 */
package com.dorralin.streetview.activity.domestic.view;

import com.dorralin.streetview.databinding.FragmentDomesticBinding;
import com.dorralin.streetview.viewmodel.ViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class DomesticValueSupplier implements Function0 {
    /** Selects which value of the fragment is supplied. */
    public final int classId;
    public final DomesticFragment fragment;

    public DomesticValueSupplier(DomesticFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        DomesticFragment domesticFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the binding is not a
                // FragmentDomesticBinding.
                return (FragmentDomesticBinding) domesticFragment.getViewDataBinding();
            default:
                return new ViewModelFactory(domesticFragment, null);
        }
    }
}
