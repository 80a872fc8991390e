/*
 * Holds a mutable country id and paging values for a list query, defaulting to page 1, size 10.
 */
package com.dorralin.streetview.activity.overseas.model

data class OverseasDataModel(
    var countriesId: Long = 0,
    var pageNum: Int = 1,
    var pageSize: Int = 10
) {
    fun setPageAndRange(countriesId: Long, pageNum: Int, pageSize: Int) {
        this.countriesId = countriesId
        this.pageNum = pageNum
        this.pageSize = pageSize
    }
}
