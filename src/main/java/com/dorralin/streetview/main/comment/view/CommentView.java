/*
 * Defines the callbacks for a comment view: showComments receives a non-null UserCommentListVO,
 * and onComplete receives a no-argument Kotlin function returning Unit.
 */
package com.dorralin.streetview.main.comment.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.main.comment.model.vo.UserCommentListVO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface CommentView extends BaseIView {
    void showComments(@NotNull UserCommentListVO model);
    void onComplete(@NotNull Function0<Unit> action);
}
