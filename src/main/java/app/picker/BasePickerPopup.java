/*
 * Base for bottom popups laid over a decor container. showWithAnimation attaches contentContainer
 * and plays inAnimation on rootContainer. dismissWithAnimation plays outAnimation and, when it
 * ends, posts a DismissRunnable that detaches the container and resets both flags. isAttached and
 * isDismissing stop show and dismiss from running twice. The constructor sets nothing, so a
 * subclass must fill config, both containers and both animations before either method or listener
 * is used.
 */
package app.picker;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class BasePickerPopup {
    public Animation inAnimation;
    public boolean isAttached;
    public boolean isDismissing;
    public final View.OnKeyListener keyListener = new View.OnKeyListener(){

        @Override
        public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
            // Only back-key down is handled. The event is consumed and the popup dismissed only
            // while it is shown; otherwise the key falls through.
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                BasePickerPopup popup = BasePickerPopup.this;
                if (popup.contentContainer.getParent() != null || popup.isAttached) {
                    popup.dismissWithAnimation();
                    return true;
                }
            }
            return false;
        }
    };
    public ViewGroup rootContainer;
    public PickerConfig config;
    public ViewGroup contentContainer;
    public Animation outAnimation;
    public final View.OnTouchListener touchListener = new View.OnTouchListener(){

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            // A touch down starts dismissal; returning false lets the touch still reach other
            // handlers.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                BasePickerPopup.this.dismissWithAnimation();
            }
            return false;
        }
    };

    public BasePickerPopup(Context context) {
    }

    public final void dismissWithAnimation() {
        // Calls made while the out animation runs are ignored until DismissRunnable clears the
        // flag.
        if (this.isDismissing) {
            return;
        }
        Animation.AnimationListener listener = new Animation.AnimationListener(){

            @Override
            public final void onAnimationEnd(Animation animation) {
                BasePickerPopup popup = BasePickerPopup.this;
                // Removal is posted to the decor container's queue instead of being done inside
                // the animation callback.
                popup.config.decorContainer.post(new DismissRunnable(popup));
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override
            public final void onAnimationStart(Animation animation) {
            }
        };
        this.outAnimation.setAnimationListener(listener);
        this.rootContainer.startAnimation(this.outAnimation);
        this.isDismissing = true;
    }

    public final void showWithAnimation() {
        // Does nothing if the container is already in a parent or marked attached.
        if (this.contentContainer.getParent() != null || this.isAttached) {
            return;
        }
        this.isAttached = true;
        ViewGroup container = this.contentContainer;
        this.config.decorContainer.addView(container);
        this.rootContainer.startAnimation(this.inAnimation);
        // Focus lets keyListener receive back presses.
        this.contentContainer.requestFocus();
    }
}
