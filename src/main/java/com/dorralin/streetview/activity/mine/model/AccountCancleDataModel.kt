/*
 * Holds the phone number sent with an account cancellation request.
 */
package com.dorralin.streetview.activity.mine.model

data class AccountCancleDataModel(var phone: String= "") {
    fun setPageAndRange(phoneNum: String) {
        this.phone=phoneNum
    }
}
