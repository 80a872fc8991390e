/*
 * Unwraps a Result. On success with a CommonVipVO payload, it syncs both VIP flags into MMkvUtils
 * before calling successCallback; on failure it forwards the ApiError.
 */
package com.dorralin.streetproduct.net

import com.app.library.network.ApiError
import com.app.library.network.Result
import unnamed.MMkvUtils

open class CommonResultInteractor {

    fun <T> handleResult(
        successCallback: (data: T) -> Unit,
        failCallback: (error: ApiError) -> Unit,
        result: Result<T>
    ) {
        when (result) {
            is Result.Success -> {
                val data = result.data
                data?.run {
                    if (this is CommonVipVO) {
                        val vipUser = isVipUser()
                        // Storage is written only when the stored value differs, which avoids
                        // redundant writes.
                        if (MMkvUtils.getBoolean("key_vip_user") != vipUser) {
                            MMkvUtils.putBoolean("key_vip_user", vipUser)
                        }
                        val lVipUser = isLVipUser()
                        if (MMkvUtils.getBoolean("key_lvip_state") != lVipUser) {
                            MMkvUtils.putBoolean("key_lvip_state", lVipUser)
                        }
                    }
                }
                // Runs after the flag sync, so the callback sees the updated flags. It is also
                // called when data is null.
                successCallback.invoke(result.data)
            }
            is Result.Fail -> failCallback.invoke(result.error)
        }
    }

}
