/*
 * Holds the image and title views of one banner page, so adapters can bind them without looking
 * the views up again.
 */
package com.dorralin.streetview.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorralin.streetview.R
import kotlin.jvm.JvmField

class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var imageView: ImageView = view.findViewById(R.id.bannerImage)
    @JvmField
    var textView: TextView = view.findViewById(R.id.bannerTitle)
}
