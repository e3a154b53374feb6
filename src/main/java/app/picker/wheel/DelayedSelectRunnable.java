/*
 * When run, reports the wheel's current item to its item-selected listener. WheelHandler posts it
 * 200 ms after a smooth scroll ends.
 */
package app.picker.wheel;

import com.peldavio.picker.kgwheel.KgWheelView;

public final class DelayedSelectRunnable implements Runnable {
    
    public final KgWheelView wheel;
    
    public DelayedSelectRunnable(KgWheelView wheelView) {
        wheel = wheelView;
    }
    
    @Override
    public final void run() {
        wheel.onItemSelectedListener.onItemSelected(wheel.getCurrentItem());
    }
}
