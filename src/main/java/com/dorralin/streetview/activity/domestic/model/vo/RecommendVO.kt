/*
 * Holds one recommendation: a title and three image slots (cover, top right, bottom right), each
 * with a URL, an id and a VR URL.
 */
package com.dorralin.streetview.activity.domestic.model.vo

import com.dorralin.streetview.model.vo.VO

data class RecommendVO(
val coverUrl: String? = null,
val topRightUrl: String? = null,
val bottomRightUrl: String? = null,
val title: String? = null,
val coverId: Long =0,
val topRightId: Long = 0,
val bottomRightId: Long = 0,
val coverVrUrl: String? = null,
val topRightVrUrl: String? = null,
val bottomRightVrUrl: String? = null,
) : VO
