/*
 * Adds title bar handling to the implementing class, which supplies getTitleBar. The default
 * setTitle methods go through that bar and do nothing when it is null. obtainTitleBar searches a
 * view tree depth-first for the first TitleBar, and the three OnTitleBarListener clicks default to
 * no-ops.
 */
package com.dorralin.streetview.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public interface TitleBarAction extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    default void setTitle(@StringRes int id) {
        // With a null bar the string resource is never looked up; otherwise the text goes through
        // the CharSequence overload, which calls getTitleBar again.
        if (getTitleBar() != null) {
            setTitle(getTitleBar().getResources().getString(id));
        }
    }

    default void setTitle(CharSequence title) {
        if (getTitleBar() != null)
            getTitleBar().setTitle(title);
    }

    /**
     * 递归查找布局中的 TitleBar
     */
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null)
            return null;
        // Children are visited in index order, and each nested group is searched fully before the
        // next sibling, so a TitleBar nested inside child 0 wins over one sitting directly at
        // child 1.
        for (int i = 0; i < group.getChildCount(); i++) {
            View current = group.getChildAt(i);
            if (current instanceof TitleBar) {
                return (TitleBar) current;
            } else if (current instanceof ViewGroup) {
                TitleBar bar = obtainTitleBar((ViewGroup) current);
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    @Override
    default void onTitleClick(View view) {

    }

    @Override
    default void onLeftClick(View view) {

    }

    @Override
    default void onRightClick(View view) {

    }
}
