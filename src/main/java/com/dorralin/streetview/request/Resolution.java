package com.dorralin.streetview.request;

import kotlin.enums.a_2;
import kotlin.enums.b;

public enum Resolution {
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

    public static a_2   getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES;

    static {
        $ENTRIES = b.a(values());
    }


}
