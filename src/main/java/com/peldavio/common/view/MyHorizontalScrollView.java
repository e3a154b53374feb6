/*
 * Reports a horizontal scroller's state to one listener: dragging, coasting after release, and
 * idle. A move reports TOUCH_SCROLL and cancels any pending check. Lifting the finger posts a
 * runnable that samples scrollX every 50 ms on the shared handler. It reports FLING while the
 * samples differ and IDLE once two consecutive samples match, which ends the loop.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {

    public OnScrollViewListener scrollListener;

    public enum ScrollType {
        IDLE,
        TOUCH_SCROLL,
        FLING,
    }

    /**
     * Starts far outside normal scroll positions. The first check after the first release
     * therefore sees a change and reports FLING before it can report IDLE.
     */
    public int lastScrollX = -9999999;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so checks
     * run on that thread.
     */
    public Handler handler;
    public final ScrollStateChecker scrollChecker = new ScrollStateChecker();

    public class ScrollStateChecker implements Runnable {
        @Override
        public final void run() {
            int newX = getScrollX();
            // Two equal samples 50 ms apart mean scrolling has stopped. removeCallbacks drops any
            // queued repost so polling ends here.
            if (lastScrollX == newX) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(ScrollType.IDLE);
                }
                handler.removeCallbacks(this);
            } else {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(ScrollType.FLING);
                }
                // The sample is stored before reposting, so the next run compares against the
                // position from 50 ms earlier.
                lastScrollX = getScrollX();
                handler.postDelayed(this, 50);
            }
        }
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
    }

    public MyHorizontalScrollView(Context context) {
        super(context);
        handler = new Handler();
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            default:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_DOWN:
                break;
            // A new drag during a fling cancels the polling loop. It restarts on the next release.
            case MotionEvent.ACTION_MOVE:
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(ScrollType.TOUCH_SCROLL);
                }
                handler.removeCallbacks(scrollChecker);
                break;
            case MotionEvent.ACTION_UP:
                handler.post(scrollChecker);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollViewListener {
        void onScrollStateChanged(ScrollType scrollType);
    }
}
