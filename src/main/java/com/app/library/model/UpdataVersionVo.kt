package com.app.library.model

import com.dorralin.streetview.model.vo.VO

/**
 * 更新
 *
 *
 */
data class UpdataVersionVo(
    val appVersion: UpdataVO? = null,
    val vip: String = "0"
): VO
