/*
 * Lays out the first child as the row and the other children side by side after it, then scrolls
 * its own content horizontally to slide them into view. onInterceptTouchEvent takes over a gesture
 * once it moves sideways past the touch slop. onTouchEvent follows the finger, keeping scrollX
 * between 0 and menuWidth. On release, OverScroller animates to fully open or fully closed through
 * computeScroll.
 */
package com.peldavio.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * A list row whose first child is its content and whose other children are a menu laid out to its
 * right (for example a delete button): dragging the row left shows the menu.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    /**
     * Sum of the menu children's widths, recomputed on each measure; it is also the largest
     * scrollX that a drag or smoothExpand reaches.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        var contentWidth = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                contentWidth = child.measuredWidth
                height = child.measuredHeight
            } else {
                // Menu children get whatever width they ask for and exactly the row's height; if
                // the first child is GONE, that height is 0.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
                menuWidth += child.measuredWidth
            }
        }
        // Example: a 1080×200 row with menu items 160 and 200 wide gives menuWidth 360 and a
        // measured size of 1080×200, leaving the menu outside these bounds.
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                // Keeps the enclosing list from taking the rest of the gesture, for example as a
                // vertical scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left gives a positive dx and opens the menu. At scrollX 100, a
                // 30-pixel move left scrolls to 130, and the clamp keeps the result between 0 and
                // menuWidth.
                val dx = (lastX - event.x).toInt()
                lastX = event.x
                scrollTo((scrollX + dx).coerceIn(0, menuWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Past half of the menu it opens, else it closes.
                if (scrollX > menuWidth / 2) smoothExpand() else smoothClose()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    /** Shows the menu with an animation. */
    fun smoothExpand() {
        scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0)
        postInvalidateOnAnimation()
    }

    /** Hides the menu with an animation. */
    fun smoothClose() {
        scroller.startScroll(scrollX, 0, -scrollX, 0)
        postInvalidateOnAnimation()
    }

    /** Hides the menu at once. */
    fun close() {
        // Stops any running animation first; otherwise computeScroll would move the row again
        // after the jump to 0.
        scroller.forceFinished(true)
        scrollTo(0, 0)
    }
}
