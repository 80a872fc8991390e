/*
 * Holds a single FeedBackInteractor, created in the constructor and exposed through a public final
 * field, so each repository gets its own.
 */
package com.dorralin.streetview.feedback.viewmodel;

import com.dorralin.streetview.feedback.model.FeedBackInteractor;

import org.jetbrains.annotations.NotNull;

public final class FeedBackRepository {
    @NotNull
    public final FeedBackInteractor feedBackInteractor;

    public FeedBackRepository() {
        this.feedBackInteractor = new FeedBackInteractor();
    }
}
