package com.dorralin.streetview.activity.feedback.view;

import com.dorralin.streetview.activity.feedback.model.FeedBackVo;
import com.dorralin.streetview.model.vo.CommonVipVO;
import com.dorralin.streetview.request.BaseIView;

/**
 * 反馈界面
 */
public interface FeedBackView extends BaseIView {


    /**
     * 提交反馈, 成功
     *
     * @param commonVipVO
     */
    void onSuccessFeedback(CommonVipVO commonVipVO);

    /**
     * 提交反馈，失败
     *
     * @param commonVipVO
     */
    void onFailFeedback(CommonVipVO commonVipVO);


    /**
     * 获取问题反馈回复 成功
     *
     * @param feedBackVo
     */
    void onSuccessGetFeedbackReplay(FeedBackVo feedBackVo);

    /**
     * 获取问题反馈回复 失败
     *
     * @param feedBackVo
     */
    void onFailGetFeedbackReplay(FeedBackVo feedBackVo);

}
