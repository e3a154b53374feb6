/*
 * Lets each row of the list slide horizontally to reveal its second child, treated as a menu whose
 * width is how far the row may move. onInterceptTouchEvent and onTouchEvent share one
 * VelocityTracker and the press coordinates to spot a mostly horizontal gesture, then scroll the
 * pressed row by hand. On release the row becomes openChild, and a Scroller settles it fully open
 * or closed, stepped by computeScroll. Pressing another row or tapping closes the open one.
 */
package com.peldavio.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * @description  滑动RecyclerView,主要用于拉出菜单栏
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Row under the latest ACTION_DOWN; it is the row dragged, and it becomes openChild when a
     * drag is released.
     */
    private var pressedChild: ViewGroup? = null

    /**
     * Row last released after a drag; computeScroll animates it, and the next press on a different
     * row closes it.
     */
    private var openChild: ViewGroup? = null

    /**
     * Width of the pressed row's second child, or -1 when the row does not have exactly two
     * children, which keeps the maxScrollDistance > 0 checks from ever starting a drag.
     */
    private var maxScrollDistance = 0

    private var velocityTracker: VelocityTracker? = null

    /**
     * Threshold in pixels per second, since every computeCurrentVelocity call here uses 1000 as
     * the unit.
     */
    private var minFlingVelocity = 500
    private var touchSlop: Int = 0

    private val scroller: Scroller = Scroller(context)

    private var downX = 0

    private var downY = 0

    /**
     * X of the previous handled move; scroll steps are measured from it, not from downX.
     */
    private var lastX = 0

    /**
     * Set once a horizontal drag is recognised in either touch method, and cleared on release in
     * onTouchEvent.
     */
    private var isDragging = false

    init {
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
    }

    /**
     * Animates openChild from its scrollX back to 0 over 500 ms; with no open row the scroll
     * covers zero distance.
     */
    private fun smoothCloseSwipe() {
        scroller.startScroll(openChild?.scrollX ?: 0, 0, -(openChild?.scrollX ?: 0), 0, 500)
        invalidate()
    }

    /**
     * Steps every Scroller animation onto openChild. If there is no open row, or its position lies
     * outside the first..last visible range, the animation is cut short and the row jumps to the
     * final X. Layout managers other than LinearLayoutManager skip this check.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            val openViewOne = openChild
            val manager = layoutManager
            var isCanScroller: Boolean
            if (manager is LinearLayoutManager) {
                val firstPosition = manager.findFirstVisibleItemPosition()
                val lastPosition = manager.findLastVisibleItemPosition()
                val openViewPosition = openViewOne?.let { manager.getPosition(it) }
                isCanScroller = openViewPosition in firstPosition..lastPosition
            } else {
                isCanScroller = true
            }
            if (isCanScroller) {
                openChild?.scrollTo(scroller.currX, 0)
                invalidate()
            } else {
                scroller.abortAnimation()
                openChild?.scrollTo(scroller.finalX, 0)
            }
        }
    }

    /**
     * A mostly horizontal move, by speed or by distance beyond touch slop, is intercepted only on
     * a row with a menu and only while the list is idle, so vertical scrolling still takes
     * priority.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val eventX = e.x.toInt()
        val eventY = e.y.toInt()
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new press stops any running settle animation where it is.
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                downX = eventX
                downY = eventY
                lastX = eventX
                pressedChild = findChildViewUnder(eventX.toFloat(), eventY.toFloat()) as ViewGroup?
                if (openChild != null && openChild !== pressedChild) {
                    if (openChild?.scrollX != 0) {
                        smoothCloseSwipe()
                    }
                }
                val view = pressedChild?.let {
                    if (it.childCount == 2) {
                        pressedChild!!.getChildAt(1)
                    } else {
                        null
                    }
                }
                maxScrollDistance = view?.width ?: -1
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val velocityX = abs(velocityTracker?.xVelocity ?: 0f).toInt()
                val velocityY = abs(velocityTracker?.yVelocity ?: 0f).toInt()
                val distanceX = abs(eventX - downX)
                val distanceY = abs(eventY - downY)
                // Example: with a touch slop below 30, a slow move of 30 px across and 10 px down
                // passes on distance; a fling of 800 px/s across and 300 px/s down passes on
                // speed.
                if ((abs(velocityX) >= minFlingVelocity && velocityX > velocityY)
                    || (distanceX > distanceY && distanceX > touchSlop)
                ) {
                    if (maxScrollDistance > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        isDragging = true
                        return true
                    }
                }
            }
            // Only gestures that were never intercepted end here: the tracker is released and any
            // open row jumps shut with no animation.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.clear()
                velocityTracker?.recycle()
                velocityTracker = null
                val child = openChild
                if (child != null && child.scrollX != 0) {
                    scroller.abortAnimation()
                    child.scrollTo(0, 0)
                }
            }
            else -> {

            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val eventX = e.x.toInt()
        val eventY = e.y.toInt()
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(e)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // A finger moving left gives a positive dx and opens the row: lastX 300 and
                    // eventX 280 take scrollX from 50 to 70, applied if maxScrollDistance is at
                    // least 70. A step that would leave 0..maxScrollDistance is dropped whole, not
                    // clamped, while lastX still advances.
                    val dx = lastX - eventX
                    val newScrollX = (pressedChild?.scrollX ?: 0) + dx
                    if (newScrollX in 0..maxScrollDistance) {
                        pressedChild?.scrollBy(dx, 0)
                    }
                    lastX = eventX
                    return true
                } else {
                    // Same test as in onInterceptTouchEvent, for moves that arrive here without
                    // interception; the first qualifying move both scrolls the row and starts the
                    // drag.
                    velocityTracker?.computeCurrentVelocity(1000)
                    val velocityX = abs(velocityTracker?.xVelocity ?: 0f).toInt()
                    val velocityY = abs(velocityTracker?.yVelocity ?: 0f).toInt()
                    val distanceX = abs(eventX - downX)
                    val distanceY = abs(eventY - downY)
                    if ((abs(velocityX) >= minFlingVelocity && velocityX > velocityY)
                        || (distanceX > distanceY && distanceX > touchSlop)
                    ) {
                        if (maxScrollDistance > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            val dx = lastX - eventX
                            val newScrollX = (pressedChild?.scrollX ?: 0) + dx
                            if (newScrollX in 0..maxScrollDistance) {
                                pressedChild?.scrollBy(dx, 0)
                            }
                            lastX = eventX
                            isDragging = true
                            return true
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // Any animation still running on the old openChild finishes instantly before
                    // openChild is replaced by the dragged row.
                    if (!scroller.isFinished) {
                        scroller.abortAnimation()
                        openChild?.scrollTo(scroller.finalX, 0)
                    }
                    isDragging = false
                    openChild = pressedChild
                    velocityTracker?.computeCurrentVelocity(1000)
                    val startX = openChild?.scrollX ?: 0
                    // A rightward fling of at least minFlingVelocity closes the row and a leftward
                    // one opens it fully; otherwise it snaps to the nearer end. The duration in ms
                    // equals the distance in pixels. Example: maxScrollDistance 120 and startX 70
                    // > 60, so it opens by 50 px over 50 ms.
                    if ((velocityTracker?.xVelocity ?: 0f) >= minFlingVelocity) {
                        scroller.startScroll(startX, 0, -startX, 0, abs(startX))
                    } else if ((velocityTracker?.xVelocity ?: 0f) <= -minFlingVelocity) {
                        val dx = maxScrollDistance - startX
                        scroller.startScroll(startX, 0, dx, 0, abs(dx))
                    } else {
                        if (startX > maxScrollDistance / 2) {
                            val dx = maxScrollDistance - startX
                            scroller.startScroll(startX, 0, dx, 0, abs(dx))
                        } else {
                            scroller.startScroll(startX, 0, -startX, 0, abs(startX))
                        }
                    }
                    invalidate()
                }else{
                    // A tap, or any gesture not taken as a drag, closes an open row with the 500
                    // ms animation.
                    val child = openChild
                    if (child != null && child.scrollX != 0) {
                        smoothCloseSwipe()
                    }
                }
                // The tracker is recycled after each gesture and obtained again on the next event.
                velocityTracker?.clear()
                velocityTracker?.recycle()
                velocityTracker = null
            }
            else -> {

            }
        }
        return super.onTouchEvent(e)
    }
}
