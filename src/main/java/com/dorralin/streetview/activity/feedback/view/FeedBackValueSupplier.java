/*
 * Supplies one of two FeedBackActivity values through Kotlin's Function0, chosen by classId: id 0
 * returns the activity's data binding cast to ActivityFeedbackBinding, and any other id returns a
 * new ViewModelFactory for the activity.
 */
package com.dorralin.streetview.activity.feedback.view;

import com.dorralin.streetview.databinding.ActivityFeedbackBinding;
import com.dorralin.streetview.viewmodel.ViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class FeedBackValueSupplier implements Function0 {
    /** Selects which value of the activity is supplied. */
    public final int classId;
    public final FeedBackActivity activity;

    public FeedBackValueSupplier(FeedBackActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        FeedBackActivity feedBackActivity = this.activity;
        switch (i) {
            case 0:
                return (ActivityFeedbackBinding) feedBackActivity.getBaseViewDataBinding();
            // Each call with a non-zero id builds a new factory; nothing is cached.
            default:
                return new ViewModelFactory(feedBackActivity, null);
        }
    }
}
