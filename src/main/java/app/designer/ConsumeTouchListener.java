/*
 * Touch listener that returns true for every event, so the view's own touch handling never runs.
 */
package app.designer;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
