/*
 * Opens VRPlayActivity for one video item when the view it is set on is clicked, passing the
 * item's VR link and scenic name as extras.
 */
package com.dorralin.streetview.activity.video.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.dorralin.streetview.activity.VRPlayActivity
import com.dorralin.streetview.activity.video.model.VideoItemVo

/**
 * 视频页的 VR 入口：打开该视频景点的 VR 全景
 */
class ScenicVrClickListener(private val fragment: Fragment, private val videoData: VideoItemVo) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The fragment must still be attached when clicked, because Fragment.startActivity throws
        // IllegalStateException otherwise.
        fragment.startActivity(
            Intent(fragment.activity, VRPlayActivity::class.java)
                .putExtra(VRPlayActivity.VR_LINK, videoData.scenicVideoVrUrl)
                .putExtra(VRPlayActivity.VR_TITLE, videoData.scenicName)
        )
    }
}
