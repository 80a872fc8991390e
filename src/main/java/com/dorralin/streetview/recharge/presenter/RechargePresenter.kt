/*
 * Passes recharge actions from the screen to ChargeViewModel, handing each request function
 * references to this presenter's callbacks, which then forward each result to RechargeView. An
 * integer scene chooses between the street and location charge endpoints. Both the street-order
 * request and the pay-session completion report back through the same pair of finish callbacks.
 */
package com.dorralin.streetview.recharge.presenter

import com.app.library.baseRequest.BasePresenter
import com.app.library.network.ApiError
import com.app.library.network.EmptyFail
import com.dorralin.streetview.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.recharge.view.RechargeView
import com.dorralin.streetview.recharge.viewmodel.ChargeViewModel

class RechargePresenter(val viewModel: ChargeViewModel) : BasePresenter<RechargeView>() {

 fun onSuccessGetChargeType(p0: ChargeTypeResponseVO){
  view.showChargeTypes(p0)
 }

 fun onSuccessGetChargeRight(p0: ChargeRightVO){
  view.showChargeRights(p0)
 }

 fun onSuccessStartPay(p0: PayResponseVO){
  view.onPayResponse(p0)
 }

 fun onSuccessUpUserCanclePay(p0: RemoteSyncResultVO){
  view.onRemoteSyncSucceeded(p0);
 }

 fun onFailUpUserCanclePay(e: ApiError?){
  view.showLoading();
 }


 fun onSuccessFinishPay(vo: RemoteSyncResultVO) {
  view.onRemoteSyncFailed(vo);
 }

 /**
  * The message is fixed, so it is the same whatever error arrives in e.
  */
 fun onFailStartPay(e: ApiError?){
  view.showError("请求错误，请重试。")
 }

 fun onFailFinishPay(e: ApiError?) {
  view.hideLoading();
 }




 /**
  * Scene 0 loads street charge types, and any other value (1 or -1, say) loads location types.
  * Failures go to EmptyFail, so the view gets no callback then.
  */
 fun getChargeType(scene: Int) {
  if(scene==0){
   viewModel.startReqAddStreetChargeType(::onSuccessGetChargeType, ::EmptyFail);
  }else{
   viewModel.startReqAddLocationChargeType(::onSuccessGetChargeType, ::EmptyFail);
  }
 }

 /**
  * Uses the same scene rule as getChargeType and passes chargeId through unchanged.
  */
 fun getUserRight(chargeId: Long,scene: Int) {
  if(scene==0) {
   viewModel.startReqAddStreetChargeRight(chargeId, ::onSuccessGetChargeRight, ::EmptyFail);
  }else{
   viewModel.startReqAddLocationChargeRight(chargeId, ::onSuccessGetChargeRight, ::EmptyFail);
  }
 }

 fun startAliPay(id: Int, paySrc: String) {
  // Unlike startWxPay, this call also passes a fixed code string between id and paySrc.
  viewModel.startAliPay(id, "0000000001", paySrc, ::onSuccessStartPay, ::onFailStartPay)
 }

 fun startWxPay(id: Int, paySrc: String) {
  viewModel.startWxPay(id, paySrc, ::onSuccessStartPay, ::onFailStartPay)
 }

 fun upUserCanclePay(payOrderId: Long, payment: String, paySrc: String) {
  viewModel.upUserCanclePay(payOrderId, payment, paySrc, "0000000001", ::onSuccessUpUserCanclePay, ::onFailUpUserCanclePay)
 }

 fun addStreetPayOrder(orderId: Long, payment: String, appCode: String, paySrc: String) {
  viewModel.addStreetPayOrder(orderId, payment, appCode, paySrc, ::onSuccessFinishPay, ::onFailFinishPay)
 }

 /**
  * The view model takes appCode before paySrc, the reverse of this method's parameter order.
  */
 fun finishPaySession(payOrderId: Long, payment: String, paySrc: String, appCode: String){
  viewModel.finishPaySession(
      payOrderId,
      payment,
      appCode,
      paySrc,::onSuccessFinishPay,::onFailFinishPay
  )
 }
}
