/*
 * Holds typed references to the views of the activity_search_filter_size layout: two RecyclerViews
 * plus reset and confirm TextViews under a LinearLayout root. inflate creates the tree and then
 * delegates to bind. bind looks up the four ids in order and either returns a complete binding or
 * throws for the first one that is absent.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds activity_search_filter_size. */
public final class SearchFilterSizeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView rvSizeSelect;

    public final RecyclerView rvSize;

    public final TextView tvReset;

    public final TextView tvConfirm;

    public SearchFilterSizeBinding(LinearLayout rootView, RecyclerView rvSizeSelect, RecyclerView rvSize, TextView tvReset, TextView tvConfirm) {
        this.rootView = rootView;
        this.rvSizeSelect = rvSizeSelect;
        this.rvSize = rvSize;
        this.tvReset = tvReset;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the tree is built detached. Its root's layout_* attributes have no
     * parent to produce LayoutParams until the root is added somewhere.
     */
    public static SearchFilterSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchFilterSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_filter_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run rv_size_select, rv_size, tv_reset, tv_confirm. If both RecyclerViews are absent,
     * the error names rv_size_select, because the first null stops the search.
     */
    public static SearchFilterSizeBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.rv_size_select;
            RecyclerView rvSizeSelect = ViewFinder.findChildViewById(id, rootView);
            if (rvSizeSelect == null) {
                break missingId;
            }
            id = R.id.rv_size;
            RecyclerView rvSize = ViewFinder.findChildViewById(id, rootView);
            if (rvSize == null) {
                break missingId;
            }
            id = R.id.tv_reset;
            TextView tvReset = ViewFinder.findChildViewById(id, rootView);
            if (tvReset == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewFinder.findChildViewById(id, rootView);
            if (tvConfirm == null) {
                break missingId;
            }
            // The LinearLayout cast happens only after all four lookups succeed, so a missing view
            // is reported before a wrong root type.
            return new SearchFilterSizeBinding((LinearLayout) rootView, rvSizeSelect, rvSize, tvReset, tvConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
