/*
 * Captures PayResponseVO as a Gson TypeToken so the generic type survives erasure.
 */
package com.dorralin.streetview.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.google.gson.reflect.TypeToken

internal class StartWxPayResponseTypeToken : TypeToken<PayResponseVO>() {

}
