/*
 * Holds the views of the featured list layout, whose root is a SmartRefreshLayout rather than a
 * ConstraintLayout. The class has only a constructor and getRoot, so instances are built by
 * passing the views in directly instead of through inflate or bind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_featured_fabs_list. */
public final class ActivityFeaturedFabsListBinding implements ViewBinding {
    public final SmartRefreshLayout refreshLayout;

    public final AppBarLayout appBarLayout;

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final TextView tvPageTitle;

    /** Same view as tvPageTitle; some callers use this name. */
    public final TextView headerView;

    public final AppCompatTextView tvShelves;

    /**
     * getRoot returns the first argument, refreshLayout.
     */
    public ActivityFeaturedFabsListBinding(SmartRefreshLayout refreshLayout, AppBarLayout appBarLayout, FrameLayout frameLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout4, TextView tvPageTitle, AppCompatTextView tvShelves) {
        this.refreshLayout = refreshLayout;
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.tvPageTitle = tvPageTitle;
        // This must stay after the tvPageTitle assignment, because reading the blank final field
        // through this before it is assigned does not compile.
        this.headerView = this.tvPageTitle;
        this.tvShelves = tvShelves;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return refreshLayout;
    }
}
