/*
 * Copies each observed Boolean into the activity's tab state flag, which BottomMarginAnimator
 * reads to choose its margin direction. A null value fails on unboxing.
 */
package app.main.listener;

import androidx.lifecycle.Observer;

import com.peldavio.fabrique.main.activity.MainActivity;

public final class SetBooleanObserver implements Observer {
    public final MainActivity activity;

    @Override
    public final void onChanged(Object object) {
        MainActivity mainActivity = activity;
        mainActivity.setTabStateEnabled(((Boolean) object).booleanValue());
    }

    public SetBooleanObserver(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
