/*
 * Wraps remote charge and payment requests as suspend functions that report through callbacks.
 * Each method runs its request on Dispatchers.IO with withContext, waits for it, then passes the
 * response to onResult from CommonResultInteractor along with the caller's success and error
 * callbacks. Because withContext switches back afterwards, the callbacks run on the dispatcher
 * that launched the coroutine, not on the IO pool. The class declares no fields of its own, and no
 * call order is required between its methods.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.dorralin.streetview.request.ApiError
import com.dorralin.streetview.request.CommonResultInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChargeInteractorImpl : CommonResultInteractor() {
    /**
     * 获取充值档位
     * @param onSuccess Function1<ChargeTypeResponseVO, Unit>
     * @param onError Function1<ApiError, Unit>
     */
    suspend fun getChargeType(
        onSuccess: (response: ChargeTypeResponseVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        // Running on the IO dispatcher keeps a blocking request off the caller's thread, and the
        // coroutine suspends until the request returns.
        val response = withContext(Dispatchers.IO) { chargeTypeSafeApiCall() }
        // The success lambda takes a nullable payload, and it?.let calls onSuccess only when that
        // payload is non-null, so onSuccess is skipped for a null result.
        onResult({ it?.let(onSuccess) }, onError, response)
    }

    suspend fun getUserRight(
        onSuccess: (response: ChargeRightVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response =
            withContext(Dispatchers.IO) { userRightSafeApiCall() }
        // This uses the same null guard as getChargeType, so onSuccess fires only for a non-null
        // ChargeRightVO.
        onResult({ it?.let(onSuccess) }, onError, response)
    }

    suspend fun startWxPay(
        id: Int,
        payCode: String,
        onSuccess: (response: PayResponseVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response =
            withContext(Dispatchers.IO) { startWxPayCall(id, payCode) }
        // Unlike getChargeType and startAliPay, onSuccess is passed unwrapped, so this response's
        // success value is taken as a non-null PayResponseVO.
        onResult(onSuccess, onError, response)
    }


    suspend fun startAliPay(
        id: Int,
        payCode: String,
        orderId: String,
        onSuccess: (response: PayResponseVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response =
            withContext(Dispatchers.IO) { aliPaySafeApiCall(id, payCode, orderId) }
        // This uses the same null guard as getChargeType. Among the pay methods, only this one
        // forwards an orderId along with id and payCode.
        onResult({ it?.let(onSuccess) }, onError, response)
    }

    suspend fun addStreetPayOrder(
        orderId: String,
        serviceId: Long,
        amount: String,
        orderType: String,
        orderName: String,
        onSuccess: (response: RemoteSyncResultVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response =
            withContext(Dispatchers.IO) {
                addStreetPayOrderCall(
                    orderId,
                    serviceId,
                    amount,
                    orderType,
                    orderName
                )
            }
        // The five order fields reach the call in the order they arrive, and onSuccess is handed
        // over with no null guard.
        onResult(onSuccess, onError, response)
    }

    suspend fun finishPaySession(
        status: Long,
        payCode: String,
        endTime: String,
        reason: String,
        onSuccess: (response: RemoteSyncResultVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response =
            withContext(Dispatchers.IO) {
                finishPaySessionCall(
                    status,
                    payCode,
                    endTime,
                    reason
                )
            }
        // finishPaySession and upUserCanclePay take the same four arguments and forward them in
        // the same order. They differ only in the call they make.
        onResult(onSuccess, onError, response)
    }

    suspend fun addLoctionPayOrder(
        status: Long,
        addTime: String,
        payCode: String,
        endTime: String,
        onSuccess: (response: RemoteSyncResultVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response =
            withContext(Dispatchers.IO) {
                addLoctionPayOrderCall(
                    status,
                    addTime,
                    payCode,
                    endTime
                )
            }
        // Here addTime sits between status and payCode, while the other status-based methods take
        // reason last. Swapping two of the String arguments would still compile.
        onResult(onSuccess, onError, response)
    }

    suspend fun upUserCanclePay(
        status: Long,
        payCode: String,
        endTime: String,
        reason: String,
        onSuccess: (response: RemoteSyncResultVO) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        val response =
            withContext(Dispatchers.IO) {
                upUserCanclePayCall(
                    status,
                    payCode,
                    endTime,
                    reason
                )
            }
        // As in the other RemoteSyncResultVO methods, onSuccess is passed without a null guard.
        onResult(onSuccess, onError, response)
    }
}
