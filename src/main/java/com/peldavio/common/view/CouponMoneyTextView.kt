/*
 * Draws the view's text itself with a fading horizontal gradient: first a "¥" at 26dp, then the
 * text at 36dp, 16dp to its right. Each draw takes the TextView's own paint, measures the current
 * text to place the shared baseline, and sets the gradient on that paint.
 */
package com.peldavio.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.dp2px

/**
 * 渐变色金额文本：先绘制 "¥"，再在其右侧绘制文本内容
 */
class CouponMoneyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var measuredWidth: Int = 0
    private var paint = Paint()
    private val textBounds = Rect()

    override fun onDraw(canvas: Canvas) {
        measuredWidth = getMeasuredWidth()
        paint = getPaint()
        val testString: String = text.toString()
        // The baseline for both strings is half the view height plus half the measured text
        // height. For example, a height of 100 and bounds 40 high give y = 70.
        paint.getTextBounds(testString, 0, testString.length, textBounds)
        // The gradient runs from fully transparent to fully opaque in the same color across the
        // measured width, so the "¥" at the left is the faintest part.
        val linearGradient =
            LinearGradient(0f, 0f, measuredWidth.toFloat(), 0f,
                intArrayOf(0x00E88C73, 0xFFE88C73.toInt()),   //颜色集
                null,
                Shader.TileMode.REPEAT);
        paint.shader = linearGradient
        paint.textSize = 26f.dp2px().toFloat()
        canvas.drawText(
            "¥",
            0f, (measuredHeight / 2 + textBounds.height() / 2).toFloat(), paint
        )
        paint.textSize = 36f.dp2px().toFloat()
        canvas.drawText(
            testString,
            16f.dp2px().toFloat(), (measuredHeight / 2 + textBounds.height() / 2).toFloat(), paint
        )
    }

}
