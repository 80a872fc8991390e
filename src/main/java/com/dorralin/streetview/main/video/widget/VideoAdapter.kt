/*
 * Binds each VideoItemVo to an item_video row. It sets up the row's JzvdStdTikTok player with a
 * looping data source and the JZMediaIjk media class, loads the cover into the player's poster
 * view, and fills the address and description texts. The VR label is shown with the suo_fang_anim
 * animation only when a VR url is present.
 */
package com.dorralin.streetview.main.video.widget

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView

import cn.jzvd.JZDataSource

import com.app.library.net.GlideEngine
import com.app.library.widget.video.JzvdStdTikTok
import com.app.library.widget.video.custommedia.JZMediaIjk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.main.video.model.VideoItemVo

class VideoAdapter : BaseQuickAdapter<VideoItemVo, BaseViewHolder>(R.layout.item_video) {
    override fun convert(holder: BaseViewHolder, item: VideoItemVo) {
        val scenicePlayer: JzvdStdTikTok = holder.getView(R.id.scenicePlayer)
        // The second argument is an empty title.
        val jzDataSource = JZDataSource(item.scenicVideoUrl, "")
        // Looping makes the clip restart from the beginning when it ends.
        jzDataSource.looping = true
        GlideEngine.getInstance().loadImage(context, item.scenicVideoCoverUrl, scenicePlayer.posterImageView)
        // JZMediaIjk is passed as the media class, so playback goes through that engine.
        scenicePlayer.setUp(jzDataSource, 0, JZMediaIjk::class.java)
        holder.getView<TextView>(R.id.tv_scenic_address).text = item.scenicName
        holder.getView<TextView>(R.id.tv_video_desc).text = item.scenicVideoText
        val mVideoVr: TextView = holder.getView(R.id.tv_video_scenic_name)
        // The VR label is only shown when the item has a VR url
        if (item.scenicVideoVrUrl.isNullOrEmpty()) {
            mVideoVr.visibility = View.GONE
        } else {
            // Rows are recycled, so VISIBLE must be set again here because an earlier bind may
            // have set the label to GONE.
            mVideoVr.visibility = View.VISIBLE
            // The animation is loaded and started again on every bind of a row that has a VR url.
            val anim = AnimationUtils.loadAnimation(context, R.anim.suo_fang_anim)
            mVideoVr.startAnimation(anim)

        }

    }


}
