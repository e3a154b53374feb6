// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.models.puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Picks an angle between the lowest and highest degree (by default -45 to 45). */
public class DegreeSeekBar extends SeekBar {

    /**
     * This stub builds on the platform SeekBar, whereas the EasyPhotos class is a View that draws
     * its own scale of degree marks.
     */
    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int currentDegrees);

        void onScrollEnd();
    }

    private int minDegree = -45;
    private ScrollingListener scrollingListener;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDegreeRange(-45, 45);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && scrollingListener != null) {
                    scrollingListener.onScroll(getCurrentDegrees());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (scrollingListener != null) {
                    scrollingListener.onScrollStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (scrollingListener != null) {
                    scrollingListener.onScrollEnd();
                }
            }
        });
    }

    public void setDegreeRange(int min, int max) {
        minDegree = min;
        setMax(max - min);
        setProgress(-min);
    }

    public int getCurrentDegrees() {
        return getProgress() + minDegree;
    }

    public void setCurrentDegrees(int degrees) {
        setProgress(degrees - minDegree);
    }

    public void setScrollingListener(ScrollingListener listener) {
        this.scrollingListener = listener;
    }
}
