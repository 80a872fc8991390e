package com.dorralin.streetview.activity.recharge.exp;

import com.dorralin.streetview.model.UserRightVO;
import com.dorralin.streetview.request.BaseIView;

/**
 * 用户权益
 */
public interface UserRightView extends BaseIView {

    /**
     * 获取用户权益 成功
     * @param userRightVO
     */
    void fetchUserRigthsSucess(UserRightVO userRightVO);
}
