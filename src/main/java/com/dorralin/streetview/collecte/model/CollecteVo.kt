/*
 * Holds an optional list of collection entries and a vip string, which defaults to "0".
 */
package com.dorralin.streetview.collecte.model

import com.app.library.network.vo.VO

data class CollecteVo(
    val collectes: ArrayList<CollecteData>? = null,
    val vip: String = "0",
): VO
