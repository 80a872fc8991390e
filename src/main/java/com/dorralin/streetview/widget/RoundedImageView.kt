/*
 * Draws an image clipped to a rounded rectangle with a separate radius for each corner, plus an
 * optional border stroked along the same outline. Each time the drawable changes, it is turned
 * into a bitmap. That bitmap is painted through a BitmapShader whose matrix scales it to the view
 * using the chosen scale mode. Size changes and new bitmaps only mark the shader dirty, and onDraw
 * rebuilds it before painting. If no bitmap can be made, the normal ImageView drawing runs inside
 * the same clip.
 */
package com.dorralin.streetview.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorralin.streetview.R
import kotlin.math.max
import kotlin.math.min

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * These values are read from riv_scale_type. Any other value matches no branch in
         * rebuildShader, so the matrix stays identity and the bitmap is drawn at its own size from
         * the top-left.
         */
        private const val SCALE_CENTER_CROP = 0
        private const val SCALE_FIT_CENTER = 1
        private const val SCALE_FIT_XY = 2

        private val BITMAP_CONFIG = Bitmap.Config.ARGB_8888
        /**
         * This is the side length of the bitmap a ColorDrawable is rendered into, since a single
         * colour needs only a few pixels for the shader to scale up.
         */
        private const val COLOR_DRAWABLE_DIMEN = 2
    }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private var strokeWidth = 0f
    private var strokeColor = 0
    private var bitmap: Bitmap? = null

    private var radiusTopLeft = 0f
    private var radiusTopRight = 0f
    private var radiusBottomLeft = 0f
    private var radiusBottomRight = 0f

    private val drawRect = RectF()
    private val matrix = Matrix()
    private var bitmapShader: BitmapShader? = null

    private var rivScaleType = 0
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Set when the view size or the bitmap changes, so that onDraw rebuilds the shader before its
     * next paint.
     */
    private var shaderDirty = false

    /**
     * Corner radii in the order Path.addRoundRect expects: x and y pairs for top-left, top-right,
     * bottom-right, then bottom-left.
     */
    private val radii = FloatArray(8)

    init {
        if (attrs != null) {
            readAttrs(attrs, defStyleAttr)
        }
        refreshBitmap()
    }

    private fun readAttrs(attrs: AttributeSet, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedImageView,
            defStyleAttr,
            0
        )
        // The shared riv_radius is the fallback, so a per-corner attribute overrides only its own
        // corner; for example, riv_radius 8dp with top_left 0 leaves only that corner square.
        val radius = ta.getDimension(R.styleable.RoundedImageView_riv_radius, 0f)
        radiusTopLeft = ta.getDimension(R.styleable.RoundedImageView_riv_radius_top_left, radius)
        radiusTopRight = ta.getDimension(R.styleable.RoundedImageView_riv_radius_top_right, radius)
        radiusBottomLeft = ta.getDimension(R.styleable.RoundedImageView_riv_radius_bottom_left, radius)
        radiusBottomRight = ta.getDimension(R.styleable.RoundedImageView_riv_radius_bottom_right, radius)

        strokeWidth = ta.getDimension(R.styleable.RoundedImageView_riv_stroke_width, 0f)
        strokeColor = ta.getColor(R.styleable.RoundedImageView_riv_stroke_color, 0)
        rivScaleType = ta.getInt(R.styleable.RoundedImageView_riv_scale_type, SCALE_CENTER_CROP)
        ta.recycle()

        updateRadii()
    }

    /**
     * Set all corner radius
     */
    fun setRadius(radius: Float) {
        setRadius(radius, radius, radius, radius)
    }

    /**
     * Draw the border
     */
    fun setStroke(strokeWidth: Float, strokeColor: Int) {
        this.strokeWidth = strokeWidth
        this.strokeColor = strokeColor
        invalidate()
    }

    /**
     * Set each corner radius
     */
    fun setRadius(
        tl: Float = radiusTopLeft,
        tr: Float = radiusTopRight,
        bl: Float = radiusBottomLeft,
        br: Float = radiusBottomRight
    ) {
        // The defaults are the current values, so a named-argument call such as setRadius(br = 4f)
        // changes one corner and keeps the rest.
        radiusTopLeft = tl
        radiusTopRight = tr
        radiusBottomLeft = bl
        radiusBottomRight = br
        updateRadii()
        invalidate()
    }

    private fun updateRadii() {
        radii[0] = radiusTopLeft
        radii[1] = radiusTopLeft

        radii[2] = radiusTopRight
        radii[3] = radiusTopRight

        radii[4] = radiusBottomRight
        radii[5] = radiusBottomRight

        radii[6] = radiusBottomLeft
        radii[7] = radiusBottomLeft
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The scale matrix depends on the view size, so the shader must be rebuilt.
        shaderDirty = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first layout the size is zero, and nothing is drawn, not even the stroke.
        if (viewWidth <= 0 || viewHeight <= 0) return

        // Get rounded rectangle path
        val strokeInset = strokeWidth / 2f
        // The content is inset by half the stroke width so that the stroke, centred on the same
        // outline, covers the image edge; for example, a 4px stroke on a 100px view clips the
        // content to 2..98.
        drawRect.set(strokeInset, strokeInset, viewWidth - strokeInset, viewHeight - strokeInset)
        val path = buildPath(drawRect)
        val checkpoint = canvas.save()
        canvas.clipPath(path)
        val bm = bitmap
        if (bm != null) {
            // bitmapShader is null after the bitmap was cleared, so the shader is also built on
            // the first draw after a new bitmap.
            if (shaderDirty || bitmapShader == null) {
                rebuildShader(bm)
                shaderDirty = false
            }
            // The shader's local matrix already places the bitmap in view coordinates, so filling
            // the clipped rect paints it at the computed scale and offset.
            canvas.drawRect(drawRect, bitmapPaint)
        } else {
            super.onDraw(canvas)
        }
        // Restoring the canvas before drawing the stroke lets the stroke's outer half, which lies
        // outside the clip, still appear.
        canvas.restoreToCount(checkpoint)
        drawStroke(canvas)
    }

    private fun buildPath(rect: RectF): Path {
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        return path
    }

    private fun rebuildShader(source: Bitmap) {
        // CLAMP repeats the bitmap's edge pixels wherever the scaled bitmap does not reach, as
        // happens with fit-center.
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        matrix.reset()
        val bw = source.width.toFloat()
        val bh = source.height.toFloat()
        when (rivScaleType) {
            SCALE_CENTER_CROP -> {
                // Uses the larger ratio so the bitmap covers the view, then shifts it back by half
                // the overflow; for example, 100x100 into 200x100 gives scale 2 and translate (0,
                // -50).
                val scale = max(viewWidth.toFloat() / bw, viewHeight.toFloat() / bh)
                matrix.setScale(scale, scale)
                matrix.postTranslate(
                    -(scale * bw - viewWidth) / 2f,
                    -(scale * bh - viewHeight) / 2f
                )
            }

            SCALE_FIT_CENTER -> {
                // Uses the smaller ratio so the whole bitmap fits, and splits the leftover space
                // evenly; for example, 100x100 into 200x100 gives scale 1 and translate (50, 0).
                val scale = min(viewWidth.toFloat() / bw, viewHeight.toFloat() / bh)
                matrix.setScale(scale, scale)
                matrix.postTranslate(
                    (viewWidth - scale * bw) / 2f,
                    (viewHeight - scale * bh) / 2f
                )
            }

            SCALE_FIT_XY -> {
                // Separate x and y scales stretch the bitmap to exactly the view size, ignoring
                // its aspect ratio.
                matrix.setScale(viewWidth / bw, viewHeight / bh)
            }
        }
        shader.setLocalMatrix(matrix)
        bitmapPaint.shader = shader
        bitmapShader = shader
    }

    private fun drawStroke(canvas: Canvas) {
        // A colour value of 0 is fully transparent, so it is treated the same as having no border.
        if (strokeWidth <= 0f || strokeColor == 0) return
        val inset = strokeWidth / 2f
        // Uses the same half-stroke inset as onDraw, so the border and the clip follow one
        // outline.
        drawRect.set(inset, inset, viewWidth - inset, viewHeight - inset)
        strokePaint.strokeWidth = strokeWidth
        strokePaint.color = strokeColor
        canvas.drawPath(buildPath(drawRect), strokePaint)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        refreshBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        refreshBitmap()
    }

    private fun refreshBitmap() {
        val result = resolveBitmap()
        // If the bitmap is the same as before, the current shader is still valid.
        if (result == bitmap) return
        bitmap = result
        if (result == null) {
            // Clearing the shader makes onDraw fall back to super.onDraw.
            bitmapShader = null
            invalidate()
            return
        }
        shaderDirty = true
        invalidate()
    }

    private fun resolveBitmap(): Bitmap? {
        // A BitmapDrawable reuses its own bitmap unless that bitmap has no pixels; any other
        // drawable is rendered into a new bitmap.
        val drawable = drawable ?: return null
        return if (drawable is BitmapDrawable) {
            drawable.bitmap?.takeIf { it.width != 0 && it.height != 0 }
        } else {
            try {
                val bitmap = if (drawable is ColorDrawable) {
                    Bitmap.createBitmap(COLOR_DRAWABLE_DIMEN, COLOR_DRAWABLE_DIMEN, BITMAP_CONFIG)
                } else {
                    // Drawables without an intrinsic size report -1, so each side is clamped to at
                    // least 1 pixel.
                    Bitmap.createBitmap(
                        max(1, drawable.intrinsicWidth),
                        max(1, drawable.intrinsicHeight),
                        BITMAP_CONFIG
                    )
                }
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } catch (e: Exception) {
                // A failed render yields null, which leaves drawing to super.onDraw inside the
                // clip.
                e.printStackTrace()
                null
            }
        }
    }
}
