/*
 * Decides on each move whether a drag belongs to this vertical list or to its direct parent. Down
 * records the start point and passes the public intercept flag to the parent as its no-intercept
 * request. A mostly horizontal drag from that point releases the parent and skips this list. Any
 * other move checks whether the list sits at its first or last item, and up and cancel reuse the
 * last move's horizontal decision.
 */
package com.peldavio.featured.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.atan2

/**
 * desc   :  双列表滚动冲突修改
 */
class NestedRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var startX = 0F
    var startY = 0F

    var horizontalSwipe = false
    /**
     * When true, the parent is asked not to intercept on down, vertical moves and up; when false,
     * it may intercept.
     */
    var intercept = false

    var lastTouchY = 0f

    /**
     * 点击滚动至最底部 or 最顶部
     */
    private var bottomEdgeReached = false

    private var topEdgeReached = true


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                horizontalSwipe = false
                parent.requestDisallowInterceptTouchEvent(intercept)

                startX = event.x
                startY = event.y
            }

            MotionEvent.ACTION_MOVE -> {

                // Distances run from the down point and are absolute, so the angle lies between 0
                // and 90 degrees. For example, deltaX 60 and deltaY 20 give about 18.4 degrees,
                // which is horizontal, but deltaX 20 never is, since it must exceed 30 pixels.
                val deltaX = abs(event.x - startX)
                val deltaY = abs(event.y - startY)

                // 计算移动的角度大小，判断滑动方向
                val angle = Math.toDegrees(atan2(deltaY, deltaX).toDouble())
                horizontalSwipe = deltaX > 30 && abs(angle) <= 30

                if (horizontalSwipe) {
                    // 如果是横向滑动, 则允许父级View拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)

                    return false
                }

                val currentY = event.y
                // Requires a LinearLayoutManager, since the cast throws otherwise.
                val layoutManager = layoutManager as LinearLayoutManager
                bottomEdgeReached = false
                topEdgeReached = false
                val firstVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition()

                if (getLayoutManager()?.getChildCount()!! > 0) {
                    if (lastVisibleIndex == layoutManager.getItemCount() - 1) {
                        if (canScrollVertically(-1) && currentY < lastTouchY) {
                            bottomEdgeReached = true
                        }
                    } else if (firstVisibleIndex == 0 && canScrollVertically(1) && currentY > lastTouchY) {
                        // 滑动到顶部的情况
                        topEdgeReached = true
                    }
                }

                // Both branches make the same request, so the edge check only decides whether
                // super runs. At an edge the method returns intercept and skips both super and the
                // lastTouchY update.
                if (bottomEdgeReached || topEdgeReached) {
                    // 滚动到底部或顶部，由intercept决定父级View是否拦截事件
                    parent.requestDisallowInterceptTouchEvent(intercept)
                    return intercept
                } else {
                    // 不在顶部或底部，由intercept决定父级View是否拦截事件
                    parent.requestDisallowInterceptTouchEvent(intercept)
                }

                lastTouchY = event.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // horizontalSwipe holds the result of the last move, so a gesture that ended
                // horizontal releases the parent and its up never reaches this list.
                if (horizontalSwipe) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    return false
                } else {
                    // 在手指抬起或取消触摸时由intercept决定父级View是否拦截事件
                    parent.requestDisallowInterceptTouchEvent(intercept)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

}
