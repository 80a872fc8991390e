/*
 * Stateless touch listener forwarding every touch to DomesticFragment.onInitViewTouch, whose
 * result decides whether the event is consumed.
 */
package com.dorralin.streetview.activity.domestic.view;

import android.view.MotionEvent;
import android.view.View;

public final class DomesticTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return DomesticFragment.onInitViewTouch(view, motionEvent);
    }
}
