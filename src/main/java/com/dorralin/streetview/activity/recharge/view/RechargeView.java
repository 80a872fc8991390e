package com.dorralin.streetview.activity.recharge.view;

import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO;
import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO;
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO;
import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO;
import com.dorralin.streetview.request.BaseIView;

/**
 * 开通会员界面
 */
public interface RechargeView extends BaseIView {

    /**
     * 获取支付方式 成功
     * @param response
     */
    void onSuccessGetChargeType(ChargeTypeResponseVO response);

    /**
     * 获取会员套餐及权益 成功
     * @param chargeRightVO
     */
    void onSuccessGetChargeRight(ChargeRightVO chargeRightVO);

    /**
     * 获取会员套餐及权益 失败
     */
    void onFailGetChargeRight();

    /**
     * 下单成功，调起支付
     * @param response
     */
    void callPayTool(PayResponseVO response);

    /**
     * 支付结果同步 成功
     * @param response
     */
    void onSuccessFinishPay(RemoteSyncResultVO response);

    /**
     * 支付结果同步 失败
     */
    void onFailFinishPay();

    /**
     * 上报取消支付 成功
     * @param response
     */
    void onSuccessUpUserCancle(RemoteSyncResultVO response);

    /**
     * 上报取消支付 失败
     */
    void onFailUpUserCanclePay();
}
