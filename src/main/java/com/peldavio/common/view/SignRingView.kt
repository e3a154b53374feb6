/*
 * Draws a circle outline of 1dp radius and 1dp stroke at the view's center, black by default.
 * setColor parses a color string and redraws. A string that Color.parseColor rejects is caught and
 * logged, and the previous color is kept.
 */
package com.peldavio.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.display.DensityUtil
class SignRingView : View {
    val paint = Paint()

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    val radius: Float

    /**
     * This block runs after the super call in each of the three constructors, so all of them get
     * the same paint and radius.
     */
    init {
        //设置抗锯齿
        paint.isAntiAlias = true
        //设置画笔样式
        paint.style = Paint.Style.STROKE
        //设置画笔颜色默认黑色
        paint.color = Color.BLACK
        //设置线宽
        paint.strokeWidth = DensityUtil.dpToPxF(1f)
        //画笔半径
        radius = DensityUtil.dpToPxF(1f)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle((width/2).toFloat(),(height/2).toFloat() , radius, paint)
        super.onDraw(canvas)
    }

    fun setColor(color:String){
        try {
            paint.color = Color.parseColor(color)
            postInvalidate()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
