/*
 * Shows videos in a vertically paged list with one item per screen, loads them through
 * VideoPresenter and plays one video at a time. initData attaches a ViewPagerLayoutManager and
 * VideoAdapter to the RecyclerView and then requests the first page. The presenter answers through
 * onSuccessVideoList or onFailGetList, and both of these stop the refresh and load-more
 * indicators. When the layout manager reports a page change, the player in the newly visible item
 * starts, and all videos are released when the current page leaves. currentPosition and
 * currentPlayer carry the active item between these callbacks, and onPause reads them to pause or
 * release playback.
 */
package com.dorralin.streetview.activity.video.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.dorralin.streetview.R
import com.dorralin.streetview.activity.main.viewmodel.MainViewModel
import com.dorralin.streetview.activity.video.model.SceniceVideoDataVO
import com.dorralin.streetview.activity.video.presenter.VideoPresenter
import com.dorralin.streetview.activity.video.widget.VideoAdapter
import com.dorralin.streetview.base.BaseMvpRefrehListFragment
import com.dorralin.streetview.viewmodel.ViewModelFactory
import com.dorralin.streetview.widget.layoutmanager.OnViewPagerListener
import com.dorralin.streetview.widget.layoutmanager.ViewPagerLayoutManager
import com.dorralin.streetview.widget.video.JzvdStdTikTok

class VideoFragment : BaseMvpRefrehListFragment<VideoInteractorView, VideoPresenter>(), VideoInteractorView {
    /**
     * A failure only stops both indicators, and the list, currentPosition and the player are left
     * as they were.
     */
    override fun onFailGetList(callback: () -> Unit) {
        baseViewDataBinding.smartRefreshLayout.finishRefresh()
        baseViewDataBinding.smartRefreshLayout.finishLoadMore()
    }

    companion object {
        /**
         * Adapter index that is played automatically after a load while no page is selected, and
         * again when the layout manager finishes its first layout.
         */
        const val FIRST_POSITION = 0
    }

    override fun onSuccessVideoList(response: SceniceVideoDataVO) {
        response.videoItemList?.let {
            // Any pageNum other than 1 appends the new items after the existing ones.
            if (response.pageNum == 1) {//第一页刷新
                videoAdapter.setList(it)
            } else {
                videoAdapter.addData(it)
            }

            // While no page has been selected, each successful load tries item 0 again. If item 0
            // has no attached view yet, playVideoAt returns without doing anything.
            if (currentPosition == -1) {
                playVideoAt(FIRST_POSITION)
            }
        }
        // This runs even when videoItemList is null, so the indicators stop in every success case.
        baseViewDataBinding.smartRefreshLayout.finishRefresh()
        baseViewDataBinding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * -1 means no page has been selected yet. Only onPageSelected changes this value.
     */
    private var currentPosition = -1
    private val videoAdapter: VideoAdapter by lazy { VideoAdapter() }

    private val mainViewModel: MainViewModel by viewModels { ViewModelFactory(this) }

    /**
     * Holds the player found in the item view last passed to playVideoAt. onPause does nothing
     * while this is null.
     */
    var currentPlayer: JzvdStdTikTok? = null

    override fun initData() {
        super.initData()
        baseViewDataBinding.topActionBar.visibility = View.GONE

        // Layout manager and adapter are set before the first fetch, so onSuccessVideoList has a list to
        // fill.
        val manager = ViewPagerLayoutManager(activity, LinearLayoutManager.VERTICAL)
        baseViewDataBinding.recyclerView.layoutManager = manager
        baseViewDataBinding.recyclerView.adapter = videoAdapter
        manager.onViewPagerListener = object : OnViewPagerListener {
            override fun onPageSelected(position: Int, isNext: Boolean) {
                // Selecting the page that is already current is ignored, so its running video is
                // not restarted.
                if (currentPosition == position) return
                playVideoAt(position)
                currentPosition = position
            }

            override fun onPageRelease(isNext: Boolean, index: Int) {
                // All videos are released only when the page leaving the screen is the current
                // one. Releasing any other page leaves playback running.
                if (currentPosition == index) {
                    Jzvd.releaseAllVideos()
                }
            }

            override fun onInitComplete() {
                // This starts item 0 without setting currentPosition, so a later onPageSelected(0)
                // still calls playVideoAt.
                playVideoAt(FIRST_POSITION)
                Log.d("VideoFragment", "listviedo onInitComplete")
            }

        }

        presenter.getVideoList()
    }

    override fun createPresenter(): VideoPresenter {
        return VideoPresenter(mainViewModel)
    }

    fun playVideoAt(position: Int) {
        // The position must have an attached item view. Off-screen or not yet laid-out positions
        // return here before the player or the label is touched.
        val view = baseViewDataBinding.recyclerView.layoutManager?.findViewByPosition(position) ?: return
        currentPlayer = view.findViewById(R.id.scenicePlayer)
        currentPlayer?.let {
            if (it.state == 4) {
                // 之前就加载了，直接重开媒体即可
                it.mediaInterface.start()
            } else {
                // 否则重新加载
                it.startVideo()
            }
        }

        // Reading by the same position is valid because a view was found for it, which means the
        // adapter holds an item there.
        val videoData = videoAdapter.data[position]
        val videoSpotNameText = view.findViewById<TextView>(R.id.tv_video_scenic_name)
        // The label is hidden when there is no VR URL. Otherwise it animates, opens the VR view on
        // click and shows a fixed text.
        if (videoData.scenicVideoVrUrl.isNullOrEmpty()) {
            videoSpotNameText.visibility = View.GONE
        } else {
            videoSpotNameText.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.suo_fang_anim)
            )
            //显示超链接
            videoSpotNameText.setOnClickListener(ScenicVrClickListener(this, videoData))
            val builder = SpannableString("\u5168\u666f3D\u6c89\u6d78\u5f0f\u4f53\u9a8c\uff0c\u70b9\u51fb\u8fd9\u91cc\u7acb\u5373\u67e5\u770b\uff01")
            // The range 14 to 18 is end-exclusive, so the four characters at indices 14 to 17 are
            // drawn at 40 px.
            builder.setSpan(
                AbsoluteSizeSpan(40), 14, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#23A7E0")),
                14,
                18,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            videoSpotNameText.text = builder;
        }

    }

    override fun onPause() {
        super.onPause()
        // This branch is entered only after playVideoAt has found a player. It then acts on
        // Jzvd.CURRENT_JZVD, which is the library-wide current player.
        if (currentPlayer != null) {
            // 按当前播放器状态释放或暂停
            Jzvd.CURRENT_JZVD?.let {
                // Each state number in this chain leads to one of three actions: release every
                // video, re-register the player, or pause both the UI and the media.
                if (it.state == 7
                    || it.state == 0
                    || it.state == 8
                ) {
                    Jzvd.releaseAllVideos()
                } else if (it.state == 1) {
                    Jzvd.setCurrentJzvd(it)
                    Jzvd.CURRENT_JZVD.state = 1
                } else {
                    it.onStatePause()
                    Jzvd.CURRENT_JZVD.mediaInterface.pause()
                }
            }
        }
    }

    /**
     * Same request as refresh; the pageNum in the response tells onSuccessVideoList whether to append.
     */
    override fun loadMore() {
        presenter.getVideoList()
    }

    override fun refresh() {
        presenter.getVideoList()
    }
}
