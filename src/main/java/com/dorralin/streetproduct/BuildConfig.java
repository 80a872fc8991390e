package com.dorralin.streetproduct;

/**
 * 应用配置
 */
public final class BuildConfig {
}
