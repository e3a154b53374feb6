/*
 * Builds ValueAnimators that slide a floating window between its current position and a point just
 * beyond one screen edge. The edge comes from the SidePattern; for patterns not listed, it is
 * whichever edge the window is closest to. createSnapAnimator runs from the off-screen point back
 * to the current coordinate, and createExpandAnimator runs from the current coordinate out to it.
 * Both return an unstarted animator with an EdgeAnimatorUpdateListener attached.
 */
package app.floatanim

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import app.anim.AnimatorProvider
import com.lzf.easyfloat.enums.SidePattern
import kotlin.math.min

/**
 * <p>
 * 悬浮窗贴边滑入/滑出动画
 * <p>
 **/
class WindowEdgeAnimator : AnimatorProvider {

    private fun createAnimator(
        view: View,
        params: LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern,
        expand: Boolean
    ): ValueAnimator? {
        val screenSize = Rect()
        windowManager.defaultDisplay.getRectSize(screenSize)

        // 测量边界值
        val left = params.x
        // Gaps to each screen edge use view.right and view.bottom as the window's width and
        // height. For example, a screen 1080 wide with params.x 100 and view.right 200 gives left
        // 100 and right 780, so the window heads left.
        val right: Int = screenSize.right - (view.right + params.x)
        val top = params.y
        val bottom: Int = screenSize.bottom - (view.bottom + params.y)
        val horizontal = min(left, right)
        val vertical = min(top, bottom)

        // 判断贴靠边界
        val (x, y, isX) = when (sidePattern) {
            SidePattern.DEFAULT, SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> {
                // A tie (left == right) goes to the right edge. The left target -view.right puts
                // the window's right side exactly at x 0.
                if (left < right) Triple(params.x, -view.right, true)
                else Triple(params.x, screenSize.right, true)
            }
            SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> {
                if (top < bottom) Triple(
                    params.y,
                    -view.bottom,
                    false
                )
                else Triple(
                    params.y,
                    screenSize.bottom + getStatusBarOffset(view, params),
                    false
                )
            }
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> Triple(
                params.x,
                -view.right,
                true
            )
            SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> Triple(
                params.x,
                screenSize.right,
                true
            )
            SidePattern.TOP, SidePattern.RESULT_TOP -> Triple(
                params.y,
                -view.bottom,
                false
            )
            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> {
                Triple(
                    params.y,
                    screenSize.bottom + getStatusBarOffset(view, params),
                    false
                )
            }
            else -> {
                // Picks the axis of the nearest edge, horizontal on a tie, then the nearer side on
                // that axis.
                if (horizontal <= vertical) {
                    // 贴近左右
                    if (left < right) Triple(params.x, -view.right, true)
                    else Triple(params.x, screenSize.right, true)
                } else {
                    // 贴近上下
                    if (top < bottom) Triple(
                        params.y,
                        -view.bottom,
                        false
                    )
                    else Triple(
                        params.y,
                        screenSize.bottom + getStatusBarOffset(view, params),
                        false
                    )
                }
            }
        }

        // Reorders the values so first is the off-screen target and second the current coordinate;
        // the listener itself only reads third.
        val output = Triple(y, x, isX)
        // Expand runs current to target and snap runs target to current. In the example above,
        // expand goes 100 to -200.
        val animator = ValueAnimator.ofInt(
            if (expand) output.second else output.first,
            if (expand) output.first else output.second
        )
        animator.addUpdateListener(EdgeAnimatorUpdateListener(output,
            params,
            windowManager,
            view,
            animator))
        return animator
    }


    /**
     * 若显示在StatusBar区域
     */
    private fun getStatusBarOffset(view: View, params: LayoutParams): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The status bar height is returned only when the view's on-screen top equals params.y,
        // pushing the bottom target further down; otherwise 0.
        if (location[1] == params.y) {
            val context = view.context.applicationContext
            val resId =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimen is not found, so the offset then stays 0.
            if (resId > 0) {
                return context.resources.getDimensionPixelSize(resId)
            }
        }
        return 0
    }

    override fun createSnapAnimator(
        view: View,
        params: LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): ValueAnimator? {
        return createAnimator(view, params, windowManager, sidePattern, false)
    }

    override fun createExpandAnimator(
        view: View,
        params: LayoutParams,
        windowManager: WindowManager,
        sidePattern: SidePattern
    ): ValueAnimator? {
        return createAnimator(view, params, windowManager, sidePattern, true)
    }
}
