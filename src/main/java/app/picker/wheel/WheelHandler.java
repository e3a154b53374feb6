/*
 * Handles the scroll tasks' message codes on the looper of the thread that created the handler.
 * Code 1000 redraws the wheel, 2000 starts a FLING smooth scroll, and 3000 posts the selected-item
 * callback 200 ms later. Any other code is ignored.
 */
package app.picker.wheel;

import android.os.Handler;
import android.os.Message;

import com.peldavio.picker.kgwheel.KgWheelView;
import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {
    
    public final KgWheelView wheel;
    
    public WheelHandler(KgWheelView wheel) {
        this.wheel = wheel;
    }
    
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1000:
                wheel.invalidate();
                break;
            case 2000:
                wheel.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                // Without a listener, code 3000 falls through to the default case and does
                // nothing.
                if (wheel.onItemSelectedListener != null) {
                    wheel.postDelayed(new DelayedSelectRunnable(wheel), 200L);
                    break;
                }
            default:
                break;
        }
    }
}
