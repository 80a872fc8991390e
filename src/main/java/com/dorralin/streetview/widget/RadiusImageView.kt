/*
 * Draws the image through a clip path, so its corners are rounded or the view is cut to a circle.
 * The radius and the circle flag come from XML attributes. setCornerRadius can change the radius
 * later, but the circle flag has no setter. onDraw rebuilds the path from the current size on
 * every draw, and when neither shape applies it draws the image plainly.
 */
package com.dorralin.streetview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorralin.streetview.R
import kotlin.math.min

/**
 * ImageView clipped to rounded corners (riv_corner_radius) or to a circle (riv_is_circle).
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var radius = 0
    private var isCircle = false

    private val clipPath = Path()
    private val clipRect = RectF()

    init {
        // A view built in code with no attrs keeps radius 0 and no circle, so it draws unclipped.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyleAttr, 0)
            radius = ta.getDimensionPixelSize(R.styleable.RadiusImageView_riv_corner_radius, 0)
            isCircle = ta.getBoolean(R.styleable.RadiusImageView_riv_is_circle, false)
            ta.recycle()
        }
    }

    /**
     * Corner radius in px
     */
    fun setCornerRadius(radius: Int) {
        if (this.radius != radius) {
            this.radius = radius
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Without a radius the image is drawn as a plain ImageView.
        if (!isCircle && radius <= 0) {
            super.onDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        clipPath.reset()
        if (isCircle) {
            // The circle is centred and uses the shorter side as its diameter: a 200x100 view gets
            // radius 50 at (100, 50).
            clipPath.addCircle(w / 2f, h / 2f, min(w, h) / 2f, Path.Direction.CW)
        } else {
            clipRect.set(0f, 0f, w, h)
            clipPath.addRoundRect(clipRect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        }
        // Saving and then restoring keeps the clip from applying to anything drawn after this
        // view's image.
        val checkpoint = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }
}
