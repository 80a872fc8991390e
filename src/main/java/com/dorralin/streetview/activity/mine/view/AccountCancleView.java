package com.dorralin.streetview.activity.mine.view;

import com.dorralin.streetview.activity.mine.model.AccountCancleResponseVO;
import com.dorralin.streetview.model.UserRightVO;
import com.dorralin.streetview.request.BaseIView;

/**
 * 注销账号界面
 */
public interface AccountCancleView extends BaseIView {

    /**
     * 注销账号 成功
     * @param accountCancleResponseVO
     */
    void cancaleSucess(AccountCancleResponseVO accountCancleResponseVO);

    /**
     * 注销账号 / 获取用户权益 失败
     */
    void cancaleFail();

    /**
     * 获取用户权益 成功
     * @param userRightVO
     */
    void fetchUserRigthsSucess(UserRightVO userRightVO);
}
