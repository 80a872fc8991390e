/*
 * Bundles an IPayInfo payload with its IPayCallback.
 */
package com.app.library.pay

import com.app.library.pay.core.IPayCallback
import com.app.library.pay.core.IPayInfo

data class PayRequest<T : IPayInfo>(
    val payData: T,
    val callback: IPayCallback
)
