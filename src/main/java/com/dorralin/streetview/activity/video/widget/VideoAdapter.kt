package com.dorralin.streetview.activity.video.widget

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.video.model.VideoItemVo
import com.dorralin.streetview.widget.video.JzvdStdTikTok

/**
 * Binds one VideoItemVo into item_video. Holders are recycled, so every field is set again on each
 * bind.
 */
class VideoAdapter : BaseQuickAdapter<VideoItemVo, BaseViewHolder>(R.layout.item_video){
    override fun convert(holder: BaseViewHolder, item: VideoItemVo) {
        val scenicePlayer: JzvdStdTikTok = holder.getView(R.id.scenicePlayer)
        val jzDataSource = JZDataSource(item.scenicVideoUrl, "")
        // Looping makes the clip restart when it ends instead of stopping.
        jzDataSource.looping = true
        Glide.with(context).load(item.scenicVideoCoverUrl).into(scenicePlayer.posterImageView)
        scenicePlayer.setUp(jzDataSource, Jzvd.SCREEN_NORMAL)
        holder.getView<TextView>(R.id.tv_scenic_address).text = item.scenicName
        holder.getView<TextView>(R.id.tv_video_desc).text = item.scenicVideoText
        val mVideoVr: TextView = holder.getView(R.id.tv_video_scenic_name)
        // The VR label is only shown when the item has a VR url. Both branches set visibility
        // because a recycled holder may still carry the label state of an earlier item.
        if (item.scenicVideoVrUrl.isNullOrEmpty()) {
            mVideoVr.visibility = View.GONE
        } else {
            mVideoVr.visibility = View.VISIBLE
            mVideoVr.startAnimation(AnimationUtils.loadAnimation(context, R.anim.suo_fang_anim))
        }
    }
}
