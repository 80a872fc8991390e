/*
 * Holds one FeedBackInteractor, created with the repository, and hands out that same instance on
 * every getter call.
 */
package com.dorralin.streetview.activity.feedback.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorralin.streetview.activity.feedback.model.FeedBackInteractor;

/**
 * FeedBack界面
 * repository
 */
@StabilityInferred(parameters = 1)
public final class FeedBackRepository {

    private final FeedBackInteractor feedBackInteractor = new FeedBackInteractor();


    public final FeedBackInteractor getFeedBackInteractor() {
        return feedBackInteractor;
    }

}
