package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps PayResponseVO as a runtime type for Gson.
 */
class StartWxPayTypeToken: TypeToken<PayResponseVO>()
