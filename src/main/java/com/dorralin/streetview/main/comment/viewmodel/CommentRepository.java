/*
 * Creates one CommentInteractor when constructed and keeps it in a public final field, so each
 * repository instance has its own interactor.
 */
package com.dorralin.streetview.main.comment.viewmodel;

import com.dorralin.streetview.main.comment.model.interactor.CommentInteractor;

import org.jetbrains.annotations.NotNull;

public final class CommentRepository {
    @NotNull
    public final CommentInteractor commentInteractor;

    public CommentRepository() {
        this.commentInteractor = new CommentInteractor();
    }
}
