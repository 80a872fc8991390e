/*
 * Routes a view click to one of three static handlers on VRPlayActivity, chosen by the classId
 * fixed at construction, passing the activity and the clicked view. One class serves several
 * buttons, each instance bound to its own id.
 */
package com.dorralin.streetview.activity;

import android.view.View;

public final class VRPlayClickListener implements View.OnClickListener {
    /** Selects which click handler of the activity runs. */
    public final int classId;
    public final VRPlayActivity activity;

    public VRPlayClickListener(VRPlayActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        VRPlayActivity vRPlayActivity = this.activity;
        switch (i) {
            case 0:
                VRPlayActivity.onBindEventClick23(vRPlayActivity, view);
                return;
            case 1:
                VRPlayActivity.onBindEventClick25(vRPlayActivity, view);
                return;
            // Any id other than 0 and 1, including 2, runs onBindEventClick24.
            default:
                VRPlayActivity.onBindEventClick24(vRPlayActivity, view);
                return;
        }
    }
}
