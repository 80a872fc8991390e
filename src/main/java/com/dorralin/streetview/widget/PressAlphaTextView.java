/*
 * Text view that drops to half opacity while pressed and returns to full opacity on release,
 * giving touch feedback without a pressed drawable.
 */
package com.dorralin.streetview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public final class PressAlphaTextView extends AppCompatTextView {

    public PressAlphaTextView(@NonNull Context context) {
        super(context);
    }

    public PressAlphaTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressAlphaTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overriding this hook, which receives each pressed-state change, lets alpha follow the press
     * directly instead of relying on a background state list.
     */
    @Override
    public void dispatchSetPressed(boolean pressed) {
        if (pressed) {
            setAlpha(0.5f);
        } else {
            setAlpha(1f);
        }
    }
}
