/*
 * Draws one dashed stroke from the top-left corner. It is horizontal when the view is wider than
 * tall and vertical otherwise. setDashStyle replaces the color, the stroke width in dp and the
 * dash pattern, and a color or width of 0 falls back to black or 1dp. The defaults are black, 1dp
 * and a dash of 4 on, 2 off.
 */
package com.peldavio.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

class VerticalDottedLine @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {
    /**
     * These fields hide View's own width and height. onSizeChanged overwrites both on each size
     * change, so a value from setHeight lasts only until the next one.
     */
    private var height = 0
    private var width = 0
    private val path: Path
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val defaultColor = Color.BLACK
    private var dashEffect: DashPathEffect? = null
    fun setDashStyle(color: Int, width: Float, dashes: FloatArray?) {
        var realColor = color
        var realWidth = width
        if (realColor == 0) {
            realColor = defaultColor
        }
        if (realWidth == 0f) {
            realWidth = 1f
        }
        dashEffect = DashPathEffect(dashes, 0f)
        paint.strokeWidth = SizeUtils.dp2px(realWidth).toFloat()
        paint.color = realColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.apply {
            reset()
            moveTo(0f, 0.toFloat())

            // A 10 x 200 view draws from (0,0) to (0,200), a 200 x 10 view draws to (200,0), and a
            // square view draws vertically.
            if (width > height) {
                lineTo(width.toFloat(), 0f)
            } else {
                lineTo(0f, height.toFloat())
            }
        }
        paint.pathEffect = dashEffect
        canvas.drawPath(path, paint)


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.width = w;
        this.height = h;
    }

    fun setHeight(height: Int) {
        this.height = height
        postInvalidate()
    }

    init {
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK
        paint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        path = Path()
        dashEffect = DashPathEffect(floatArrayOf(4f, 2f), 0f)
    }
}
