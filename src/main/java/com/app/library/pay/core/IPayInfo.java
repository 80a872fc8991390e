package com.app.library.pay.core;

/**
 * desc : pay info
 */

public interface IPayInfo {

}
