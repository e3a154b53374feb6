/*
 * Touch listener that claims every event, so the attached view's own touch handling never runs.
 */
package com.peldavio.fabs.activity;

import android.view.MotionEvent;
import android.view.View;

public final class TalkListTouchListener implements View.OnTouchListener {

    // Consumes every touch event
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
