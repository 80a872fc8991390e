/*
 * Gson type token that captures ChargeTypeResponseVO for parsing charge type replies.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
import com.google.gson.reflect.TypeToken

class GetChargeTypeCallType: TypeToken<ChargeTypeResponseVO>() {
}
