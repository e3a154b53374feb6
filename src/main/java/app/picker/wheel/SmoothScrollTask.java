/*
 * Snaps the wheel by a set pixel offset, one step per scheduled run, each step moving a tenth of
 * the distance left. Each step sends 1000 so WheelHandler redraws. When one pixel or less is left,
 * or a wheel that does not loop would reach an end, it cancels the schedule and sends 3000, which
 * leads to the item-selected callback.
 */
package app.picker.wheel;

import com.peldavio.picker.kgwheel.KgWheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {
    
    public int realTotalOffset;
    
    public int realOffset;
    
    public final int offset;
    public final KgWheelView wheel;
    
    public SmoothScrollTask(KgWheelView wheel, int offset) {
        this.wheel = wheel;
        this.offset = offset;
        // Integer.MAX_VALUE means the offset has not been copied in yet; the first run copies it.
        realTotalOffset = Integer.MAX_VALUE;
        realOffset = 0;
    }
    
    @Override
    public final void run() {
        if (realTotalOffset == 2147483647) {
            realTotalOffset = offset;
        }
        
        // Move a tenth of the remaining distance, at least one pixel.
        realOffset = (int) ((float) realTotalOffset * 0.1F);
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }
        
        // For example, with 25 left the steps are 2, 2, 2 and then 1 each run once fewer than 20
        // are left. The last pixel is never applied.
        if (Math.abs(realTotalOffset) <= 1) {
            wheel.cancelFuture();
            wheel.handler.sendEmptyMessage(3000);
            return;
        }
        
        wheel.setTotalScrollY(wheel.getTotalScrollY() + realOffset);
        if(!wheel.isLoop) {
            float itemHeight = wheel.getItemHeight();
            float top = -wheel.getInitPosition() * itemHeight;
            float bottom = (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeight;
            if(wheel.getTotalScrollY() <= top || wheel.getTotalScrollY() >= bottom) {
                // The step that reached the edge is undone before stopping.
                wheel.setTotalScrollY(wheel.getTotalScrollY() - realOffset);
                wheel.cancelFuture();
                wheel.handler.sendEmptyMessage(3000);
                return;
            }
        }
        
        wheel.handler.sendEmptyMessage(1000);
        realTotalOffset = realTotalOffset - realOffset;
    }
}
