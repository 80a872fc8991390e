package com.dorralin.streetproduct;

/**
 * 公用常量
 */
public final class ConstantsKt {
}
