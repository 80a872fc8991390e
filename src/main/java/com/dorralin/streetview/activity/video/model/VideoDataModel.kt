/*
 * Holds mutable paging state: page starts at 1, range at 20.
 */
package com.dorralin.streetview.activity.video.model

data class VideoDataModel(
    var page:Int = 1,
    var range:Int = 20
){
    /**
     * Replaces both values unchecked, so zero or negative numbers are kept.
     */
    fun setPageAndRange(page: Int,range: Int){
        this.page = page
        this.range = range
    }
}
