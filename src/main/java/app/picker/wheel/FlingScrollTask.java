/*
 * Runs one fling step each time it is scheduled. It moves the wheel's total scroll by
 * velocity/100, reduces the speed by 20, and sends message 1000 so WheelHandler redraws. Once the
 * speed is 20 or below, it cancels the schedule and sends 2000 so the wheel smooth-scrolls into
 * place. On a wheel that does not loop, passing an end clamps the scroll there and reverses the
 * motion at a speed of 40.
 */
package app.picker.wheel;

import com.peldavio.picker.kgwheel.KgWheelView;

import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {
    
    public final float initialVelocity;
    
    public float velocity;
    public final KgWheelView wheel;
    
    public FlingScrollTask(KgWheelView wheel, float velocityY) {
        
        this.wheel = wheel;
        initialVelocity = velocityY;
        // Marks the velocity as not yet initialised.
        velocity = Integer.MAX_VALUE;
    }
    
    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // The starting speed is capped at 2000 in either direction: -3500 becomes -2000, while
            // 1500 stays as it is.
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    velocity = 2000F;
                } else {
                    velocity = -2000;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheel.cancelFuture();
            wheel.handler.sendEmptyMessage(2000);
            return;
        }
        // A positive velocity lowers the total scroll: a velocity of 1000 subtracts 10. The int
        // cast drops the fraction, so 150 subtracts only 1.
        int i = (int) (velocity / 100F);
        float itemHeight = wheel.getTotalScrollY();
        float y = i;
        wheel.setTotalScrollY(itemHeight - y);
        if (!wheel.isLoop) {
            float itemHeigh = wheel.getItemHeight();
            // The bounds are the scroll values of the first and last items, measured from the
            // start item. For example, start item 2, item height 50 and 10 items give -100 and
            // 350.
            float top = (-wheel.getInitPosition()) * itemHeigh;
            float bottom = (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeigh;
            double scrollY = wheel.getTotalScrollY();
            double edgeMargin = 0.25D * itemHeigh;
            // Within a quarter item of an edge, the bound becomes the scroll value before this
            // step, so the check below bounces any step taken toward that edge.
            if (scrollY - edgeMargin < top) {
                top = wheel.getTotalScrollY() + y;
            } else if (wheel.getTotalScrollY() + edgeMargin > bottom) {
                bottom = wheel.getTotalScrollY() + y;
            }
            // Bounce back once the scroll passes either end.
            if (wheel.getTotalScrollY() <= top) {
                velocity = 40F;
                wheel.setTotalScrollY((int) top);
            } else if (wheel.getTotalScrollY() >= bottom) {
                wheel.setTotalScrollY((int) bottom);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F) {
            velocity += 20F;
        } else {
            velocity -= 20F;
        }
        wheel.handler.sendEmptyMessage(1000);
    }
}
