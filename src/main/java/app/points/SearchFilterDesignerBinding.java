/*
 * Holds typed references to the views of the activity_search_filter_designer layout. These are a
 * search EditText, a close icon, a RecyclerView, an empty-state TextView, an IndexableLayout and a
 * CommonBottomView, all under a LinearLayout root. The inflate overloads build the view tree and
 * pass it to bind. bind resolves the six child ids in a fixed order and builds the binding only if
 * every lookup returns a view; otherwise it throws, naming the first id that failed.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.common.view.CommonBottomView;
import com.peldavio.indexablerv.IndexableLayout;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds activity_search_filter_designer. */
public final class SearchFilterDesignerBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with
     * a different root type fails with ClassCastException.
     */
    public final LinearLayout rootView;

    public final EditText etSearch;

    public final ImageView ivClose;

    public final RecyclerView recyclerSelect;

    public final TextView tvNoSearchData;

    public final IndexableLayout indexDesigner;

    public final CommonBottomView bottomView;

    /**
     * Public and unchecked: a caller that builds one directly skips the null checks that bind
     * performs.
     */
    public SearchFilterDesignerBinding(LinearLayout rootView, EditText etSearch, ImageView ivClose, RecyclerView recyclerSelect, TextView tvNoSearchData, IndexableLayout indexDesigner, CommonBottomView bottomView) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivClose = ivClose;
        this.recyclerSelect = recyclerSelect;
        this.tvNoSearchData = tvNoSearchData;
        this.indexDesigner = indexDesigner;
        this.bottomView = bottomView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchFilterDesignerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false, so parent only supplies layout params.
     * Attaching is done by addView afterwards, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static SearchFilterDesignerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_filter_designer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFilterDesignerBinding bind(View rootView) {
        // Tracks the id being looked up, so after a break it still names the view that came back
        // null. The initial 0 is overwritten before any break can happen.
        int id = 0;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewFinder.findChildViewById(id, rootView);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewFinder.findChildViewById(id, rootView);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.recycler_select;
            RecyclerView recyclerSelect = ViewFinder.findChildViewById(id, rootView);
            if (recyclerSelect == null) {
                break missingId;
            }
            id = R.id.tv_no_search_data;
            TextView tvNoSearchData = ViewFinder.findChildViewById(id, rootView);
            if (tvNoSearchData == null) {
                break missingId;
            }
            id = R.id.index_designer;
            IndexableLayout indexDesigner = ViewFinder.findChildViewById(id, rootView);
            if (indexDesigner == null) {
                break missingId;
            }
            id = R.id.bottom_view;
            CommonBottomView bottomView = ViewFinder.findChildViewById(id, rootView);
            if (bottomView == null) {
                break missingId;
            }
            return new SearchFilterDesignerBinding((LinearLayout) rootView, etSearch, ivClose, recyclerSelect, tvNoSearchData, indexDesigner, bottomView);
        }
        // Reached only through a break. getResourceName turns the failing id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
