package com.dorralin.streetview.scenic.model

import com.dorralin.streetproduct.net.CommonVipVO

/** 名景列表 */
data class ProvinceScenicListVO(
    val provinceScenic : List<ProvinceScenicVO> ) : CommonVipVO()
