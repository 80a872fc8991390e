/*
 * Holds paging state starting at page 1 with range 20; setPageAndRange replaces both values in one
 * call.
 */
package com.dorralin.streetview.activity.domestic.model

data class DomesticDataModel(
    var page: Int = 1,
    var range: Int = 20
) {
    fun setPageAndRange(pageValue: Int, rangeValue: Int) {
        page = pageValue
        range = rangeValue
    }
}
