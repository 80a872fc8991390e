/*
 * Wraps the list of notice entries, which stays null when none is given.
 */
package com.dorralin.streetview.main.main.model

import com.dorralin.streetproduct.net.CommonVipVO

data class SliderDataListVO(val homenotice: ArrayList<SliderData>? = null) :
    CommonVipVO() {
}
