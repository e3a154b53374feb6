/*
 * Clips the image to a circle or a rounded rectangle and strokes an optional border over it. The
 * init block reads every shape and border attribute once. onMeasure squares the view in circle
 * mode, and onSizeChanged fills in a missing circle radius. On each draw, onDraw rebuilds the clip
 * and border paths from the padding and measured size before the image is drawn.
 */
package com.peldavio.comment.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.peldavio.comment.R

class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val roundAsCircle: Boolean
    /**
     * Uniform corner radius; in circle mode it is also the circle's centre offset on both axes.
     */
    private var radius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f
    private val clipPath = Path()
    private val clipRect = RectF()
    private var borderPaint: Paint?=null
    private val borderWidth: Float
    private val borderPath = Path()
    private val borderRect = RectF()
    override fun onDraw(canvas: Canvas) {
        // Half the stroke width, since a stroke is centred on its path; a 4 px border gives 2.
        val borderOffset = borderWidth / 2
        val radius = radius
        val halfCircle = roundAsCircle
        val borderPath = borderPath
        if (radius > 0 || topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            val path = clipPath
            path.reset()
            borderPath.reset()
            if (halfCircle) {
                path.addCircle(this.radius, this.radius, this.radius, Path.Direction.CW)
            } else {
                // A corner left at zero takes the uniform radius, and the field keeps that value
                // for later draws.
                if (topLeftRadius == 0f) {
                    topLeftRadius = this.radius
                }
                if (topRightRadius == 0f) {
                    topRightRadius = this.radius
                }
                if (bottomLeftRadius == 0f) {
                    bottomLeftRadius = this.radius
                }
                if (bottomRightRadius == 0f) {
                    bottomRightRadius = this.radius
                }
                val radii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius,
                    bottomLeftRadius)
                val rect = borderRect
                // Inset by half the stroke so the border's outer edge meets the padding edge.
                rect.set(paddingLeft+borderOffset, paddingTop+borderOffset, measuredWidth.toFloat()-paddingRight-borderOffset, measuredHeight.toFloat()-paddingBottom-borderOffset)
                borderPath.addRoundRect(rect, radii, Path.Direction.CW)
                // The clip rect reaches the border's outer edge, so its corners grow by the same offset
                if (borderOffset > 0) {
                    // With radius 10 and a 4 px border, border corners are 10 at a 2 px inset and
                    // clip corners become 12.
                    for (i in radii.indices) {
                        if (radii[i] > 0) {
                            radii[i] += borderOffset
                        }
                    }
                }
                val clipRect = clipRect
                clipRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), measuredWidth.toFloat() - paddingRight, measuredHeight.toFloat() - paddingBottom)
                path.addRoundRect(clipRect, radii, Path.Direction.CW)
            }
            // The clip is set before super.onDraw, so the image itself is cut to the shape.
            canvas.clipPath(path)
        } else if (!halfCircle) {
            borderPath.reset()
            borderRect.set(paddingLeft+borderOffset, paddingTop+borderOffset, measuredWidth.toFloat()-paddingRight-borderOffset, measuredHeight.toFloat()-paddingBottom-borderOffset)
            borderPath.addRect(borderRect, Path.Direction.CW)
        }
        super.onDraw(canvas)
        if (borderOffset > 0) {
            val borderPaint = borderPaint ?: return
            if (halfCircle) {
                // Shrinking by half the stroke keeps it inside the circle: with radius 60 and a 4
                // px border, the stroke spans 56 to 60.
                canvas.drawCircle(radius, radius, radius-borderWidth/2, borderPaint)
                return
            }
            canvas.drawPath(borderPath, borderPaint)
        }
    }

   init {
        // The array is recycled once read; a border width of zero means onDraw draws no border.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        roundAsCircle = a.getBoolean(R.styleable.RoundImageView_riv_roundAsCircle, false)
        val borderColor = a.getColor(R.styleable.RoundImageView_riv_borderColor, Color.TRANSPARENT)
        borderWidth = a.getDimension(R.styleable.RoundImageView_riv_borderWidth, 0f)
        radius =  a.getDimension(R.styleable.RoundImageView_riv_radius, 0f)
        topLeftRadius = a.getDimension(R.styleable.RoundImageView_riv_topLeft_radius, 0f)
        topRightRadius = a.getDimension(R.styleable.RoundImageView_riv_topRight_radius, 0f)
        bottomLeftRadius = a.getDimension(R.styleable.RoundImageView_riv_bottomLeft_radius, 0f)
        bottomRightRadius = a.getDimension(R.styleable.RoundImageView_riv_bottomRight_radius, 0f)
        a.recycle()
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = borderColor
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val originalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val originalHeight = MeasureSpec.getSize(heightMeasureSpec)
        // In circle mode, unequal positive sizes become the smaller side, so 200 by 120 measures
        // as 120 by 120.
        if (roundAsCircle && originalWidth > 0 && originalHeight > 0 && originalWidth != originalHeight) {
            val size = originalWidth.coerceAtMost(originalHeight)
            setMeasuredDimension(size, size)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // An attribute radius is kept; otherwise it becomes half the smaller side, 60 for a 120 by
        // 120 view.
        if (roundAsCircle && radius <= 0) {
            radius = w.coerceAtMost(h) / 2f
        }
    }
}
