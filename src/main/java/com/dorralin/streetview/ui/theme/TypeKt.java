/*
 * Builds a Material 3 Typography once when the class loads and returns it from getTypography,
 * overriding only the body-large style with the default system font at normal weight.
 */
package com.dorralin.streetview.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

public final class TypeKt {
    private static final Typography Typography;

    static {
        SystemFontFamily family = FontFamily.Companion.getDefault();
        FontWeight normal = FontWeight.Companion.getNormal();
        // 16sp is the font size, 24sp the line height and 0.5sp the letter spacing, matched by
        // their positions in the TextStyle constructor.
        long sp = TextUnitKt.getSp(16);
        long sp2 = TextUnitKt.getSp(24);
        long sp3 = TextUnitKt.getSp(0.5);
        // body-large style; the remaining Typography styles keep their defaults
        TextStyle bodyLarge = new TextStyle(0L, sp, normal, null, null, family, null, sp3, null, null, null, 0L, null, null, null, 0, 0, sp2, null, null, null, 0, 0, null, 16645977, null);
        // bodyLarge goes in the tenth slot, the body-large position that follows the display,
        // headline and title styles.
        Typography = new Typography(null, null, null, null, null, null, null, null, null, bodyLarge, null, null, null, null, null, 32255, null);
    }

    public static final Typography getTypography() {
        return Typography;
    }
}
