/*
 * Request parameters for one page of a province's scenic spots: page number, page size and
 * province id.
 */
package com.dorralin.streetview.activity.scenic.model

data class ProvinceScenicListModel(
    val page: Int = 1,
    val range: Int = 20,
    val provinceId: Long = 0
) {
    override fun toString(): String {
        return "ProvinceScenicListModel(page=$page, range=$range, provinceId=$provinceId)"
    }

}
