/*
 * Exposes charge and payment server calls to the UI as fire-and-forget requests. Each public
 * method starts a coroutine in viewModelScope and passes its arguments and both callbacks to
 * repository.interactor, which decides when success or failure is reported. Nothing is stored here
 * and no state is shared between calls, so callers must react inside the callbacks. Every method
 * returns at once, before either callback runs.
 */
package com.dorralin.streetview.recharge.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.library.network.ApiError
import com.dorralin.streetview.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.recharge.model.vo.RemoteSyncResultVO
import kotlinx.coroutines.launch

/**
 * The repository is used only for its interactor, and every method here reaches the server through
 * it.
 */
class ChargeViewModel(val repository: ChargeRepository) : ViewModel() {


    fun getChargeType(
        successCallback: (ChargeTypeResponseVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        // Jobs launched in viewModelScope are cancelled when the ViewModel is cleared, so a
        // request still in flight at that point may never invoke either callback.
        viewModelScope.launch {
            repository.interactor.getChargeType(successCallback, failCallback)
        }
    }

    /**
     * The nullable payment value is forwarded as is, with no check here.
     */
    fun upUserCanclePay(
        orderId: Long,
        payment: String?,
        appCode: String,
        paySrc: String,

        successCallback: (RemoteSyncResultVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.upUserCancelPay(orderId, payment, paySrc, appCode, successCallback, failCallback)
        }
    }

    fun finishPaySession(
        orderId: Long,
        payment: String?,
        appCode: String,
        paySrc: String,
        successCallback: (RemoteSyncResultVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.finishPaySession(orderId, payment, appCode,paySrc, successCallback, failCallback)
        }
    }

    fun getUserRight(
        successCallback: (ChargeRightVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.getUserRight(successCallback, failCallback)
        }
    }

    /**
     * Unlike startWxPay, the Alipay request also carries appCode and takes a payId.
     */
    fun startAliPay(
        payId: Int,
        appCode: String,
        paySrc: String,
        successCallback: (PayResponseVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.startAliPay(payId,appCode, paySrc, successCallback, failCallback)
        }
    }

    fun startWxPay(
        payPackageId: Int,
        paySrc: String,
        successCallback: (PayResponseVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.startWxPay(payPackageId, paySrc, successCallback, failCallback)
        }
    }

    fun addStreetPayOrder(
        orderId: Long,
        payment: String?,
        appCode: String,
        paySrc: String,
        successCallback: (RemoteSyncResultVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        // This method and addLoctionPayOrder take the same arguments, and each forwards them to
        // its own interactor method.
        viewModelScope.launch {
            repository.interactor.addStreetPayOrder(orderId, payment, appCode,paySrc, successCallback, failCallback)
        }
    }

    fun addLoctionPayOrder(
        orderId: Long,
        payment: String?,
        appCode: String,
        paySrc: String,
        successCallback: (RemoteSyncResultVO) -> Unit,
        failCallback: (ApiError) -> Unit
    ) {
        viewModelScope.launch {
            repository.interactor.addLocationPayOrder(orderId, payment, appCode,paySrc, successCallback, failCallback)
        }
    }

}
