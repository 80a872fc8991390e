/*
 * Draws one row of a settings-style list from XML attributes: an optional start icon and label,
 * optional end text and end icon, a hint dot and a divider. The init block reads the styled
 * attributes into fields, inflates the row layout into this view and finds its children. It then
 * calls initViews to hide the empty parts and apply sizes and colors. After that, setEndContent
 * and showHint change the end text and the dot at run time.
 */
package com.dorralin.streetview.widget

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
import com.dorralin.streetview.R

/**
 * The shorter constructors pass a null AttributeSet or 0 as defStyleAttr, so a row built in code
 * gets only the defaults read below.
 */
class MineItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context,attrs,defStyleAttr){
    constructor(context:Context,attrs:AttributeSet?):this(context,attrs,0)
    constructor(context: Context):this(context,null ,0)

    private val startIcon: Drawable?
    private val startContent: String?
    private val endContent: String?
    private val endIcon: Drawable?
    private var startContentSize: Float
    private var endContentSize: Float
    private var startContentColor: Int
    private var endContentColor: Int
    private var dividerLineColor: Int
    private var dividerLineIshow: Boolean
    private val startIconView: AppCompatImageView
    private val contentView: TextView
    private val endContentView: AppCompatTextView
    private val endIconView: AppCompatImageView
    private val hintView: View
    private val viewDivider: View

    init {
        val ta = context.obtainStyledAttributes(attrs,R.styleable.MineItemView,defStyleAttr,0)
        startIcon = ta.getDrawable(R.styleable.MineItemView_startIcon)
        startContent = ta.getString(R.styleable.MineItemView_startContent)
        endContent = ta.getString(R.styleable.MineItemView_endContent)
        endIcon = ta.getDrawable(R.styleable.MineItemView_endIcon)
        // getDimension returns pixels, and the text size is later set in COMPLEX_UNIT_PX. So with
        // no attribute the label is 14 px and the end default is 12 px, not sp.
        startContentSize = ta.getDimension(R.styleable.MineItemView_startContent_size,14f)
        endContentSize = ta.getDimension(R.styleable.MineItemView_endContent_size,12f)
        // A value of 0 means unset for these three colors, and initViews then keeps the color from
        // the layout.
        startContentColor = ta.getColor(R.styleable.MineItemView_startContent_color,0)
        endContentColor = ta.getColor(R.styleable.MineItemView_endContent_color,0)
        dividerLineColor = ta.getColor(R.styleable.MineItemView_dividerLine_color,0)
        dividerLineIshow = ta.getBoolean(R.styleable.MineItemView_dividerLine_ishow,false)
        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mine_item,this)
        startIconView = view.findViewById(R.id.icon)
        contentView = view.findViewById(R.id.content)
        endContentView = view.findViewById(R.id.endContent)
        endIconView = view.findViewById(R.id.endIcon)
        hintView = view.findViewById(R.id.hintDot)
        viewDivider = view.findViewById(R.id.view_divider)
        // This call must stay after the findViewById assignments, since initViews writes to those
        // views.
        initViews()
        // Unlike the start size, the end size is applied only when the attribute is present;
        // otherwise the layout's own end text size stays.
        if (ta.hasValue(R.styleable.MineItemView_endContent_size)) {
            endContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,endContentSize)
        }
        ta.recycle()
    }

    private fun initViews(){
        if (startIcon != null) {
            startIconView.setBackground(startIcon)
        }else{
            startIconView.visibility = View.GONE
        }
        if (startContent != null){
            contentView.setText(startContent)
        }else{
            contentView.visibility = View.GONE
        }
        if (endContent !=null){
            endContentView.setText(endContent)
        }else{
            endContentView.visibility = View.GONE
        }
        if (endIcon !=null){
            endIconView.setBackground(endIcon)
        }else{
            endIconView.visibility = View.GONE
        }
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,startContentSize)
        if (endContentColor !=0){
            endContentView.setTextColor(endContentColor)
        }
        if (startContentColor !=0){
            contentView.setTextColor(startContentColor)
        }
        if (dividerLineIshow){
            viewDivider.visibility = View.VISIBLE
        }else{
            viewDivider.visibility = View.GONE
        }
        if (dividerLineColor !=0){
            viewDivider.setBackgroundColor(dividerLineColor)
        }
    }

    /**
     * This also makes the end text visible, because initViews hid it when no endContent attribute
     * was given.
     */
    fun setEndContent(endcontent: String){
        endContentView.text = endcontent
        endContentView.visibility = View.VISIBLE
    }
    fun showHint(hasData: Boolean) {
        hintView.visibility = if (hasData) View.VISIBLE else View.GONE
    }
}
