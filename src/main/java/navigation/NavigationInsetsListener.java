/*
 * On every global layout pass, updates how a NavigationView draws its top and bottom insets. It
 * reads the view's screen y. Top padding changes only when the at-top result flips, which avoids
 * calling setPadding on each pass. The top inset foreground follows that result. It then finds the
 * hosting Activity and enables the bottom inset foreground only in one case: the content view is
 * exactly as tall as the navigation view, and the navigation bar colour is not fully transparent.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.d_2;
import com.google.android.material.navigation.NavigationView;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        boolean sameHeight;
        boolean atTop;
        boolean navBarVisible;
        // getLocationOnScreen writes x into index 0 and y into index 1 of the given array, so
        // index 1 holds the y read next.
        this.navigationView.getLocationOnScreen(this.navigationView.i);
        atTop = this.navigationView.i[1] == 0;
        d_2 presenter = this.navigationView.g;
        if (presenter.p != atTop) {
            presenter.p = atTop;
            // Top padding only applies when there are no header views and the view sits at the top
            int topPadding = presenter.b.getChildCount() == 0 && presenter.p ? presenter.r : 0;
            View menuView = presenter.a;
            menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
        }
        this.navigationView.setDrawTopInsetForeground(atTop);
        NavigationView navigationView = this.navigationView;
        Context context = navigationView.getContext();
        Activity activity = null;
        // Unwraps ContextWrapper layers until an Activity appears. If a non-wrapper is reached
        // first, activity stays null and the bottom inset step is skipped.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                break;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (activity != null) {
            sameHeight = activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
            // Alpha 0 means a fully transparent bar colour. For example, 0x80000000 has alpha 128
            // and counts as visible.
            navBarVisible = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            navigationView.setDrawBottomInsetForeground(sameHeight && navBarVisible);
        }
    }
}
