/*
 * Declares a final, memberless class that cannot be subclassed.
 */
package com.app.library.pay.core;

public final class CorePay {

}
