/*
 * Holds typed references to the fragment_new_arrival_history_layout views: a ConstraintLayout
 * root, a SmartRefreshLayout, a RecyclerView, two more ConstraintLayouts, an AppCompatTextView, a
 * CustomNoDataView and a StickyHeadContainer. The inflate overloads create the tree and pass it to
 * bind. bind finds the seven children by id, stopping at the first one that is absent, and calls
 * the constructor only when all are present. Every field is final, so the binding keeps the views
 * found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.stickyheader.StickyHeadContainer;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.featured.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds fragment_new_arrival_history_layout, the new-arrival history by month. */
public final class NewArrivalHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout clPointMonth;

    @NonNull
    public final AppCompatTextView tvPointMouth;

    @NonNull
    public final ConstraintLayout clNoData;

    @NonNull
    public final CustomNoDataView noDataView;

    @NonNull
    public final StickyHeadContainer shcView;

    /**
     * Plain field assignment with no lookups; the non-null guarantee on the fields comes from
     * bind, not from here.
     */
    public NewArrivalHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout clPointMonth, @NonNull AppCompatTextView tvPointMouth, @NonNull ConstraintLayout clNoData, @NonNull CustomNoDataView noDataView, @NonNull StickyHeadContainer shcView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.clPointMonth = clPointMonth;
        this.tvPointMouth = tvPointMouth;
        this.clNoData = clNoData;
        this.noDataView = noDataView;
        this.shcView = shcView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewArrivalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, which yields a detached root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewArrivalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false because with true the inflater would return parent
        // instead of the inflated layout, and bind would then search and cast the wrong view. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_new_arrival_history_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static NewArrivalHistoryBinding bind(@NonNull View rootView) {
        // id tracks the view currently being looked up, so the throw after the block can report
        // it.
        int id = 0;
        missing: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missing;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.cl_point_month;
            ConstraintLayout clPointMonth = ViewFinder.findChildViewById(id, rootView);
            if (clPointMonth == null) {
                break missing;
            }
            // Checked after cl_point_month, so if both are absent the error names cl_point_month
            // rather than tv_point_mouth.
            id = R.id.tv_point_mouth;
            AppCompatTextView tvPointMouth = ViewFinder.findChildViewById(id, rootView);
            if (tvPointMouth == null) {
                break missing;
            }
            id = R.id.cl_no_data;
            ConstraintLayout clNoData = ViewFinder.findChildViewById(id, rootView);
            if (clNoData == null) {
                break missing;
            }
            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewFinder.findChildViewById(id, rootView);
            if (noDataView == null) {
                break missing;
            }
            // Last lookup; reaching it means the six views before it were all found.
            id = R.id.shc_view;
            StickyHeadContainer shcView = ViewFinder.findChildViewById(id, rootView);
            if (shcView == null) {
                break missing;
            }
            // The only path that returns. The cast requires the layout's root to be a
            // ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
            // error.
            return new NewArrivalHistoryBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, clPointMonth, tvPointMouth, clNoData, noDataView, shcView);
        }
        // Only reachable by a break; getResourceName turns the stored id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
