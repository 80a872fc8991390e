/*
 * Wraps a nullable list of ScenicList entries in a CommonVipVO subtype.
 */
package com.dorralin.streetview.scenic.model

import com.dorralin.streetproduct.net.CommonVipVO

data class ScenicListHomeVO(
    val scenicList: ArrayList<ScenicList>? = null
) : CommonVipVO()
