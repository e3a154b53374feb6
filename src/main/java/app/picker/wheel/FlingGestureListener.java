/*
 * Turns a fling on the wheel into a FlingScrollTask that the wheel's executor runs every 5 ms,
 * starting at once, with the vertical velocity as its input. The new future replaces the one held
 * before, and returning true consumes the event.
 */
package app.picker.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.peldavio.picker.kgwheel.KgWheelView;

import java.util.concurrent.TimeUnit;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    
    public final KgWheelView wheel;
    
    public FlingGestureListener(KgWheelView wheel) {
        this.wheel = wheel;
    }
    
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheel.cancelFuture();
        wheel.scheduledFuture = wheel.executor.scheduleWithFixedDelay(new FlingScrollTask(wheel, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
        return true;
    }
}
