package com.dorralin.streetview;

import com.app.library.router.impl.FunctionRouterImpl;

/**
 * 函数路由
 */
public abstract class BaseFunctionRouterImpl extends FunctionRouterImpl {
}
