/*
 * Binds activity_select_topic_layout by checking three named views under the root and wrapping
 * them, with the root, in one object. bind throws as soon as a view is missing, naming its
 * resource, instead of jumping to a shared throw at the end.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for activity_select_topic_layout.
 */
public final class ActivitySelectTopicLayoutBinding implements ViewBinding {
    /**
     * Public, and it is the value getRoot returns. It is typed as ConstraintLayout, though getRoot
     * exposes it only as View.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView tvNoData;
    public final com.peldavio.common.view.CustomNoDataView noDataView;

    public ActivitySelectTopicLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView tvNoData, com.peldavio.common.view.CustomNoDataView noDataView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
        this.noDataView = noDataView;
    }

    public static ActivitySelectTopicLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelectTopicLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_topic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectTopicLayoutBinding bind(View rootView) {
        int id;
        id = R.id.recycler_view;
        // Searches with the root's own findViewById rather than a child-only helper, so the root
        // view itself can match an ID as well as its descendants.
        androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            // Example: with no recycler_view in the layout this throws with a name ending in
            // id/recycler_view, and tv_no_data and no_data_view are never looked up.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_no_data;
        androidx.appcompat.widget.AppCompatTextView tvNoData = rootView.findViewById(id);
        if (tvNoData == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.no_data_view;
        com.peldavio.common.view.CustomNoDataView noDataView = rootView.findViewById(id);
        if (noDataView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast demands a ConstraintLayout root; otherwise it throws ClassCastException even
        // when all three views were found.
        return new ActivitySelectTopicLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, tvNoData, noDataView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
