/*
 * Builds one child per subtitle from item_subtitle and lets ViewFlipper cycle through them, using
 * the slide animations set in init.
 */
package com.dorralin.streetview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import com.dorralin.streetview.databinding.ItemSubtitleBinding

/**
 * 滚动字幕：一次显示一条（item_subtitle），每隔 FLIP_INTERVAL 毫秒向上滚到下一条，循环播放。
 * ViewFlipper 在视图移出窗口时停止翻页，重新显示时继续。
 */
class ScrollSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    companion object {
        private const val FLIP_INTERVAL = 3000
        private const val ANIM_DURATION = 500L
    }

    init {
        flipInterval = FLIP_INTERVAL
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * The values are fractions of the view's own height. The incoming item moves from one height
     * below into place, and the outgoing one moves from place to one height above.
     */
    private fun slide(fromY: Float, toY: Float): Animation {
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = ANIM_DURATION }
    }

    /**
     * 替换全部字幕并从第一条开始；只有一条时不滚动
     */
    fun setData(list: List<SubtitleInfo>) {
        // Stopping first keeps the flipper from advancing while children are removed and re-added.
        // An empty list leaves no children and no flipping.
        stopFlipping()
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        list.forEach { info ->
            val binding = ItemSubtitleBinding.inflate(inflater, this, false)
            binding.tvContent.text = info.message
            addView(binding.root)
        }
        if (childCount > 1) {
            startFlipping()
        }
    }
}
