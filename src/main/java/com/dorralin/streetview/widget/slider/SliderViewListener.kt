/*
 * A single callback, raised when a slider finishes one full round.
 */
package com.dorralin.streetview.widget.slider

/**
 * SliderViewContainer 轮播完一轮后回调
 */
interface SliderViewListener {
    fun pollComplete()
}
