/*
 * Maps integer payment error codes to Chinese messages through a static table filled once at class
 * load. getMessage on the shared instance reads the table, and the class also exposes the
 * BaseResp.ErrCode constants.
 */
package com.app.library.pay.wechat;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc : wechat pay result code
 */

public final class WXErrCode implements BaseResp.ErrCode {

    @NotNull
    public final static WXErrCode instance = new WXErrCode();

    @NotNull
    public final static HashMap<Integer, String>  messages = new HashMap<>();

    /**
     * These three values get table entries; constants inherited from BaseResp.ErrCode do not.
     */
    public final static int ERR_NOT_INSTALLED = 1000;
    public final static int ERR_INVALID_ORDER_PARAM = 1001;
    public final static int ERR_USER_CANCEL = 1002;

    static {
        messages.put(ERR_NOT_INSTALLED, "未安装微信或者微信版本太低");
        messages.put(ERR_INVALID_ORDER_PARAM, "订单参数不合法");
        messages.put(ERR_USER_CANCEL, "用户取消支付");
    }
    
    /**
     * Plain map lookup, so getMessage(1002) returns the user-cancel message, and any code without
     * an entry, such as 0, returns null.
     */
    @Nullable
    public final String getMessage(int code) {
         return messages.get(code);
    }
}
