/*
 * Dispatches view clicks to one of three static DomesticFragment handlers, picked by the classId
 * fixed at construction, passing the fragment and the clicked view.
 */
package com.dorralin.streetview.activity.domestic.view;

import android.view.View;

public final class DomesticClickListener implements View.OnClickListener {
    /** Selects which click handler of the fragment runs. */
    public final int classId;
    public final DomesticFragment fragment;

    public DomesticClickListener(DomesticFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        DomesticFragment domesticFragment = this.fragment;
        switch (i) {
            case 0:
                DomesticFragment.onInitViewClick0(domesticFragment, view);
                return;
            case 1:
                DomesticFragment.onInitViewClick1(domesticFragment, view);
                return;
            // Every id other than 0 and 1 lands here, so an unknown id runs onInitViewClick2
            // instead of failing.
            default:
                DomesticFragment.onInitViewClick2(domesticFragment, view);
                return;
        }
    }
}
