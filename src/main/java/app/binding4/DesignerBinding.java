/*
 * Gives typed access to the views of a designer list fragment: a refreshable RecyclerView and an
 * empty-state view inside a ConstraintLayout, all supplied by the caller through the constructor.
 */
package app.binding4;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.CustomNoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds designer_fragment_layout. */
public final class DesignerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    /** Same view as recyclerView; some callers use this name. */
    public final RecyclerView recyclerViewDesigner;

    public final CustomNoDataView noDataView;

    /** Same view as noDataView; some callers use this name. */
    public final CustomNoDataView stateLayout;

    public final SmartRefreshLayout refreshLayout;

    public DesignerBinding(ConstraintLayout rootView, RecyclerView recyclerView, CustomNoDataView noDataView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        // Copies the reference rather than doing another lookup, so both names are one
        // RecyclerView and an adapter set through either is seen by both.
        this.recyclerViewDesigner = this.recyclerView;
        this.noDataView = noDataView;
        // The same aliasing applies here: showing or hiding the empty state through either name
        // changes the one shared view.
        this.stateLayout = this.noDataView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
