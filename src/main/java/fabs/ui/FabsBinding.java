/*
 * Inflates fragment_fabs_layout and turns it into typed fields. inflate builds the tree from the
 * layout resource; bind finds the refresh layout, the designer list, the no-data view and the
 * publish icon by id; and the constructor stores them next to the ConstraintLayout root. bind
 * throws as soon as any of the four is missing, so a binding made through bind holds no null view.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for fragment_fabs_layout.
 */
public final class FabsBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDesigner;
    public final com.peldavio.common.view.CustomNoDataView noDataView;
    public final androidx.appcompat.widget.AppCompatImageView ivPublish;

    public FabsBinding(androidx.constraintlayout.widget.ConstraintLayout root, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerViewDesigner, com.peldavio.common.view.CustomNoDataView noDataView, androidx.appcompat.widget.AppCompatImageView ivPublish) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerViewDesigner = recyclerViewDesigner;
        this.noDataView = noDataView;
        this.ivPublish = ivPublish;
    }

    /**
     * Shortcut that returns a detached tree, for callers that add the root to a parent themselves.
     */
    public static FabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToRoot false, LayoutInflater lets the parent supply the root's
        // layout params but leaves the attaching to the step below.
        View root = inflater.inflate(R.layout.fragment_fabs_layout, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation and before bind, so bind sees the same tree either
            // way.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that holds these ids, including one inflated elsewhere; findViewById
     * searches the root and its descendants and returns the first match for each id.
     */
    public static FabsBinding bind(View rootView) {
        // Holds the id currently looked up, so each exception names the right one.
        int id;
        id = R.id.refresh_layout;
        com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        // The message is built from the full resource name that getResourceName returns for the
        // missing id.
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view_designer;
        androidx.recyclerview.widget.RecyclerView recyclerViewDesigner = rootView.findViewById(id);
        if (recyclerViewDesigner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.no_data_view;
        com.peldavio.common.view.CustomNoDataView noDataView = rootView.findViewById(id);
        if (noDataView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_publish;
        androidx.appcompat.widget.AppCompatImageView ivPublish = rootView.findViewById(id);
        if (ivPublish == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast of rootView comes last, so a missing child is reported before a root of the
        // wrong type would be.
        return new FabsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, refreshLayout, recyclerViewDesigner, noDataView, ivPublish);
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout root.
        return root;
    }
}
