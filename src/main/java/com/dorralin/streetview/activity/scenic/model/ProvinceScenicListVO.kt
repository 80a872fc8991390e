/*
 * Response that holds a province's scenic list plus the shared VIP fields inherited from
 * CommonVipVO.
 */
package com.dorralin.streetview.activity.scenic.model

import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.model.vo.VO

data class ProvinceScenicListVO(
    val provinceScenic: List<ProvinceScenicVO>

) : CommonVipVO(), VO
