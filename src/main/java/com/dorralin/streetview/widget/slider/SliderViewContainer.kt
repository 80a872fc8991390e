/*
 * Plays a list of SliderData as a vertical ticker, one slide at a time, each sliding up and fading
 * in over 800 ms. setSliderData shows the first item and calls start, which posts SmallTvRunnable
 * on a main-thread handler. Each run swaps in the next slide and reposts itself after that slide's
 * duration. The list, index, current slide and running flag are shared by the runnable and the
 * public methods, all on the main thread.
 */
package com.dorralin.streetview.widget.slider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.dorralin.streetview.model.SliderData

class SliderViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 默认 800 毫秒的动画
    private val DEFAULT_ANIMATION_DURATION = 800L


    /**
     * The single runnable that start posts and pause removes; reusing one instance is what lets
     * removeCallbacks find it.
     */
    private val smallTvRunnable: SmallTvRunnable

    /**
     * The state below belongs to this container, so two containers never share a list, an index
     * or a running flag.
     */
    // 回调函数
    var mSliderViewListener: SliderViewListener? = null

    // 在循环滚动视图的异步 Handler
    private val mHandler = Handler(Looper.getMainLooper())

    // Enter Animation 小循环播放公告动画
    private var mEnterAnimSet: AnimationSet? = null

    // Exit Animation 公告离开动画
    private var mExitAnimSet: AnimationSet? = null

    // 正在显示SmallTv的下标
    private var showingIndex = 0

    // 数据集合
    private var sSliderDataList: MutableList<SliderData> = ArrayList()

    // 正在显示的SmallTv
    private var showingSliderView: SliderView? = null
    /**
     * Guards start against posting the runnable twice, which would advance slides twice per
     * period; stays true across the whole chain of reposts.
     */
    private var mIsRunning //是否在运行
            = false

    // 内部轮询SmallTv Runnable
    inner class SmallTvRunnable(val sliderViewContainer: SliderViewContainer,
                          val context: Context) : Runnable {



        override fun run() {
            // Past the last item, polling stops, the list is emptied and completion is
            // reported; setSliderData must be called again to restart.
            if (showingIndex > sSliderDataList.size - 1) {
                showingIndex = 0
                // pause clears mIsRunning here; without that, the start call in setSliderData
                // would return early and nothing would play.
                sliderViewContainer.pause()
                sliderViewContainer.clearAnimation()
                // The last slide stays attached and visible; only the data is dropped.
                sSliderDataList.clear()
                mSliderViewListener?.pollComplete()
            } else {
                // 移除掉之前的view
                showingSliderView?.let {
                    it.visibility = View.GONE
                    if (mEnterAnimSet != null) {
                        it.startAnimation(mExitAnimSet)
                    }
                    sliderViewContainer.removeView(it)
                }

                // 创建下一个view
                val data: SliderData = sSliderDataList[showingIndex]
                val newSlidView = SliderView(context, data)
                sliderViewContainer.addView(newSlidView)
                if (mEnterAnimSet != null) {
                    newSlidView.startAnimation(mEnterAnimSet)
                }
                val duration: Int = newSlidView.getDurationTime()
                // showingIndex names the next item to show, not the one on screen. With three
                // items: setSliderData shows 0 and sets 1; runs at 3 s and 6 s show 1 and 2,
                // leaving 3; the run at 9 s finds 3 > 2 and ends.
                showingIndex++
                showingSliderView = newSlidView
                // getDurationTime returns 3, so each slide stays 3000 ms before this run repeats.
                mHandler.postDelayed(this, duration * 1000L)
            }
        }
    }

    // 构造动画
    init {
        smallTvRunnable=SmallTvRunnable(this@SliderViewContainer,context)
        initEnterAnimation()
        initExitAnimation()
    }


    /**
     * Moves Y from one parent height below to the view's resting place while alpha goes from 0 to
     * 1.
     */
    private fun initEnterAnimation() {
        // 由下至上滑动动画
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            1f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        )

        // 透明度变化动画
        val alphaAnimation = AlphaAnimation(0f, 1f)
        // AnimationSet(false) lets each child keep its own interpolator; the duration set here is
        // applied to both children.
        val animationSet = AnimationSet(false).apply {
            addAnimation(translateAnimation)
            addAnimation(alphaAnimation)
            duration = DEFAULT_ANIMATION_DURATION
        }
        mEnterAnimSet = animationSet
    }

    /**
     * Mirror of the enter animation: Y moves from rest to one parent height upward while alpha
     * goes from 1 to 0.
     */
    private fun initExitAnimation() {
        // 向上滑出动画
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_PARENT,
            -1f
        )

        // 透明度变化动画
        val alphaAnimation = AlphaAnimation(1f, 0f)
        val animationSet = AnimationSet(false).apply {
            addAnimation(translateAnimation)
            addAnimation(alphaAnimation)
            duration = DEFAULT_ANIMATION_DURATION
        }

        mExitAnimSet = animationSet
    }

    fun createSmallTvView(sliderData: SliderData): SliderView {
        return SliderView(context, sliderData)
    }


    /**
     * 暂停滚动
     */
    fun pause() {
        if (!mIsRunning) {
            return
        }
        mHandler.removeCallbacks(smallTvRunnable)
        mIsRunning = false
    }


    /**
     * 初始化数据
     * @param sliderDataList 数据集合
     */
    fun setSliderData(sliderDataList: List<SliderData>) {
        // An empty list is ignored, leaving the current data and playback as they were.
        if (sliderDataList.isEmpty()) {
            return
        }

        // 将传入数据赋值到现有数据集中
        if (sSliderDataList.isNotEmpty()) {
            sSliderDataList.clear()
        }
        // Elements are copied into this container's own list, so later changes to the caller's
        // list do not affect playback.
        sSliderDataList.addAll(sliderDataList)

        // 将正在进行的动画执行结束
        if (mEnterAnimSet != null && showingSliderView != null) {
            showingSliderView!!.startAnimation(mEnterAnimSet)
        }

        // 将所有子View移除
        removeAllViews()

        // 初始化构造第一个SmallTv，开始计时等待轮询
        val data: SliderData = sliderDataList[0]
        val firstSliderView = createSmallTvView(data)
        addView(firstSliderView)
        mEnterAnimSet?.let { firstSliderView.startAnimation(it) }

        showingSliderView = firstSliderView
        // 下一个显示的下标
        showingIndex = 1

        // If a run is already pending, start returns early and that pending run keeps its original
        // timing.
        start(firstSliderView.getDurationTime() * 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleanup runs only while the current slide is still a child here; the listener is
        // dropped, so it must be set again after reattaching.
        if (showingSliderView?.parent === this) {
            pause()
            showingSliderView = null
            mSliderViewListener = null
        }
    }


    /**
     * 设置轮询完成回调
     */
    fun setSliderViewListener(listener: SliderViewListener?) {
        mSliderViewListener = listener
    }


    /**
     * 开始滚动
     * @param delayTime 异步start延迟
     */
    fun start(delayTime: Int) {
        if (mIsRunning) {
            return
        }
        mHandler.postDelayed(smallTvRunnable, delayTime.toLong())
        mIsRunning = true
    }



}
