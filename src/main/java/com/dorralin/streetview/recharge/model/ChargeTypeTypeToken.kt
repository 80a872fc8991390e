/*
 * Subclassing TypeToken keeps the nullable ChargeTypeResponseVO type available at runtime for Gson
 * parsing.
 */
package com.dorralin.streetview.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO
import com.google.gson.reflect.TypeToken

internal class ChargeTypeTypeToken : TypeToken<ChargeTypeResponseVO?>()
