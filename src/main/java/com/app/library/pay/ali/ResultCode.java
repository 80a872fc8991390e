/*
 * Maps payment status code strings to Chinese messages in a static table filled once when the
 * class loads; the singleton instance carries no state of its own.
 */
package com.app.library.pay.ali;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * desc : ali pay result code
 */
public final class ResultCode {

    @NotNull
    public final static ResultCode instance = new ResultCode();

    @NotNull
    public final static HashMap<String, String> messages = new HashMap<>();

    static {
        // Keys are strings, so lookups use messages.get("9000"), and any code not listed returns
        // null.
        messages.put("9000", "订单支付成功");
        messages.put("8000", "正在处理中");
        messages.put("4000", "订单支付失败");
        messages.put("5000", "重复请求");
        messages.put("6001", "用户中途取消");
        messages.put("6002", "网络连接出错");
        messages.put("6004", "支付结果未知");
    }
}
