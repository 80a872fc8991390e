/*
 * Android screen density buckets, each paired with its name and its scale relative to MDPI at 1.0,
 * from LDPI at 0.75 up to XXXHDPI at 4.0. getEntries returns the constants as a Kotlin EnumEntries
 * list, built once from values().
 */
package com.dorralin.streetview.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Resolution {
    /**
     * The cast to double forces floating-point division. Without it, 3 / 4 would be integer
     * division and the ratio would be 0 instead of 0.75.
     */
    LDPI("LDPI",(double)3 / 4),
    MDPI("MDPI",(double)1 / 1),
    HDPI("HDPI",(double)3 / 2),
    XHDPI("XHDPI",(double)2 / 1),
    XXHDPI("XXHDPI",(double)3 / 1),
    XXXHDPI("XXXHDPI",(double)4 / 1);

    private final String ratioName;

    private final double ratio;

    private Resolution(String ratioName,double ratio) {
        this.ratioName=ratioName;
        this.ratio=ratio;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final String getRatioName() {
        return this.ratioName;
    }

    public static EnumEntries<Resolution>   getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<Resolution> $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }


}
