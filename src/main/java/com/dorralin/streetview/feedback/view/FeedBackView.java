/*
 * Defines the callbacks for a feedback view on top of BaseIView: one receives a FeedBackVo and the
 * other a CommonVipVO, both non-null.
 */
package com.dorralin.streetview.feedback.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetproduct.net.CommonVipVO;
import com.dorralin.streetview.feedback.model.FeedBackVo;

import org.jetbrains.annotations.NotNull;

public interface FeedBackView extends BaseIView {
    void showFeedBack(@NotNull FeedBackVo model);
    void showCommonVip(@NotNull CommonVipVO model);
}
