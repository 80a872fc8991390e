/*
 * Runnable that keeps an ExpeVRPlayActivity and an integer action and, when run, passes that
 * activity to one of three static helpers chosen by the action.
 */
package com.dorralin.streetview.activity.vrplay;

public final class ExpeVRPlayRunnable implements Runnable {
    public final int action;
    public final ExpeVRPlayActivity activity;

    public ExpeVRPlayRunnable(ExpeVRPlayActivity expeVRPlayActivity, int i) {
        this.action = i;
        this.activity = expeVRPlayActivity;
    }

        @Override
        public final void run() {
            // Only 0 and 1 select the two onFinishView helpers; every other value, negative or
            // large, falls through to the initView helper.
            switch (this.action) {
                case 0:
                    ExpeVRPlayActivity.onFinishView$lambda$9(this.activity);
                    return;
                case 1:
                    ExpeVRPlayActivity.onFinishView$lambda$10(this.activity);
                    return;
                default:
                    ExpeVRPlayActivity$initView$2.initView$lambda$0(this.activity);
                    return;
            }
        }
    }
