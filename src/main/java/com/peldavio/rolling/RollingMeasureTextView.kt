/*
 * A view that draws one line of text and rolls it to each new text. setText builds one column per
 * character slot, from the char strategy or, without one, from the new character alone. It then
 * animates progress from 0 to 1. onMeasure reserves each column's widest character, and onDraw
 * slides each column from one entry of its list to the next as progress grows.
 */
package com.peldavio.rolling

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.morph.RangeProvider
import com.peldavio.rolling.strategy.Direction
import kotlin.math.max

/**
 * A one-line text that rolls to a new text: each column scrolls through the characters that the
 * char strategy lines up between its old and its new character (taken from the char orders, for
 * example '\u0000' then a to z), over the animation duration.
 */
class RollingMeasureTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** The character sequences a column may roll through. */
    class CharOrderManager {
        /**
         * Passed unchanged to the strategy on each setText and empty by default, so orders added
         * later only affect the next call.
         */
        val charOrders: ArrayList<Collection<Char>> = arrayListOf()
    }

    val charOrderManager = CharOrderManager()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
        color = Color.BLACK
    }
    /**
     * While null, setText gives each column just its new character, so the text changes with no
     * roll.
     */
    private var charStrategy: RangeProvider? = null
    private var animationDuration = 750L
    private var animationInterpolator: Interpolator = LinearInterpolator()
    private var text: CharSequence = ""
    /** For each column, the characters it rolls through and the way it rolls. */
    private var columns: List<Pair<List<Char>, Direction>> = emptyList()
    /**
     * 0 shows each column's first character and 1 its last. It is reset to 0 by setText and driven
     * by the animator.
     */
    private var progress = 1f
    private var animator: ValueAnimator? = null

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setAnimationInterpolator(interpolator: Interpolator) {
        animationInterpolator = interpolator
    }

    fun setCharStrategy(strategy: RangeProvider) {
        charStrategy = strategy
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setTextSize(sp: Float) {
        // The text size feeds both measured width and line height, so a new layout pass is needed,
        // not just a redraw.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
        requestLayout()
    }

    fun getText(): CharSequence = text

    /** Rolls from the text shown to text. */
    fun setText(text: CharSequence) {
        // Read before this.text is replaced, so the roll starts from the text shown until now.
        val source = this.text.toString()
        this.text = text
        val strategy = charStrategy
        val length = max(source.length, text.length)
        columns = (0 until length).map { index ->
            if (strategy != null) {
                // The pair's first part is used as the column's character list and its second as
                // its direction.
                val pair = strategy.split(source, text, index, charOrderManager.charOrders)
                @Suppress("UNCHECKED_CAST")
                (pair.first as List<Char>) to (pair.second as Direction)
            } else {
                listOf(text.getOrElse(index) { '\u0000' }) to Direction.SCROLL_DOWN
            }
        }
        // Stops a roll still running so only one animator writes progress; the new roll starts at
        // progress 0 on the new columns.
        animator?.cancel()
        progress = 0f
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = animationInterpolator
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        // The columns and their widest characters have changed, so the view is measured again.
        requestLayout()
    }

    private fun charWidth(c: Char?): Float =
        if (c == null || c == '\u0000') 0f else paint.measureText(c.toString())

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0f
        for ((chars, _) in columns) {
            // A column's widest entry over its whole roll; an empty column adds 0.
            width += chars.maxOfOrNull { charWidth(it) } ?: 0f
        }
        val fm = paint.fontMetrics
        val height = fm.descent - fm.ascent
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((height + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val fm = paint.fontMetrics
        val lineHeight = fm.descent - fm.ascent
        // Ascent is negative, so this baseline puts the top of the glyphs at paddingTop.
        val baseline = paddingTop - fm.ascent
        var x = paddingLeft.toFloat()
        canvas.save()
        // Clipped to one line's height, so the character sliding out and the one sliding in are
        // hidden past the line.
        canvas.clipRect(0f, paddingTop.toFloat(), width.toFloat(), paddingTop + lineHeight)
        for ((chars, direction) in columns) {
            if (chars.isEmpty()) continue
            // With 5 characters and progress 0.6: position 2.4, index 2, offset 0.4, so chars[2]
            // is drawn 40% of the way out and chars[3] 40% of the way in. At progress 1 the index
            // is 4, there is no next character and the offset is 0.
            val position = (chars.size - 1) * progress
            val index = position.toInt()
            val offset = position - index
            val current = chars[index]
            val next = chars.getOrNull(index + 1)
            // The column widens or narrows from its current character to the next one.
            val columnWidth = charWidth(current) + (charWidth(next) - charWidth(current)) * offset
            // For SCROLL_DOWN the current character moves up and the next one comes in from one
            // line below; for SCROLL_UP it is the other way round.
            val shift = offset * lineHeight * if (direction == Direction.SCROLL_DOWN) -1 else 1
            if (current != '\u0000') {
                canvas.drawText(current.toString(), x, baseline + shift, paint)
            }
            if (next != null && next != '\u0000') {
                val nextShift = shift + lineHeight * if (direction == Direction.SCROLL_DOWN) 1 else -1
                canvas.drawText(next.toString(), x, baseline + nextShift, paint)
            }
            // The column advances by its width at this moment rather than the width reserved in
            // onMeasure, so later columns move as it narrows or widens.
            x += columnWidth
        }
        canvas.restore()
    }
}
