/*
 * Groups a nullable ArrayList of ScenicList entries with type, title and cover text, all
 * defaulting to null.
 */
package com.dorralin.streetview.main.domestic.model.vo

import com.app.library.network.vo.VO

data class ScenicListVO(
    val scenicLists: ArrayList<ScenicList>? = null,
    val scenicType: String? = null,
    val scenicTitle: String? = null,
    val scenicListCover: String? = null,

    ) : VO
