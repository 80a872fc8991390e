/*
 * Response envelope in which every field except the mutable data payload has a default.
 */
package com.app.library.network

import com.app.library.network.vo.VO

data class ApiResponse<T>(
    val error: ApiError?=null ,
    val encryptedKey : String? ="",
    val requestData  : String? ="",

    val code  :Int?       = null,
    val msg   :String?    = null,
    var data  : T
) : VO
{
}
