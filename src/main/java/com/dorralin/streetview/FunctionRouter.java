package com.dorralin.streetview;

/**
 * 业务函数路由具体实现
 */
public class FunctionRouter extends BaseFunctionRouterImpl {
}
