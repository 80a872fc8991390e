/*
 * Carries a message, code and result flag, defaulting to null, 0, false.
 */
package com.dorralin.streetview.recharge.model.vo

import com.app.library.network.vo.VO

data class PayResultVO(val message : String? = null,val code : Int = 0,val result : Boolean = false): VO
