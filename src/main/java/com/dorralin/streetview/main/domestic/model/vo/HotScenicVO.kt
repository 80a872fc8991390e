/*
 * Holds one scenic spot's data as an immutable VO; every field has a default, so absent values
 * become null, zero or "0".
 */
package com.dorralin.streetview.main.domestic.model.vo

import com.app.library.network.vo.VO

data class HotScenicVO(
	val id: Long = 0,
	val regionName: String? = null,
	val regionCover: String? = null,
	val regionVrUrl: String? = null,
	val regionDesc: String? = null,
	val area: String? = null, //地区/省市
	val areaId: String? = null,	//地区省市id
	val isHot: Int = 0,
	val isDomestic: String = "0",
	val regionBrowseNum: Long = 0,
	val regionLikeNum: Long = 0,
	val isDelete: String = "0",
	val isVip: Int = 0
) : VO {
	/**
	 * Returns true only when isVip is 0.
	 */
	fun isVipScenic(): Boolean {
		return isVip == 0
	}
}
