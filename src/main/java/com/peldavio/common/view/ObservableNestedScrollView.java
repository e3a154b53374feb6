/*
 * A NestedScrollView subclass that owns a Handler. All pending callbacks and messages on that
 * handler are cleared when the view leaves its window. Scroll changes pass straight through to
 * NestedScrollView.
 */
package com.peldavio.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView {
    public static final int defaultValue = 0;

    public final MessageHandler messageHandler = new MessageHandler();

    /**
     * A static nested class, so the handler holds no implicit reference to the view. The
     * no-argument Handler binds to the looper of the thread that builds the view.
     */
    private static class MessageHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                int mScrollY = defaultValue;
            }
        }
    }

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet as) {
        super(context, as);
    }

    public ObservableNestedScrollView(Context context, AttributeSet as, int i) {
        super(context, as, i);
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
        super.onScrollChanged(scrollX, scrollY, oldX, oldY);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending callback and message, so none run after the view is
        // detached.
        messageHandler.removeCallbacksAndMessages(null);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
    }

    public interface OnScrollStatusListener {
    }
}
