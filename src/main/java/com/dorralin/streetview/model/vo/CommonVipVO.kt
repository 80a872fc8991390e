/*
 * Base VO whose vip and lvip string flags count as set only when they equal "0".
 */
package com.dorralin.streetview.model.vo

open class CommonVipVO : GeneralVO() {
    //是否Vip标识
    val vip: String = "1"
    val lvip: String = "1"

    fun isVipUser(): Boolean {
        return vip == "0"
    }

    fun isLVipUser(): Boolean {
        return lvip == "0"
    }

    fun vipState(): String {
        return vip
    }
}
