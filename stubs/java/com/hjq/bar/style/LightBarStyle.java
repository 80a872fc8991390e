// Stand-in for com.hjq.bar (getActivity's TitleBar library), which is not served here; written from
// the app's calls.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Light title bar style: white background, plain text views, no back icon. Holds only what the
 * app's TitleBarStyle overrides; TitleBar reads all of it.
 */
public class LightBarStyle {

    public TextView newTitleView(Context context) {
        return new TextView(context);
    }

    public TextView newLeftView(Context context) {
        return new TextView(context);
    }

    public TextView newRightView(Context context) {
        return new TextView(context);
    }

    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    public Drawable getLeftTitleBackground(Context context) {
        return null;
    }

    public Drawable getRightTitleBackground(Context context) {
        return null;
    }

    /**
     * Null: the left view shows no icon.
     */
    public Drawable getBackButtonDrawable(Context context) {
        return null;
    }

    /** Sizes are in pixels. */
    public float getTitleSize(Context context) {
        return sp(context, 16);
    }

    public float getLeftTitleSize(Context context) {
        return sp(context, 14);
    }

    public float getRightTitleSize(Context context) {
        return sp(context, 14);
    }

    /** Paddings are in pixels. */
    public int getChildHorizontalPadding(Context context) {
        return (int) dp(context, 12);
    }

    public int getChildVerticalPadding(Context context) {
        return (int) dp(context, 14);
    }

    public int getTitleIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    public int getLeftIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    public int getRightIconPadding(Context context) {
        return (int) dp(context, 2);
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                context.getResources().getDisplayMetrics());
    }
}
