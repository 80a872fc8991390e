/*
 * Callbacks a recharge screen implements to receive charge types, charge rights, pay responses and
 * remote sync outcomes, plus signals for a cancelled or failed payment.
 */
package com.dorralin.streetview.recharge.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.recharge.model.vo.ChargeRightVO;
import com.dorralin.streetview.recharge.model.vo.ChargeTypeResponseVO;
import com.dorralin.streetview.recharge.model.vo.PayResponseVO;
import com.dorralin.streetview.recharge.model.vo.RemoteSyncResultVO;

import org.jetbrains.annotations.NotNull;

public interface RechargeView extends BaseIView {
    void showChargeTypes(@NotNull ChargeTypeResponseVO response);
    void showChargeRights(@NotNull ChargeRightVO response) ;
    void onPayResponse(@NotNull PayResponseVO response);
    /**
     * Success and failure of the remote sync both carry a RemoteSyncResultVO, so the view gets the
     * details either way.
     */
    void onRemoteSyncSucceeded(@NotNull RemoteSyncResultVO response);
    void onRemoteSyncFailed(@NotNull RemoteSyncResultVO response);
    /**
     * Cancel and failure carry no payload, unlike the other callbacks.
     */
    void onPayCancelled();
    void onPayFailed();
}
