/*
 * FrameLayout wrapper that decides, for each drag, whether its first child or the nearest
 * ViewPager2 ancestor gets it. On DOWN it records the start point and blocks ancestor
 * interception. On MOVE past the touch slop, it gives the gesture back to ancestors when the drag
 * runs across the pager's axis or the child cannot scroll that way, and keeps it when the child
 * can. Nothing changes when there is no ViewPager2 ancestor or the child cannot scroll either way.
 */
package com.peldavio.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX: Float = 0.0f
    private var initialY: Float = 0.0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up the parents until it reaches a ViewPager2, or returns null when it runs out
            // of View parents.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canScrollInDirection(direction: Float, orientation: Int): Boolean =
        when (orientation) {
            // The sign is negated because a finger moving positively, for example dx = +30, drags
            // content toward the start, so the child is asked about direction -1.
            0 -> child?.canScrollHorizontally(-direction.sign.toInt()) ?: false
            1 -> child?.canScrollVertically(-direction.sign.toInt()) ?: false
            else -> throw IllegalArgumentException()
        }

    // 如果ViewPage2左右或上下还内嵌了其它ViewPage2，且内嵌的ViewPage2是RecyclerView或ViewPage，可在此解决滑动冲突
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.run {
            val orientation = this.orientation
            if (!canScrollInDirection(-1f, orientation) && !canScrollInDirection(1f, orientation)) {
                return@run
            }
            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialX = ev.x
                initialY = ev.y
                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // 计算用户真实想要滚动的方向
                val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // 再次检查父ViewPage是否应该滚动
                        // 如果目标ViewPage将不会滚动，允许拦截事件
                        this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 询问子项在用户想要的轴上是否可以滚动
                        if (canScrollInDirection(if (isVpHorizontal) dx else dy, orientation)) {
                            // 允许子ViewPage滚动
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // 目标ViewPage将滚动， 且允许拦截事件
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        // Never returns true by itself; it only steers ancestors through
        // requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(ev)
    }
}
