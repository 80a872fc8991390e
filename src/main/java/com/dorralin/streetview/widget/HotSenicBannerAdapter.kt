/*
 * Feeds hot scenic spots into a Banner carousel. It inflates the same banner layout as the
 * operating banner adapter and shows each region's name with its cover image.
 */
package com.dorralin.streetview.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicVO
import com.youth.banner.adapter.BannerAdapter

class HotSenicBannerAdapter(datas: MutableList<HotScenicVO>) :
    BannerAdapter<HotScenicVO, BannerHolder>(datas) {
    override fun onBindView(holder: BannerHolder, data: HotScenicVO?, position: Int, size: Int) {
        // A null item skips binding. Otherwise the title gets regionName and Glide loads
        // regionCover into the image asynchronously.
        data?.let {
            //绑定数据
            holder.textView.setText(data.regionName)
            Glide.with(holder.imageView).asDrawable().load(data.regionCover)
                .into(holder.imageView)
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.hot_senice_banner_image, parent, false)
        return BannerHolder(view)
    }
}
