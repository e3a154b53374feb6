/*
 * Binds the activity_search_filter_category layout: a LinearLayout root with two RecyclerViews and
 * the reset and confirm text views. inflate builds the view tree and always passes its root to
 * bind, and bind can also be used on a root that is already inflated. bind requires all four
 * children and throws on the first one it cannot find, so no field of a returned binding is null.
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

/** Binds activity_search_filter_category. */
public final class RecyclerSelectBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerSelect;

    public final RecyclerView recyclerExpand;

    public final TextView tvReset;

    public final TextView tvConfirm;

    /**
     * No checks are made here; the non-null guarantee comes only from bind.
     */
    public RecyclerSelectBinding(LinearLayout rootView, RecyclerView recyclerSelect, RecyclerView recyclerExpand, TextView tvReset, TextView tvConfirm) {
        this.rootView = rootView;
        this.recyclerSelect = recyclerSelect;
        this.recyclerExpand = recyclerExpand;
        this.tvReset = tvReset;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached, with parent used only for layout params, and is then added
     * to parent only when attachToParent is true; in that case parent must not be null.
     */
    public static RecyclerSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_filter_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order: recycler_select, recycler_expand, tv_reset, tv_confirm. id
     * tracks the current lookup, so the exception names the first child that is absent. rootView
     * must be a LinearLayout for the cast to succeed.
     */
    public static RecyclerSelectBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.recycler_select;
            RecyclerView recyclerSelect = ViewFinder.findChildViewById(id, rootView);
            if (recyclerSelect == null) {
                break missingId;
            }
            id = R.id.recycler_expand;
            RecyclerView recyclerExpand = ViewFinder.findChildViewById(id, rootView);
            if (recyclerExpand == null) {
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
            return new RecyclerSelectBinding((LinearLayout) rootView, recyclerSelect, recyclerExpand, tvReset, tvConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
