/*
 * Binds the fragment_user_search layout, a ConstraintLayout root holding a refresh layout, a list,
 * an empty-state text and a no-data view, to public final fields. inflate creates the view tree
 * and passes its root to bind; bind can also be called on its own with an inflated root. Each
 * child is required: bind throws on the first one it cannot find, so a returned binding never has
 * a null field.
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

/** Binds fragment_user_search. */
public final class FragmentSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SmartRefreshLayout srlLoad;

    public final RecyclerView rvSingle;

    public final AppCompatTextView tvEmpty;

    public final CustomNoDataView noDataView;

    /**
     * The parameters come in a different order from the fields: noDataView second, rvSingle third,
     * srlLoad fourth and tvEmpty last. A direct caller must follow this signature, as bind does.
     */
    public FragmentSearchBinding(ConstraintLayout rootView, CustomNoDataView noDataView, RecyclerView rvSingle, SmartRefreshLayout srlLoad, AppCompatTextView tvEmpty) {
        this.rootView = rootView;
        this.noDataView = noDataView;
        this.rvSingle = rvSingle;
        this.srlLoad = srlLoad;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the return value is the inflated root itself. The addView
     * step runs only when attachToParent is true, and then parent must be non-null.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because id is reassigned before every lookup, the exception reports the first child that is
     * absent. For example, if tv_empty is absent, the two earlier lookups pass and the message
     * names tv_empty.
     */
    public static FragmentSearchBinding bind(View rootView) {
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
            return new FragmentSearchBinding((ConstraintLayout) rootView, noDataView, rvSingle, srlLoad, tvEmpty);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
