/*
 * Pairs an optional ScenicListVO with a type string, both defaulting to null.
 */
package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.VO

data class ScenicDataListVO(
    val scenicListVOS: ScenicListVO? = null,
    val scenic_type: String? = null
): VO
