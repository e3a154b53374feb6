/*
 * Inflates or wraps the fragment_event layout and keeps direct references to its refresh layout,
 * list and no-data view, so callers need not look them up again. Both inflate overloads end in
 * bind. bind looks up the three children in a fixed order. It either returns a binding with all of
 * them set or throws, naming the first one not found. The root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.event.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds fragment_event. */
public final class FragmentEventBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final CustomNoDataView noDataView;

    public FragmentEventBinding(ConstraintLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, CustomNoDataView noDataView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    public static FragmentEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs. parent still supplies layout params, and the separate addView does the attaching.
        // A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEventBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewFinder.findChildViewById(id, rootView);
            if (noDataView == null) {
                break missingId;
            }
            return new FragmentEventBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, noDataView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
