/*
 * Connects the recharge screen to ChargeViewModel. Each public method forwards one request to the
 * view model together with a pair of bound callbacks, and those callbacks hand the result to the
 * RechargeView held by BasePresenter. The requests cover loading charge types and user rights,
 * starting an Alipay or WeChat payment, reporting finished or compensated orders back to the
 * server, and reporting a user cancellation. The presenter keeps no request state of its own, so
 * calls may be made in any order.
 */
package com.dorralin.streetview.activity.recharge.presenter

import com.dorralin.streetview.activity.recharge.model.RechargeModel
import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.activity.recharge.view.RechargeView
import com.dorralin.streetview.activity.recharge.viewmodel.ChargeViewModel
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.BasePresenter
import com.dorralin.streetview.request.EmptyFail

class RechargePresenter(private val viewModel: ChargeViewModel) : BasePresenter<RechargeView>() {

    private val rechargeModel = RechargeModel()

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////Chatge页面所需方法
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    fun getChargeType() {
        // Failures go to EmptyFail rather than to the view, so the view gets no call when this
        // load fails.
        viewModel.getChargeType(::onSuccessGetChargeType, ::EmptyFail)
    }

    private fun onSuccessGetChargeType(vo: ChargeTypeResponseVO) {
        view.onSuccessGetChargeType(vo)
    }

    fun getUserRight() {
        viewModel.getUserRight(::onSuccessGetChargeRight, ::EmptyFail)
    }

    private fun onSuccessGetChargeRight(vo: ChargeRightVO) {
        view.onSuccessGetChargeRight(vo)
    }

    fun startAliPay(amount: Int, paySrc: String) {
        viewModel.startAliPay(amount, "0000000001", paySrc, ::onSuccessStartPay, ::onFailStartPay)
    }

    fun startWxPay(amount: Int, paySrc: String) {
        viewModel.startWxPay(amount, paySrc, ::onSuccessStartPay, ::onFailStartPay)
    }

    /**
     * Both payment starts share this callback, so the view launches its payment tool the same way
     * for either channel.
     */
    private fun onSuccessStartPay(vo: PayResponseVO) {
        view.callPayTool(vo)
    }

    /**
     * The ApiError is ignored, so every start failure shows the same retry message.
     */
    private fun onFailStartPay(e: ApiError?) {
        view.requestFail("请求错误，请重试。")
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////异常订单找回方法
    ////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 完成支付-服务器补单
     */
    fun finishPaySession(amount: Long, payment: String, paySrc: String, appCode: String) {
        // The view model takes appCode before paySrc, the reverse of this method's parameter
        // order, so keep the swap when editing.
        viewModel.finishPaySession(amount, payment, appCode, paySrc, ::onSuccessFinishPay, ::onFailFinishPay)
    }


    /**
     * street补偿订单接口
     */
    fun addStreetPayOrder(payOrderId: String, amount: Long, payment: String, paySrc: String, appCode: String) {
        // The finish and both compensation requests share one success and one failure callback, so
        // the view cannot tell which request completed.
        viewModel.addStreetPayOrder(payOrderId, amount, payment, appCode, paySrc, ::onSuccessFinishPay, ::onFailFinishPay)
    }

    /**
     * location补偿订单接口
     */
    fun addLoctionPayOrder(amount: Long, payment: String, paySrc: String, appCode: String) {
        viewModel.addLoctionPayOrder(amount, payment, appCode, paySrc, ::onSuccessFinishPay, ::onFailFinishPay)
    }

    private fun onSuccessFinishPay(vo: RemoteSyncResultVO) {
        view.onSuccessFinishPay(vo)
    }

    /**
     * The error detail is dropped, and the view is only told that the sync failed.
     */
    private fun onFailFinishPay(e: ApiError?) {
        view.onFailFinishPay()
    }

    /**
     *  用户主动放弃支付，接口
     */
    fun upUserCanclePay(amount: Long, payment: String, paySrc: String) {
        viewModel.upUserCanclePay(amount, payment, paySrc, "0000000001", ::onSuccessUpUserCanclePay, ::onFailUpUserCanclePay)
    }

    private fun onSuccessUpUserCanclePay(vo: RemoteSyncResultVO) {
        view.onSuccessUpUserCancle(vo)
    }

    private fun onFailUpUserCanclePay(e: ApiError?) {
        view.onFailUpUserCanclePay()
    }


}
