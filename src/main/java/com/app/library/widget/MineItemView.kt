/*
 * A settings-style row view that reads its styled attributes once in init and inflates its layout
 * into itself. Each child is shown only when its attribute supplies content; otherwise it is set
 * to GONE. Sizes and colours are then applied from the same attributes. After construction, only
 * setEndContent changes the row, replacing the end text and making it visible.
 */
package com.app.library.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.library.R

class MineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {


    private var iconView: AppCompatImageView
    private var contentView: TextView
    private var endContentView: AppCompatTextView
    private var endIconView: AppCompatImageView
    private var dividerView: View
    private var hintDotView: View

    /**
     * These hold attribute values read during init only; nothing reads them again after
     * construction.
     */
    private var startIcon: Drawable?
    private var startContent: String?
    private var endContent: String?
    private var endIcon: Drawable?
    private var startContentSize: Float
    private var startContentColor: Int?
    private var endContentColor: Int?
    private var dividerLineColor: Int?
    private var dividerLineShow: Boolean

    init {


        // defStyle is passed as the default style attribute and no default style resource is used;
        // the array must be recycled once every read is done.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MineItemView, defStyle, 0);

        startIcon = typedArray.getDrawable(R.styleable.MineItemView_startIcon)

        startContent = typedArray.getString(R.styleable.MineItemView_startContent)
        endContent = typedArray.getString(R.styleable.MineItemView_endContent)
        endIcon = typedArray.getDrawable(R.styleable.MineItemView_endIcon)
        // getDimension returns pixels but uses the 14f default unchanged, and the size is applied
        // as COMPLEX_UNIT_PX, so a missing attribute gives 14px rather than 14sp.
        startContentSize =
            typedArray.getDimension(R.styleable.MineItemView_startContent_size, 14f)
        // the end content size is read but not applied
        typedArray.getDimension(R.styleable.MineItemView_endContent_size, 12f)

        // A colour of 0 means "not set" in the checks below, so an explicit fully transparent
        // colour (0x00000000) is skipped the same way as a missing one.
        startContentColor =
            typedArray.getColor(R.styleable.MineItemView_startContent_color, 0)
        endContentColor =
            typedArray.getColor(R.styleable.MineItemView_endContent_color, 0)
        dividerLineColor =
            typedArray.getColor(R.styleable.MineItemView_dividerLine_color, 0)
        dividerLineShow =
            typedArray.getBoolean(R.styleable.MineItemView_dividerLine_ishow, false)

        // Passing this as the root attaches the inflated children to this view, so the lookups
        // below search those children.
        val layoutView = LayoutInflater.from(context).inflate(R.layout.layout_mine_item, this)
        iconView = layoutView.findViewById(R.id.icon)
        contentView = layoutView.findViewById(R.id.content)
        endContentView = layoutView.findViewById(R.id.endContent)
        endIconView = layoutView.findViewById(R.id.endIcon)
        hintDotView = layoutView.findViewById(R.id.hintDot)
        dividerView = layoutView.findViewById(R.id.view_divider)

        // The drawable is set as the background rather than the image content, so it fills the
        // view's bounds.
        if (startIcon != null) {
            iconView.background = startIcon
        } else {
            iconView.visibility = View.GONE
        }

        // getString gives null when the attribute is absent; GONE then removes the view from the
        // layout instead of leaving an empty gap.
        if (startContent != null) {
            contentView.text = startContent
        } else {
            contentView.visibility = View.GONE
        }

        if (endContent != null) {
            endContentView.text = endContent
        } else {
            endContentView.visibility = View.GONE
        }

        if (endIcon != null) {
            endIconView.background = endIcon
        } else {
            endIconView.visibility = View.GONE
        }

        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, startContentSize)

        if (endContentColor != 0) endContentView.setTextColor(endContentColor!!)

        if (startContentColor != 0) contentView.setTextColor(startContentColor!!)

        // The divider shows only when the attribute is true, and it defaults to false.
        if (dividerLineShow != false) dividerView.visibility = View.VISIBLE
        else dividerView.visibility = View.GONE

        if (dividerLineColor != 0) dividerView.setBackgroundColor(dividerLineColor!!)


        // Called after the last attribute read; the array must not be used after this.
        typedArray.recycle();

    }


    /**
     * Also makes the end text visible when init hid it because no endContent attribute was given.
     */
    fun setEndContent(content: String) {
        endContentView.text = content
        endContentView.visibility = VISIBLE
    }


}
