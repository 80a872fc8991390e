/*
 * Response data holding an optional list of collected entries and a vip string defaulting to "0".
 */
package com.dorralin.streetview.activity.collecte.model

import com.dorralin.streetview.model.vo.VO

data class CollecteVo(
    val collectes: ArrayList<CollecteData>? = null,
    val vip: String = "0"
) : VO
