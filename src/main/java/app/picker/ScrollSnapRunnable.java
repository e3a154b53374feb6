package app.picker;

import com.peldavio.picker.view.ScrollPickerView;

/**
 * Reposts itself every 30 ms until the scroll position is unchanged between two runs, then snaps
 * once.
 */
public final class ScrollSnapRunnable
implements Runnable {
    public final ScrollPickerView pickerView;

    public ScrollSnapRunnable(ScrollPickerView scrollPickerView) {
        this.pickerView = scrollPickerView;
    }

    @Override
    public final void run() {
        ScrollPickerView view = this.pickerView;
        int n11 = ScrollPickerView.computeScrollY(view);
        int n12 = view.lastScrollY;
        if (n12 != n11) {
            // Still scrolling: remember the position and check again shortly
            view.lastScrollY = ScrollPickerView.computeScrollY(view);
            view.postDelayed(view.snapRunnable, 30L);
        } else {
            int n14 = view.itemHeight;
            // A non-positive itemHeight skips snapping and avoids dividing by zero.
            if (n14 > 0) {
                // With itemHeight 100 and lastScrollY 260, offset 60 is at least 50, so scroll by
                // 40 to 300. At 230, offset 30 scrolls by -30 to 200.
                int offset = n12 % n14;
                if (offset == 0) {
                    return;
                }
                int n10 = n14 / 2;
                // Snap to the nearer item boundary
                if (offset >= n10) {
                    view.smoothScrollBy(0, n14 - offset);
                } else if (offset < n10) {
                    view.smoothScrollBy(0, -offset);
                }
            }
        }
    }
}
