/*
 * Wraps views of the designer production layout that a caller has already found. The refresh
 * layout doubles as the root, and both recycler fields point at one view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds fragment_designer_production. */
public final class DesignerProductionBinding implements ViewBinding {
    public final SmartRefreshLayout refreshLayout;

    public final FrameLayout noDataView;

    public final RecyclerView recyclerView;

    /** Same view as recyclerView; some callers use this name. */
    public final RecyclerView recyclerview;

    /**
     * recyclerview is copied from recyclerView rather than taken as an argument, so the two fields
     * always hold the same view.
     */
    public DesignerProductionBinding(SmartRefreshLayout refreshLayout, FrameLayout noDataView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout3) {
        this.refreshLayout = refreshLayout;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.recyclerview = this.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return refreshLayout;
    }
}
