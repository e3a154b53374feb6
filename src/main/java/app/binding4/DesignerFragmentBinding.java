/*
 * Inflates fragment_designer, whose root is a SmartRefreshLayout, and exposes its empty-state
 * text, its RecyclerView and the refresh layout. inflate passes no parent and looks up the two
 * children in order. A null lookup breaks out of the labelled block to a NullPointerException that
 * names the missing id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.designer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;
import androidx.viewbinding.ViewBinding;

/** 设计师页 Fragment（fragment_designer） */
public final class DesignerFragmentBinding implements ViewBinding {
    public final SmartRefreshLayout rootView;

    public final TextView noDataView;

    public final RecyclerView recyclerView;

    /**
     * inflate passes the root for both this field and rootView, so through inflate the two are the
     * same object.
     */
    public final SmartRefreshLayout refreshLayout;

    public DesignerFragmentBinding(SmartRefreshLayout rootView, TextView noDataView,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DesignerFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout parameters from a
        // parent, and the caller must add it to a view hierarchy.
        View root = inflater.inflate(R.layout.fragment_designer, null, false);
        int id;
        missingId: {
            id = R.id.no_data_view;
            TextView noDataView = (TextView) ViewFinder.findChildViewById(id, root);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh layout is the root itself rather than a child that is looked up, so it
            // needs no id check. The cast requires the root of the layout to be a
            // SmartRefreshLayout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) root;

            return new DesignerFragmentBinding(refreshLayout, noDataView,
                    recyclerView, refreshLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
