package com.dorralin.streetview.widget.layoutmanager

/**
 * ViewPagerLayoutManager 的翻页回调
 */
interface OnViewPagerListener {
    /**
     * 第一页显示出来
     */
    fun onInitComplete()

    /**
     * 某一页被划走；isNext 为 true 表示向下翻页
     */
    fun onPageRelease(isNext: Boolean, position: Int)

    /**
     * 停在某一页；isBottom 为 true 表示是最后一页
     */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
