/*
 * Holds one CommentInteractor, created with the repository, and hands out that same instance on
 * every getter call.
 */
package com.dorralin.streetview.activity.comment.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorralin.streetview.activity.comment.model.interactor.CommentInteractor;

/**
 * Comment界面
 * repository
 */
@StabilityInferred(parameters = 1)
public final class CommentRepository {

    private final CommentInteractor commentInteractor = new CommentInteractor();


    public final CommentInteractor getCommentInteractor() {
        return commentInteractor;
    }


}
