/*
 * Mutable phone and passcode pair; setData replaces both fields in one call.
 */
package com.dorralin.streetview.login.model

data class LoginModel(var phone:String="",
                      var passcode:String="",) {
    fun setData(phone:String,passcode:String){
        this.phone = phone
        this.passcode = passcode
    }
}
