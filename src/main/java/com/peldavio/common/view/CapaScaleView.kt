package com.peldavio.common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import app.ui.dispatch.ViewActionTask

/**
 * A frame whose touched child can be pinched larger or smaller; when the fingers lift the child
 * springs back to its own size. Callers hear of the touch starting and ending on a child, of the
 * fingers lifting, of a cancelled touch and of children being removed. While a pinch runs, state
 * is 1 (growing) or 2 (shrinking); the [OnScaleListener] hears of it once the pinch has rested
 * for a moment.
 */
class CapaScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnScaleListener {
        fun onScaleUp()

        fun onScaleDown()
    }

    var listener: OnScaleListener? = null

    /** 0 at rest, 1 while the touched child grows, 2 while it shrinks. */
    var state = 0

    val scaleHandler = Handler(Looper.getMainLooper())

    private var onTouchUp: (() -> Unit)? = null
    private var onTouchStart: ((View) -> Unit)? = null
    private var onTouchEnd: ((View) -> Unit)? = null
    private var onCapaViewRemove: (() -> Unit)? = null
    private var eventListener: CapaScaleEventListener? = null

    private var touchedChild: View? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val child = touchedChild ?: return false
            val factor = detector.scaleFactor
            val scale = (child.scaleX * factor).coerceIn(MIN_SCALE, MAX_SCALE)
            child.scaleX = scale
            child.scaleY = scale
            state = if (factor >= 1f) 1 else 2
            scaleHandler.removeCallbacksAndMessages(null)
            scaleHandler.postDelayed(ViewActionTask(this@CapaScaleView, 1), NOTIFY_DELAY)
            return true
        }
    })

    fun setOnTouchUp(onTouchUp: () -> Unit) {
        this.onTouchUp = onTouchUp
    }

    fun setOnTouchStart(onTouchStart: (View) -> Unit) {
        this.onTouchStart = onTouchStart
    }

    fun setOnTouchEnd(onTouchEnd: (View) -> Unit) {
        this.onTouchEnd = onTouchEnd
    }

    fun setOnViewRemoved(onCapaViewRemove: () -> Unit) {
        this.onCapaViewRemove = onCapaViewRemove
    }

    fun setEventListener(listener: CapaScaleEventListener?) {
        eventListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A second finger turns the touch into a pinch on the child under the first one.
        return ev.pointerCount > 1 || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                if (touchedChild == null) {
                    touchedChild = findChildAt(event.getX(0), event.getY(0))
                    touchedChild?.let { onTouchStart?.invoke(it) }
                }
            }
            MotionEvent.ACTION_UP -> {
                finishTouch()
                onTouchUp?.invoke()
            }
            MotionEvent.ACTION_CANCEL -> {
                val child = touchedChild
                finishTouch()
                eventListener?.cancel(child, event.x, event.y)
            }
        }
        scaleDetector.onTouchEvent(event)
        return true
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        onCapaViewRemove?.invoke()
    }

    private fun finishTouch() {
        val child = touchedChild ?: return
        touchedChild = null
        child.animate().scaleX(1f).scaleY(1f).setDuration(RESTORE_DURATION).start()
        onTouchEnd?.invoke(child)
    }

    private fun findChildAt(x: Float, y: Float): View? {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE &&
                x >= child.left && x < child.right && y >= child.top && y < child.bottom
            ) {
                return child
            }
        }
        return null
    }

    companion object {
        private const val MIN_SCALE = 0.5f
        private const val MAX_SCALE = 4f
        private const val NOTIFY_DELAY = 300L
        private const val RESTORE_DURATION = 200L
    }
}
