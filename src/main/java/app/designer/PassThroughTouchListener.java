/*
 * Touch listener that returns false for every event, so the view handles touches normally.
 */
package app.designer;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
