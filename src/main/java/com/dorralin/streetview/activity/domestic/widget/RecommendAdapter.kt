/*
 * Lays out a RecommendVO as one large cover plus two smaller side images in item_recommend rows.
 * Each of the three URLs is loaded through GlideEngine only when it is non-empty. A missing side
 * URL hides that image, and when both are missing the cover gets right-side corner radii.
 */
package com.dorralin.streetview.activity.domestic.widget

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.domestic.model.vo.RecommendVO
import com.dorralin.streetview.util.GlideEngine
import com.dorralin.streetview.widget.RoundedImageView

class RecommendAdapter : BaseQuickAdapter<RecommendVO, BaseViewHolder>(
    R.layout.item_recommend
) {

    override fun convert(holder: BaseViewHolder, item: RecommendVO) {

        val coverImage = holder.getView<RoundedImageView>(R.id.ivRecommendCover)
        val topRightImage = holder.getView<RoundedImageView>(R.id.ivRecommendTopRight)
        val bottomRightImage = holder.getView<RoundedImageView>(R.id.ivRecommendBottomRight)
        // Only the cover is cleared. The side images are hidden instead when their URL is empty.
        Glide.with(context).clear(coverImage)
        if (!item.coverUrl.isNullOrEmpty()) {
            GlideEngine.createGlideEngine().loadImage(context, item.coverUrl, coverImage)
        }

        // For example, topRightUrl "" with a set bottomRightUrl hides only the top-right view, and
        // the radius step below is skipped.
        if (!item.topRightUrl.isNullOrEmpty()) {
            GlideEngine.createGlideEngine().loadImage(context, item.topRightUrl, topRightImage)
            topRightImage.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so the cover's size
            // does not shift.
            topRightImage.visibility = View.INVISIBLE
        }
        if (!item.bottomRightUrl.isNullOrEmpty()) {
            GlideEngine.createGlideEngine().loadImage(context, item.bottomRightUrl, bottomRightImage)
            bottomRightImage.visibility = View.VISIBLE
        } else {
            bottomRightImage.visibility = View.INVISIBLE
        }
        // Without side images the cover also rounds its right corners
        if (item.topRightUrl.isNullOrEmpty() && item.bottomRightUrl.isNullOrEmpty()) {
            coverImage.setRadius(tr = 10f, br = 10f)
        }

    }
}
