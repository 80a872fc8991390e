package com.dorralin.streetview.widget.video

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * 景点视频页的全屏播放器（item_video 中的 scenicePlayer）
 */
class JzvdStdTikTok(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs)
