/*
 * Validates a number by whole-string regex match, so a +86 prefix or any spaces make it fail.
 */
package com.dorralin.streetview.util

object PhoneRegexUtil {
    private val MOBILE_REGEX = Regex("^1[3-9]\\d{9}$")

    /**
     * 是否为大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    fun isMobileNO(mobile: String): Boolean {
        return MOBILE_REGEX.matches(mobile)
    }
}
