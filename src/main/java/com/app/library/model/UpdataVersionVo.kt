package com.app.library.model

import com.app.library.network.vo.VO

/**
 * 更新
 *
 *
 */
data class UpdataVersionVo(
    val appVersion: UpdataVO? = null,
    val vip: String = "0"
): VO
