/*
 * Watches for the soft keyboard by listening to global layouts of an Activity's or Dialog's
 * content view, registered in the constructor. Each layout compares the display height with the
 * bottom of the window's visible frame; a gap above 300 pixels counts as shown, and the listener
 * hears only when that state flips. The listener field is assigned after construction, and until
 * it is set no state is tracked.
 */
package app.base.callback;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * page: 键盘高度监听
 */
public final class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public View contentView;
    public Window window;
    public boolean keyboardVisible = false;

    /**
     * Null or any other type leaves contentView and window null, so nothing registers and
     * onGlobalLayout returns at once.
     */
    public KeyboardHeightWatcher(Object object) {
        if (object == null)
            return;
        if (object instanceof Activity) {
            final Activity activity = ((Activity) object);
            contentView = activity.findViewById(android.R.id.content);
            window = activity.getWindow();
        } else if (object instanceof Dialog) {
            final Dialog dialog = ((Dialog) object);
            contentView = dialog.findViewById(android.R.id.content);
            window = dialog.getWindow();
        }
        if (contentView != null && window != null) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public KeyboardListener listener;

    @Override
    public void onGlobalLayout() {
        if (contentView != null && window != null) {
            if (contentView.getHeight() == 0) {
                //高度为0时不处理
                return;
            }
            //获取屏幕的高度
            final Display display = window.getWindowManager().getDefaultDisplay();
            final Point screenSize = new Point();
            display.getSize(screenSize);
            final int screenHeight = screenSize.y;

            //获取内容显示区的高度
            final Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);

            //计算键盘高度
            final int keyboardHeight = (screenHeight - rect.bottom);
            if (listener != null) {
                boolean isVisible = keyboardHeight > 300;
                if (keyboardVisible != isVisible) {
                    keyboardVisible = isVisible;
                    listener.onKeyboardVisibilityChanged(keyboardVisible);
                }
            }
        }
    }

    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(boolean visibility);
    }
}
