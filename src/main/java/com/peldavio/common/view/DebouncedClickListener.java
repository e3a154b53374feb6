/*
 * Click listener that counts taps and defers the reaction by 200 milliseconds, posting one
 * DeferredActionRunnable for each tap; the callback offers separate single-click and double-click
 * handlers.
 */
package com.peldavio.common.view;

import android.os.Handler;
import android.view.View;

import com.peldavio.designer.holder.ContItemClickListener;

public final class DebouncedClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final Handler handler;
    public int clickCount = 0;
    private final long CLICK_DELAY = 200;

    public interface ClickCallback {
        void onDoubleClick(View view);

        void onSingleClick(View view);
    }

    public DebouncedClickListener(ContItemClickListener contentItemBinder$onClickListener$1) {
        this.callback = contentItemBinder$onClickListener$1;
        // The no-argument Handler binds to the constructing thread's Looper, so this must be
        // constructed on a thread that has one, normally the main thread.
        this.handler = new Handler();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v10) {
        this.clickCount++;
        // Taps are counted and handled together once the delay has passed
        this.handler.postDelayed(new DeferredActionRunnable(0, this, v10), this.CLICK_DELAY);
    }
}
