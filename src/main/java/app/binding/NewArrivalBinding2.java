/*
 * Holds typed references to the views of the fragment_new_arrival layout: a ConstraintLayout root,
 * a SmartRefreshLayout, a RecyclerView and a CustomNoDataView. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up the three children by id and then constructs the
 * binding. bind can also be called directly on a view tree that already exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.featured.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds fragment_new_arrival, the subscribed new-arrival list. */
public final class NewArrivalBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView topRecycler;

    @NonNull
    public final CustomNoDataView noDataView;

    /**
     * Does no lookup or checking of its own; bind is the path that makes sure each argument was
     * found under the root.
     */
    public NewArrivalBinding2(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView topRecycler, @NonNull CustomNoDataView noDataView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.topRecycler = topRecycler;
        this.noDataView = noDataView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewArrivalBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToParent false, so the root gets no parent
        // layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewArrivalBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, but passing parent still lets it build layout
        // params for the root. Attaching is done by hand below, so a true attachToParent with a
        // null parent fails on addView.
        View root = inflater.inflate(R.layout.fragment_new_arrival, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static NewArrivalBinding2 bind(@NonNull View rootView) {
        // The starting value never reaches the message, because each lookup assigns id before its
        // null check.
        int id = 0;
        missing: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missing;
            }
            id = R.id.top_recycler;
            RecyclerView topRecycler = ViewFinder.findChildViewById(id, rootView);
            if (topRecycler == null) {
                break missing;
            }
            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewFinder.findChildViewById(id, rootView);
            if (noDataView == null) {
                break missing;
            }
            // Reached only when all three lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new NewArrivalBinding2((ConstraintLayout) rootView, refreshLayout, topRecycler, noDataView);
        }
        // Reached only through a break. Example: refresh_layout is found but top_recycler is not,
        // so id still holds R.id.top_recycler and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
