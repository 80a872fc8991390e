/*
 * Reads a payment outcome as text, either from an ampersand-joined key=value string or from a JSON
 * string.
 */
package com.dorralin.streetview.activity.pay

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

object AlipayUtils {

    fun getPayResultStatus(payResult: String?): String {
        // A null or empty input, or a missing key, gives an empty string.
        val result = parsePayResult(payResult)["resultStatus"]
        return if (result != null) {
            result
        } else {
            ""
        }
    }

    fun parseAlipayResult(resultString: String): String {
        try {
            val jsonObject = JSONObject(resultString)
            val resultStatus = jsonObject.getInt("resultStatus")
            return resultStatus.toString()
        } catch (e: JSONException) {
        }
        // Reached when the text is not JSON or has no integer resultStatus.
        return "-1" // Default failure result
    }


    fun parsePayResult(payResult: String?): Map<String, String> {
        var map = HashMap<String, String>()
        if (!TextUtils.isEmpty(payResult)) {
            // For "a=1&b=" the pieces are "a=1" and "b=", giving a mapped to 1 and b mapped to an
            // empty string; trailing empty pieces are dropped.
            val results = payResult!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (result in results) {
                val index = result.indexOf("=")
                // Pieces with no '=' or a leading '=' are skipped. A repeated key keeps its last
                // value.
                if (index > 0) {
                    val key = result.substring(0, index)
                    val value = result.substring(index + 1)
                    map[key] = value
                }
            }
        }
        return map
    }
}
