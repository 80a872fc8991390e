package com.app.library.pay.core;

/**
 * desc : pay constants
 */

public final class ConstantsKt {

}
