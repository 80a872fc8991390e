package com.dorralin.streetproduct;

/**
 * 路由常量对象
 */
public final class ArouterConstantsKt {
}
