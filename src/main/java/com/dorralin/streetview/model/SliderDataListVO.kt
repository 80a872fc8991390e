/*
 * Wraps a nullable list of notices; when no list is given it stays null, not empty.
 */
package com.dorralin.streetview.model

import com.dorralin.streetview.model.vo.CommonVipVO
import com.dorralin.streetview.model.vo.VO

data class SliderDataListVO(
    val homenotice: ArrayList<SliderData>? = null
) : CommonVipVO(), VO
