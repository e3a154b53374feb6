/*
 * Holds the new-arrival screen's views as final fields, each set once from the constructor
 * argument in the same order. The ConstraintLayout passed first serves as the root view.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.view.common.NotificationFloatWindowView;

/** Binds activity_new_arrival_layout. */
public final class ActivityNewArrivalBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * Typed as the app's own float-window view, so callers can use its methods without a cast.
     */
    public final NotificationFloatWindowView notificationWindow;

    public final RecyclerView topRecycler;

    public final ViewPager2 viewPager;

    public ActivityNewArrivalBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, NotificationFloatWindowView notificationWindow, RecyclerView topRecycler, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.notificationWindow = notificationWindow;
        this.topRecycler = topRecycler;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the first constructor argument unchanged, so whoever builds the binding decides
        // which view counts as the root.
        return rootView;
    }
}
