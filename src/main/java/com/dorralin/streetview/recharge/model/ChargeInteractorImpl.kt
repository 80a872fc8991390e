/*
 * Wraps the charge and payment network calls as suspend functions. Each method follows the same
 * path: the matching *Api method, which is not declared in this class, runs inside
 * withContext(Dispatchers.IO). Once it returns, the result goes to handleResult together with the
 * caller's onSuccess and onError callbacks. The class has no fields of its own, so calls share no
 * state here and the code imposes no call order.
 */
package com.dorralin.streetview.recharge.model

import com.app.library.network.ApiError
import com.dorralin.streetproduct.net.CommonResultInteractor
import com.dorralin.streetview.recharge.model.vo.ChargeRightVO
import com.dorralin.streetview.recharge.model.vo.ChargeTypeResponseVO
import com.dorralin.streetview.recharge.model.vo.PayResponseVO
import com.dorralin.streetview.recharge.model.vo.RemoteSyncResultVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChargeInteractorImpl : CommonResultInteractor() {
    /**
     * 获取用户权限
     */
    suspend fun getUserRight(
        onSuccess: (data: ChargeRightVO) -> Unit,
        onError: (data: ApiError) -> Unit
    ) {
        // The request runs on the IO dispatcher, and the calling coroutine suspends until it
        // returns rather than blocking its own thread.
        val result = withContext(Dispatchers.IO) {
            getUserRightApi()
        }
        // This runs after withContext has returned, so handleResult and whichever callback it
        // picks run back on the caller's context, such as the main thread when launched from a UI
        // scope.
        handleResult(onSuccess, onError, result)
    }

    /**
     * 获取充值列表
     */
    suspend fun getChargeType(
        onSuccess: (data: ChargeTypeResponseVO) -> Unit,
        onError: (data: ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            getChargeTypeApi()
        }
        handleResult(onSuccess, onError, result)
    }


    /**
     * 启动阿里支付
     */
    suspend fun startAliPay(
        amount: Int,
        actionId: String,
        couponId: String,
        onSuccess: (data: PayResponseVO) -> Unit,
        onError: (data: ApiError) -> Unit
    ) {
        // Only the Alipay request takes a couponId, while startWxPay sends just amount and
        // actionId.
        val result = withContext(Dispatchers.IO) {
            startAliPayApi(amount, actionId, couponId)
        }
        handleResult(onSuccess, onError, result)
    }


    /**
     * 启动微信支付
     */
    suspend fun startWxPay(
        amount: Int,
        actionId: String,
        onSuccess: (data: PayResponseVO) -> Unit,
        onError: (data: ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            startWxPayApi(amount, actionId)
        }
        handleResult(onSuccess, onError, result)
    }


    /**
     * 上传订单
     */
    suspend fun addLoctionPayOrder(
        orderNumber: Long,
        locationJson: String,
        reportJson: String,
        clientBtInfo: String,
        onSuccess: (data: RemoteSyncResultVO) -> Unit,
        onError: (data: ApiError) -> Unit
    ) {
        // The three strings are forwarded unchanged in this order, and since all are String,
        // swapped arguments would still compile.
        val result = withContext(Dispatchers.IO) {
            addLocationPayOrderApi(orderNumber, locationJson, reportJson, clientBtInfo)
        }
        handleResult(onSuccess, onError, result)
    }


    /**
     * 上传街景订单
     */
    suspend fun addStreetPayOrder(
        orderNumber: Long,
        pfzJson: String,
        caClientJson: String,
        clientBtInfo: String,
        onSuccess: (data: RemoteSyncResultVO) -> Unit,
        onError: (data: ApiError) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            addStreetPayOrderApi(orderNumber, pfzJson, caClientJson, clientBtInfo)
        }
        handleResult(onSuccess, onError, result)
    }


    /**
     * 更新支付状态
     */
    suspend fun finishPaySession(
        orderId: Long,
        finalResult: String,
        token: String,
        isPaySuccess: String,
        onSuccess: (data: RemoteSyncResultVO) -> Unit,
        onError: (data: ApiError) -> Unit
    ) {
        // isPaySuccess is passed as a String rather than a Boolean, so finishPaySessionApi decides
        // how it is encoded.
        val result = withContext(Dispatchers.IO) {
            finishPaySessionApi(orderId, finalResult, token, isPaySuccess)
        }
        handleResult(onSuccess, onError, result)
    }


    /**
     * 上报支付取消
     */
    suspend fun upUserCanclePay(
        orderId: Long,
        reason: String,
        tagForLong: String,
        tagForShort: String,
        onSuccess: (data: RemoteSyncResultVO) -> Unit,
        onError: (data: ApiError) -> Unit
    ) {
        // This uses the same IO-then-handleResult sequence as the other wrappers, with reason and
        // both tags forwarded unchanged.
        val result = withContext(Dispatchers.IO) {
            upUserCancelPayApi(orderId, reason, tagForLong, tagForShort)
        }
        handleResult(onSuccess, onError, result)
    }
}
