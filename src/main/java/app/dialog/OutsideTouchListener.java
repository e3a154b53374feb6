/*
 * Checks whether a touch on a dialog's window view falls inside the dialog content. The content
 * rectangle is the android.R.id.content view's frame, offset by the bound's left and top captured
 * at construction. Inside touches return false so normal handling continues. Outside touches reach
 * Dialog.onTouchEvent as a modified copy.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 判断点击区域是否在Dialog范围内
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left;

    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect bound) {
        this.dialog = dialog;
        this.left = bound.left;
        this.top = bound.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        View contentView = v.findViewById(android.R.id.content);

        float x = event.getX();
        float y = event.getY();

        // Example: content left 0, bound.left 40 and width 300 give a horizontal span from 40 to
        // 340.
        int left = contentView.getLeft() + this.left;
        int right = left + contentView.getWidth();

        int top = contentView.getTop() + this.top;
        int bottom = top + contentView.getHeight();

        RectF rectF = new RectF(left, top, right, bottom);

        // 如果是在对话框区域内点击
        if (rectF.contains(x, y)) {
            return false;
        }

        // The copy is changed instead of the event passed in, which the view still receives
        // unchanged.
        MotionEvent newEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // 如果是 9.0 以下的版本，就把触摸点改为 Dialog 左上角外超出触摸阈值的地方
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            // Example: a touchSlop of 16 gives (-17, -17), one pixel past the slop margin around
            // the dialog window.
            newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();

        return dialog.onTouchEvent(newEvent);
    }
}
