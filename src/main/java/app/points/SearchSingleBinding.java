/*
 * Holds typed references to the views of the fragment_search_single layout under a
 * ConstraintLayout root. These are an AppBarLayout, a remark TextView, a GoodsSortTitleView, a
 * correction TextView, a SmartRefreshLayout with a RecyclerView, a no-data LinearLayout, a
 * FrameLayout and a CustomNoDataView. Callers either inflate the layout, which delegates to bind,
 * or pass an existing tree to bind directly. bind resolves the nine ids one after another and
 * stops at the first that yields null, throwing with that id's resource name. Only when all nine
 * are found does it cast the root and construct the binding.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.peldavio.common.view.CustomNoDataView;
import com.peldavio.common.view.GoodsSortTitleView;
import com.peldavio.search.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds fragment_search_single. */
public final class SearchSingleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * Filled from the view with id tv_remark. The field name and the id differ, so search the
     * layout for tv_remark when changing it.
     */
    public final TextView remarkView;

    public final GoodsSortTitleView sortView;

    public final TextView tvCorrect;

    public final SmartRefreshLayout srlLoad;

    public final RecyclerView rvSingle;

    public final LinearLayout llNoData;

    public final FrameLayout container;

    public final CustomNoDataView noDataView;

    /**
     * Stores the arguments as given, with no checks; bind is the path that ensures every field is
     * non-null.
     */
    public SearchSingleBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, TextView remarkView, GoodsSortTitleView sortView, TextView tvCorrect, SmartRefreshLayout srlLoad, RecyclerView rvSingle, LinearLayout llNoData, FrameLayout container, CustomNoDataView noDataView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.remarkView = remarkView;
        this.sortView = sortView;
        this.tvCorrect = tvCorrect;
        this.srlLoad = srlLoad;
        this.rvSingle = rvSingle;
        this.llNoData = llNoData;
        this.container = container;
        this.noDataView = noDataView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SearchSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and calls addView itself, so bind sees the same tree
     * whether or not it is attached. With attachToParent true, parent must not be null.
     */
    public static SearchSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchSingleBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, which the throw below relies on to
        // name the culprit. For example, a layout lacking srl_load ends the block there with id
        // set to R.id.srl_load, leaving rv_single and the later views unchecked.
        int id = 0;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewFinder.findChildViewById(id, rootView);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.tv_remark;
            TextView remarkView = ViewFinder.findChildViewById(id, rootView);
            if (remarkView == null) {
                break missingId;
            }
            id = R.id.sort_view;
            GoodsSortTitleView sortView = ViewFinder.findChildViewById(id, rootView);
            if (sortView == null) {
                break missingId;
            }
            id = R.id.tv_correct;
            TextView tvCorrect = ViewFinder.findChildViewById(id, rootView);
            if (tvCorrect == null) {
                break missingId;
            }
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
            id = R.id.ll_no_data;
            LinearLayout llNoData = ViewFinder.findChildViewById(id, rootView);
            if (llNoData == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewFinder.findChildViewById(id, rootView);
            if (container == null) {
                break missingId;
            }
            id = R.id.no_data_view;
            CustomNoDataView noDataView = ViewFinder.findChildViewById(id, rootView);
            if (noDataView == null) {
                break missingId;
            }
            return new SearchSingleBinding((ConstraintLayout) rootView, appBarLayout, remarkView, sortView, tvCorrect, srlLoad, rvSingle, llNoData, container, noDataView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
