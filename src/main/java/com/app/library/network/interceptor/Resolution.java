/*
 * Screen density buckets, each pairing a label with its scale factor relative to MDPI's 1.0, for
 * example 3.0 for XXHDPI.
 */
package com.app.library.network.interceptor;

import org.jetbrains.annotations.NotNull;

/**
 * 描 述：屏幕density
 */
public enum Resolution {
    LDPI("LDPI", 0.75),
    MDPI("MDPI", 1.0),
    HDPI("HDPI", 1.5),
    XHDPI("XHDPI", 2.0),
    XXHDPI("XXHDPI", 3.0),
    XXXHDPI("XXXHDPI", 4.0);

    /**
     * ratioName repeats the constant's own name as given in the constructor call.
     */
    @NotNull
    private final String ratioName;
    private final double ratio;

    private Resolution(String name, double scale) {
        this.ratioName = name;
        this.ratio = scale;
    }

    public final double getRatio() {
        return this.ratio;
    }

    @NotNull
    public final String getRatioName() {
        return this.ratioName;
    }
}
