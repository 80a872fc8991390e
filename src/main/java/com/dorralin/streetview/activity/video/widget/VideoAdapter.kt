package com.dorralin.streetview.activity.video.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.video.model.VideoItemVo

class VideoAdapter : BaseQuickAdapter<VideoItemVo, BaseViewHolder>(R.layout.item_video){
    /**
     * convert binds nothing, so every row shows item_video exactly as inflated.
     */
    override fun convert(holder: BaseViewHolder, item: VideoItemVo) {
    }
}
