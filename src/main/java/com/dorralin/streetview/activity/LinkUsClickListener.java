package com.dorralin.streetview.activity;

import android.view.View;

/**
 * One listener class serves several views. The classId given at construction picks which activity
 * handler runs.
 */
public final class LinkUsClickListener implements View.OnClickListener {
    /** Selects which click handler of the activity runs. */
    public final int classId;
    public final LinkUsActivity activity;

    public LinkUsClickListener(LinkUsActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        LinkUsActivity linkUsActivity = this.activity;
        switch (i) {
            case 0:
                LinkUsActivity.openFeedback(linkUsActivity, view);
                return;
            case 1:
                LinkUsActivity.copyServiceEmail(linkUsActivity, view);
                return;
            case 2:
                LinkUsActivity.copyServiceQq(linkUsActivity, view);
                return;
            // Any classId other than 0, 1 or 2 falls through to dialPhone, so an unknown id never
            // throws.
            default:
                LinkUsActivity.dialPhone(linkUsActivity, view);
                return;
        }
    }
}
