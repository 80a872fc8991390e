package com.app.library.pay.core;

/**
 * desc : pay strategy
 */

public interface IPayStrategy <T extends IPayInfo> {
}
