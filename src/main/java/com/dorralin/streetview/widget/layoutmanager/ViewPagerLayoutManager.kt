/*
 * Snaps a LinearLayoutManager list to whole pages with a PagerSnapHelper and reports paging
 * through onViewPagerListener. scrollVerticallyBy records the direction of the latest scroll. The
 * child-detach callback uses that direction to report a released page, and the idle scroll state
 * reports the page the list snapped to.
 */
package com.dorralin.streetview.widget.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 一次翻一整页的列表（抖音式视频流），翻页结果经 onViewPagerListener 回调
 */
class ViewPagerLayoutManager(context: Context?, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    var onViewPagerListener: OnViewPagerListener? = null

    private val pagerSnapHelper = PagerSnapHelper()

    /**
     * 最近一次滑动的方向，>= 0 为向下
     */
    private var drift = 0

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // 第一个子项出现时通知初始化完成
                if (childCount == 1) {
                    // childCount is this manager's count of attached children, so this fires when
                    // a view attaches to an otherwise empty list, as with the first page.
                    onViewPagerListener?.onInitComplete()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                onViewPagerListener?.onPageRelease(drift >= 0, getPosition(view))
            }
        }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        pagerSnapHelper.attachToRecyclerView(view)
        // Removing the listener first keeps a second attach from registering it twice.
        view.removeOnChildAttachStateChangeListener(childAttachListener)
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = pagerSnapHelper.findSnapView(this) ?: return
            val position = getPosition(view)
            // With 10 items, settling on position 9 reports isBottom as true. With no snap view,
            // nothing is reported.
            onViewPagerListener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // A positive dy moves toward later items, so drift >= 0 means next. Only vertical scrolls
        // update drift.
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
