/*
 * Contract for reporting a payment outcome: success, or failure with an integer code and an
 * optional message.
 */
package com.app.library.pay.core;

import org.jetbrains.annotations.Nullable;

/**
 * desc : pay callback
 */

public interface IPayCallback{

    void onSuccess();

    void onFailure(int code, @Nullable String message);
    
}
