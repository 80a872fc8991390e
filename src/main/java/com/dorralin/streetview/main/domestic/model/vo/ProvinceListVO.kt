/*
 * Wraps a nullable province list and an experience string, extending CommonVipVO.
 */
package com.dorralin.streetview.main.domestic.model.vo

import com.dorralin.streetproduct.net.CommonVipVO

data class ProvinceListVO(
        val province: List<ProvinceItemVO>? = null,
        val have_experience: String = ""
) : CommonVipVO()
