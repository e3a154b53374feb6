package campaign.holder

import android.view.MotionEvent
import android.view.View
import com.peldavio.common.bean.HotArea
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Tells a tap from a drag on a hot-area view. It shares the down time, the moved flag and the down
 * coordinates through Ref holders that the caller owns. A tap is an ACTION_UP with no movement
 * beyond touchSlop, arriving less than clickTimeout ms after ACTION_DOWN. A tap posts a
 * HotAreaClickRunnable and consumes the event.
 */
class HotAreaTouchListener(
    private val downTime: Ref.LongRef,
    private val moved: Ref.BooleanRef,
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val touchSlop: Int,
    private val clickTimeout: Int,
    private val area: HotArea,
    private val holder: SubjectHolder,
    private val position: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime.element = System.currentTimeMillis()
                moved.element = false
                downX.element = event.x
                downY.element = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val xlen = event.x - downX.element
                val ylen = abs(event.y - downY.element)
                // With touchSlop 8, a drift of 10 px on either axis marks the gesture as a drag,
                // and the up event then opens nothing.
                if (ylen > touchSlop || abs(xlen) > touchSlop) {
                    moved.element = true
                }
            }
            MotionEvent.ACTION_UP -> {
                val currentTime = System.currentTimeMillis()
                if (!moved.element && currentTime - downTime.element < clickTimeout) {
                    // The event is copied because the runnable reads rawX and rawY after onTouch
                    // has returned, when the original may already be reused.
                    v.post(HotAreaClickRunnable(
                        view = v,
                        data = area,
                        event = MotionEvent.obtain(event),
                        holder = holder,
                        position = position
                    ))
                    return true
                }
                // After a drag or a slow press, the shared state is cleared before the next
                // gesture.
                downX.element = 0.0f
                downY.element = 0.0f
                downTime.element = 0
            }
        }
        // Down, move and non-tap up events are not consumed, so the view can still scroll or
        // handle them.
        return false
    }
}
