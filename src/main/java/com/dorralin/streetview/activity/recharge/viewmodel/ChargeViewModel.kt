/*
 * Exposes the recharge screen's payment calls: reading the user's rights and charge types,
 * recording street and location pay orders, finishing or cancelling a pay session, and starting
 * the flows behind startAliPay and startWxPay. Each method launches one coroutine in
 * viewModelScope and passes its arguments and both callbacks to repository.chargeInteractor, which
 * decides when each callback runs. Nothing is returned and no state is kept, so callers get
 * results only through the callbacks. Running work is cancelled when the ViewModel is cleared, so
 * a pending call can end without either callback running.
 */
package com.dorralin.streetview.activity.recharge.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.request.ApiError
import kotlinx.coroutines.launch

class ChargeViewModel(
    private val repository: ChargeRepository
) : ViewModel() {

    fun getUserRight(successCallback: (ChargeRightVO) -> Unit, failCallback: (error: ApiError) -> Unit) {
        // viewModelScope starts on the main dispatcher, so the interactor call begins on the main
        // thread; any switch to another thread happens inside the interactor.
        viewModelScope.launch {
            repository.chargeInteractor.getUserRight(successCallback, failCallback)
        }
    }

    fun getChargeType(successCallback: (response: ChargeTypeResponseVO) -> Unit,
                      failCallback: (error: ApiError) -> Unit) {
        viewModelScope.launch {
            repository.chargeInteractor.getChargeType(successCallback, failCallback)
        }
    }

    /**
     * The only order method that also forwards a string payOrderId next to the numeric orderId;
     * the rest of its arguments match addLoctionPayOrder.
     */
    fun addStreetPayOrder(
        payOrderId : String,
        orderId: Long,
        payment: String,
        appCode: String,
        paySrc: String,
        successCallback: (response: RemoteSyncResultVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.chargeInteractor.addStreetPayOrder(payOrderId,orderId,payment,appCode,paySrc,successCallback,failCallback)
        }
    }

    fun addLoctionPayOrder(
        orderId: Long,
        payment: String,
        appCode: String,
        paySrc: String,
        successCallback: (response: RemoteSyncResultVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.chargeInteractor.addLoctionPayOrder(orderId,payment,appCode,paySrc,successCallback,failCallback)
        }
    }

    /**
     * Shares the argument list of upUserCanclePay; only the interactor method that is called
     * differs.
     */
    fun finishPaySession(
        orderId: Long,
        payment: String,
        appCode: String,
        paySrc: String,
        successCallback: (response: RemoteSyncResultVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.chargeInteractor.finishPaySession(orderId, payment, appCode, paySrc, successCallback, failCallback)
        }
    }

    fun upUserCanclePay(
        orderId: Long,
        payment: String,
        appCode: String,
        paySrc: String,
        successCallback: (response: RemoteSyncResultVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.chargeInteractor.upUserCanclePay(orderId, payment, paySrc, appCode, successCallback, failCallback)
        }
    }

    fun startAliPay(
        payId: Int,
        appCode: String,
        paySrc: String,
        successCallback: (response: PayResponseVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.chargeInteractor.startAliPay(payId, appCode, paySrc, successCallback, failCallback)
        }
    }

    /**
     * Takes no appCode, unlike startAliPay, so only the package id and paySrc reach the
     * interactor.
     */
    fun startWxPay(
        payPackageId: Int,
        paySrc: String,
        successCallback: (response: PayResponseVO) -> Unit,
        failCallback: (error: ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.chargeInteractor.startWxPay(payPackageId, paySrc, successCallback, failCallback)
        }
    }    
}
