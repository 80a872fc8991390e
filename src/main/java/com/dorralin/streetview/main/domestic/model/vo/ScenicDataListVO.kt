/*
 * Pairs an optional scenic list with its optional scenic_type string.
 */
package com.dorralin.streetview.main.domestic.model.vo

import com.app.library.network.vo.VO

data class ScenicDataListVO(
	val scenicListVOS: ScenicListVO? = null,
	val scenic_type : String? = null
):VO
