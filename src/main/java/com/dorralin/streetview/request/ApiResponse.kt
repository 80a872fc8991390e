/*
 * Response envelope with error, encryption fields, numeric code and message, and a mutable typed
 * data payload.
 */
package com.dorralin.streetview.request

import com.dorralin.streetview.model.vo.VO

data class ApiResponse<T>(
    val error: ApiError? = null,
    val encryptedKey: String? = "",
    val requestData: String? = "",
    val code: Int? = null,
    val msg: String? = null,
    var data: T
) : VO
