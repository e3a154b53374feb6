/*
 * Snaps a ScrollPickerView to the nearest item once scrolling stops. While the scroll position
 * keeps changing, it records the position and reposts the view's snapRunnable every 30 ms. When
 * two readings match, it scrolls by the remainder to an item boundary.
 */
package app.picker;

import com.peldavio.picker.view.ScrollPickerView;

public final class ScrollSnapRunnable
implements Runnable {
    public final ScrollPickerView pickerView;

    public ScrollSnapRunnable(ScrollPickerView scrollPickerView) {
        this.pickerView = scrollPickerView;
    }

    @Override
    public final void run() {
        ScrollPickerView view = this.pickerView;
        int scrollY = ScrollPickerView.computeScrollY(view);
        int lastScrollY = view.lastScrollY;
        if (lastScrollY != scrollY) {
            // Still scrolling: remember the position and check again shortly
            view.lastScrollY = ScrollPickerView.computeScrollY(view);
            view.postDelayed(view.snapRunnable, 30L);
        } else {
            int itemHeight = view.itemHeight;
            if (itemHeight > 0) {
                // With an itemHeight of 0 or less, snapping is skipped, which also avoids a modulo
                // by zero. For example, with itemHeight 100 and scroll 260, offset is 60, which is
                // at least 50, so it scrolls by 40 to reach 300. At 230, offset is 30, so it
                // scrolls by -30 to reach 200.
                int offset = lastScrollY % itemHeight;
                if (offset == 0) {
                    return;
                }
                int halfItemHeight = itemHeight / 2;
                // Snap to the nearer item boundary
                if (offset >= halfItemHeight) {
                    view.smoothScrollBy(0, itemHeight - offset);
                } else if (offset < halfItemHeight) {
                    view.smoothScrollBy(0, -offset);
                }
            }
        }
    }
}
