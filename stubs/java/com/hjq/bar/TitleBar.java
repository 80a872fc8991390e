// Stand-in for com.hjq.bar (getActivity's TitleBar library), which is not served here; written from
// the app's calls.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.style.LightBarStyle;

/**
 * A bar of three text views built from the default style: the left one (back icon) at the start,
 * the title centred, the right one at the end. Clicks go to the OnTitleBarListener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static LightBarStyle sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    private OnTitleBarListener mListener;

    /**
     * Used by XML inflation. The style is the one set by setDefaultStyle, or a LightBarStyle.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LightBarStyle style = sDefaultStyle != null ? sDefaultStyle : new LightBarStyle();
        int horizontal = style.getChildHorizontalPadding(context);
        int vertical = style.getChildVerticalPadding(context);

        mTitleView = style.newTitleView(context);
        mTitleView.setId(View.generateViewId());
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine();
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
        mTitleView.setCompoundDrawablePadding(style.getTitleIconPadding(context));
        mTitleView.setPadding(horizontal, vertical, horizontal, vertical);

        mLeftView = style.newLeftView(context);
        mLeftView.setId(View.generateViewId());
        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setSingleLine();
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getLeftTitleSize(context));
        mLeftView.setBackground(style.getLeftTitleBackground(context));
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                style.getBackButtonDrawable(context), null, null, null);
        mLeftView.setCompoundDrawablePadding(style.getLeftIconPadding(context));
        mLeftView.setPadding(horizontal, vertical, horizontal, vertical);

        mRightView = style.newRightView(context);
        mRightView.setId(View.generateViewId());
        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setSingleLine();
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getRightTitleSize(context));
        mRightView.setBackground(style.getRightTitleBackground(context));
        mRightView.setCompoundDrawablePadding(style.getRightIconPadding(context));
        mRightView.setPadding(horizontal, vertical, horizontal, vertical);

        setBackground(style.getTitleBarBackground(context));

        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // the layout's app:title and app:rightTitle, as the library's bar reads them
        mTitleView.setText(attrText(context, attrs, "title"));
        // Only title and rightTitle are read from the layout here, whereas the library's bar also
        // reads attributes such as leftTitle and leftIcon.
        mRightView.setText(attrText(context, attrs, "rightTitle"));

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    /**
     * Applies to bars created after the call.
     */
    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else if (view == mRightView) {
            mListener.onRightClick(view);
        }
    }

    private static CharSequence attrText(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
        CharSequence text = a.getText(0);
        a.recycle();
        return text;
    }
}
