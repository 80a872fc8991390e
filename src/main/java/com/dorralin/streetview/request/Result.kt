/*
 * Outcome of a call: Success holds data, while Fail, typed Nothing, fits any Result.
 */
package com.dorralin.streetview.request

sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Fail(val error: ApiError?) : Result<Nothing>()

}
