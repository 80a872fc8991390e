/*
 * Captures PayResponseVO as a Gson type token for deserialization.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.google.gson.reflect.TypeToken

class StartWxPayTypeToken : TypeToken<PayResponseVO>()
