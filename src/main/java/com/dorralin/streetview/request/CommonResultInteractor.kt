/*
 * Routes a Result to the success or fail callback, first copying a CommonVipVO payload's vip and
 * lvip flags into default MMKV.
 */
package com.dorralin.streetview.request

import com.dorralin.streetview.model.vo.CommonVipVO
import com.tencent.mmkv.MMKV

open class CommonResultInteractor {
    fun <T> onResult(
        successCallback: ((T) -> Unit),
        failCallback: (ApiError) -> Unit, result: Result<T>,
    ) {
        when (result) {
            is Result.Success -> {
                if (result.data is CommonVipVO) {
                    val isVip = result.data.isVipUser()
                    // Writes only when the stored flag differs, with false assumed when the key is
                    // absent.
                    if (MMKV.defaultMMKV().getBoolean("key_vip_user", false) != isVip) {
                        MMKV.defaultMMKV().putBoolean("key_vip_user", isVip).commit()
                    }
                    val isLVip = result.data.isLVipUser()
                    if (MMKV.defaultMMKV().getBoolean("key_lvip_state", false) != isLVip) {
                        MMKV.defaultMMKV().putBoolean("key_lvip_state", isLVip).commit()
                    }
                }
                successCallback.invoke(result.data)
            }
            is Result.Fail -> {
                // A Fail with a null error is reported as an ApiError whose code and message are
                // null.
                failCallback.invoke(result.error ?: ApiError())
            }
        }
    }
}
