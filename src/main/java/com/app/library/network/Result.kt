/*
 * Success holds possibly null data, and Fail holds a possibly null ApiError.
 */
package com.app.library.network

sealed class Result<out R> {

    data class Success<out T>(val data: T?) : Result<T?>()
    data class Fail(val error: ApiError?) : Result<Nothing>()
}
