package com.dorralin.streetview.activity.comment.view;

import com.dorralin.streetview.activity.comment.model.vo.UserCommentListVO;
import com.dorralin.streetview.request.BaseIView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * comment界面
 */
public interface CommentView extends BaseIView {


    /**
     * 获取评论语列表
     * @param userCommentListVO
     */
    void onSuccessGetComments(UserCommentListVO userCommentListVO);

    /**
     * 获取评论语列表 失败
     */
    void onFailGetComments(Function0<Unit> callback);



}
