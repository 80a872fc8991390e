/*
 * Supplies request headers as a map from header name to value.
 */
package com.dorralin.streetview.request;

import java.util.Map;

/**
 * 请求头
 */
public interface NetworkHeader {
    Map<String, String> get();
}
