/*
 * Wraps an inflated fragment_designer_search layout: its ConstraintLayout root plus the refresh
 * layout, list, empty-text and no-data views inside it. Either inflate the layout through inflate,
 * or pass an existing root to bind. Both paths end in bind, which checks the four children one by
 * one and refuses to build a binding if any is absent, so its public fields can be used without
 * null checks.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.search.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds fragment_designer_search. */
public final class FragmentDesignerSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SmartRefreshLayout srlLoad;

    public final RecyclerView rvSingle;

    public final AppCompatTextView tvEmpty;

    public final CustomNoDataView noDataView;

    /**
     * Assigns each view unchecked; building through bind is what ensures that all five views are
     * present.
     */
    public FragmentDesignerSearchBinding(ConstraintLayout rootView, SmartRefreshLayout srlLoad, RecyclerView rvSingle, AppCompatTextView tvEmpty, CustomNoDataView noDataView) {
        this.rootView = rootView;
        this.srlLoad = srlLoad;
        this.rvSingle = rvSingle;
        this.tvEmpty = tvEmpty;
        this.noDataView = noDataView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is not
     * added anywhere; the caller places it.
     */
    public static FragmentDesignerSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself, because attachToRoot is always false; attaching happens
     * only through the explicit addView, which runs only when attachToParent is true and then
     * needs a non-null parent.
     */
    public static FragmentDesignerSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_designer_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in field order, and id always holds the id of the view being sought. The
     * first null result jumps past the return to the throw, which names the resource behind that
     * id. rootView must be a ConstraintLayout, or the cast fails.
     */
    public static FragmentDesignerSearchBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.srl_load;
            SmartRefreshLayout srlLoad = ViewFinder.findChildViewById(id, rootView);
            if (srlLoad == null) {
                break missingId;
            }
            id = R.id.rv_single;
            RecyclerView rvSingle = ViewFinder.findChildViewById(id, rootView);
            if (rvSingle == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            AppCompatTextView tvEmpty = ViewFinder.findChildViewById(id, rootView);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewFinder.findChildViewById(id, rootView);
            if (noDataView == null) {
                break missingId;
            }
            return new FragmentDesignerSearchBinding((ConstraintLayout) rootView, srlLoad, rvSingle, tvEmpty, noDataView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
