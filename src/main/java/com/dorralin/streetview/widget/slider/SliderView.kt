/*
 * Inflates one slide layout into this view and, when data is given, puts its noticeContent into
 * the text view.
 */
package com.dorralin.streetview.widget.slider

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorralin.streetview.R
import com.dorralin.streetview.model.SliderData

class SliderView  @JvmOverloads constructor(context: Context, data: SliderData? = null) : ConstraintLayout(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.wiget_view_slider, this)
        val contentTv: TextView = view.findViewById(R.id.tv_slider)

        data?.let {
            contentTv.text = it.noticeContent

        }
    }

    /**
     * Fixed at 3 seconds for every slide; the container multiplies it by 1000 to get its delays.
     */
    fun getDurationTime(): Int {
        return 3

    }


}
