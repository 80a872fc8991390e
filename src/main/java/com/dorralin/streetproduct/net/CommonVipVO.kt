/*
 * The VIP flags count as active only when the string is "0", so the "1" defaults mean not VIP.
 */
package com.dorralin.streetproduct.net

import com.app.library.network.vo.GeneralVO

open class CommonVipVO : GeneralVO() {
    val vip: String = "1"
    val lvip: String = "1"

    fun isLVipUser() = lvip == "0"

    fun isVipUser() = vip == "0"

    fun vipState() = vip
}
