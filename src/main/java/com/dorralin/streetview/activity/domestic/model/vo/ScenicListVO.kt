/*
 * Immutable VO carrying an optional list of ScenicList entries plus type, title and cover strings,
 * all defaulting to null.
 */
package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.VO

import java.util.ArrayList

data class ScenicListVO(
    val scenicLists: ArrayList<ScenicList>? = null,
    val scenicType: String? = null,
    val scenicTitle: String? = null,
    val scenicListCover: String? = null
) : VO
