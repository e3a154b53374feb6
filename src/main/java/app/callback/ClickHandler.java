/*
 * Lets a screen wire clicks by id or by view. Ids are resolved through the implementer's
 * findViewById, and views that come back null are skipped without error. The default onClick does
 * nothing, so the implementer overrides it to act on taps.
 */
package app.callback;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Click handling of a screen: the views given to setOnClickListener report to onClick.
 */
public interface ClickHandler extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    /**
     * Passes the implementer itself as the listener, so taps arrive at its own onClick.
     */
    default void setOnClickListener(@IdRes int... ids) {
        setOnClickListener(this, ids);
    }

    default void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    default void setOnClickListener(View... views) {
        setOnClickListener(this, views);
    }

    default void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    default void onClick(View view) {
    }
}
