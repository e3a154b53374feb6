/*
 * Holds three views of the match layout as final fields, set once from the constructor. The
 * SmartRefreshLayout is also the root view that getRoot hands out.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_match_layout. */
public final class ActivityFeaturedMatchBinding implements ViewBinding {
    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerview;

    public final AppCompatTextView tvShelves;

    public ActivityFeaturedMatchBinding(SmartRefreshLayout refreshLayout, RecyclerView recyclerview, SmartRefreshLayout refreshLayout2, AppCompatTextView tvShelves) {
        this.refreshLayout = refreshLayout;
        this.recyclerview = recyclerview;
        this.tvShelves = tvShelves;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        // The refresh layout is the root, so attaching getRoot adds the whole layout.
        return refreshLayout;
    }
}
