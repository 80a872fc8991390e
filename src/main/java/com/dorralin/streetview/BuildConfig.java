package com.dorralin.streetview;

/**
 * 应用宿主
 */
public final class BuildConfig {
}
