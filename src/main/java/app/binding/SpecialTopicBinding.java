/*
 * Groups views of the activity_special_topic layout, already found by the caller, into one
 * ViewBinding, with anchorView as a second name for the title view. It has no inflate or bind
 * method, so the constructor is the only way to build it. getRoot hands back the root it was
 * given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_special_topic. */
public final class SpecialTopicBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final AppCompatTextView noDataView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvPageTitle;

    /** Same view as tvPageTitle; some callers use this name. */
    public final TextView anchorView;

    /**
     * Stores each argument unchecked; a null passed here stays null in the field.
     */
    public SpecialTopicBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, AppCompatTextView noDataView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvPageTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvPageTitle = tvPageTitle;
        this.anchorView = this.tvPageTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
