/*
 * Holds the logistics list and a refresh layout as plain references. It has no inflate or bind
 * methods, so the caller must find these views itself and pass them to the constructor. getRoot
 * returns rootView typed as View rather than as SmartRefreshLayout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds activity_logistics_details: a refresh layout (the root) around the logistics list. */
public final class LogisticsDetailBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public LogisticsDetailBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
