/*
 * Customises LightBarStyle for the app's title bar: a plain text view for the title,
 * PressAlphaTextView for the side views so they dim when touched, a white background, and text
 * sizes, paddings and back icon read from resources.
 */
package com.dorralin.streetview.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorralin.streetview.R;
import com.hjq.bar.style.LightBarStyle;

/**
 * 标题栏的样式
 */
public final class TitleBarStyle extends LightBarStyle {

    @Override
    public TextView newTitleView(Context context) {
        return new AppCompatTextView(context);
    }

    /**
     * Left and right use PressAlphaTextView so tapping them dims the text as feedback.
     */
    @Override
    public TextView newLeftView(Context context) {
        return new PressAlphaTextView(context);
    }

    @Override
    public TextView newRightView(Context context) {
        return new PressAlphaTextView(context);
    }

    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.color_white));
    }

    /**
     * getDimension converts the resource to pixels for the current screen density.
     */
    @Override
    public float getTitleSize(Context context) {
        return context.getResources().getDimension(R.dimen.txt_15_size);
    }

    /**
     * No background drawable on the side views; their press feedback comes from the alpha change
     * instead.
     */
    @Override
    public Drawable getLeftTitleBackground(Context context) {
        return null;
    }

    @Override
    public float getLeftTitleSize(Context context) {
        return context.getResources().getDimension(R.dimen.txt_13_size);
    }

    @Override
    public Drawable getRightTitleBackground(Context context) {
        return null;
    }

    @Override
    public float getRightTitleSize(Context context) {
        return context.getResources().getDimension(R.dimen.txt_13_size);
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.icon_back);
    }

    /**
     * The int cast drops any fractional pixel, so a value such as 31.5 px becomes 31.
     */
    @Override
    public int getChildHorizontalPadding(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dimen_12);
    }

    @Override
    public int getChildVerticalPadding(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dimen_14);
    }

    /**
     * Title, left and right icon paddings share the same dimen_2 resource, so the gaps match
     * across the bar.
     */
    @Override
    public int getTitleIconPadding(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dimen_2);
    }

    @Override
    public int getLeftIconPadding(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dimen_2);
    }

    @Override
    public int getRightIconPadding(Context context) {
        return (int) context.getResources().getDimension(R.dimen.dimen_2);
    }
}
