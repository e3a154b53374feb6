/*
 * Observes a boolean value and, each time it becomes true, selects the activity's current tab
 * again. A false value does nothing.
 */
package app.main.listener;

import androidx.lifecycle.Observer;

import com.peldavio.fabrique.main.activity.MainActivity;

public final class MainStateObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object object) {
        // The value must be a Boolean; null fails on unboxing and any other type fails the cast.
        if (((Boolean) object).booleanValue()) {
            MainActivity mainActivity = activity;
            mainActivity.selectTab(mainActivity.getCurrentTab());
        }
    }

    public MainStateObserver(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
