/*
 * Feeds operating banners into a Banner carousel. Each page inflates the shared banner layout, and
 * Glide loads the item's bannerUrl into its image.
 */
package com.dorralin.streetview.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.domestic.model.vo.HomeBanner
import com.youth.banner.adapter.BannerAdapter

class HomeOperateBannerAdapter(datas: MutableList<HomeBanner>) :
    BannerAdapter<HomeBanner, BannerHolder>(datas) {
    override fun onBindView(holder: BannerHolder, data: HomeBanner?, position: Int, size: Int) {
        data?.let {
            Glide.with(holder.imageView).asDrawable().load(data.bannerUrl)
                .into(holder.imageView)
            // The shared layout also has a title view, which is hidden here because these banners
            // show only the picture.
            holder.textView.visibility = View.GONE
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.hot_senice_banner_image, parent, false)
        return BannerHolder(view)
    }
}
