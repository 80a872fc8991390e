/*
 * Builds random strings over the 62 letters and digits in CHARS, each character drawn uniformly by
 * one shared SecureRandom.
 */
package com.dorralin.streetview.request.util

import java.security.SecureRandom

object AESUtils {
    private const val CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    private val random = SecureRandom()

    /**
     * 生成指定长度的随机秘钥，字符取自 [a-zA-Z0-9]
     */
    fun getRandomString(length: Int): String {
        // A negative length throws here; zero gives an empty string.
        val sb = StringBuilder(length)
        repeat(length) {
            sb.append(CHARS[random.nextInt(CHARS.length)])
        }
        return sb.toString()
    }
}
