/*
 * Binds the activity_search_filter_new layout. The inflate overloads build the view tree, and bind
 * checks that six named views exist before it constructs the binding. Unlike the other fields,
 * bottomLine and llBottom are not passed in; the constructor looks them up again on the root. The
 * constructor must therefore receive the root of this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.search.R;
import views.ViewFinder;

/** Binds activity_search_filter_new. */
public final class ActivitySearchFilterNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rvLeft;

    public final RecyclerView rvRight;

    public final View bottomLine;

    public final LinearLayout llBottom;

    public final TextView tvReset;

    public final TextView tvConfirm;

    /**
     * Takes tvConfirm and tvReset first and the root third, an order that differs from the field
     * declarations, so arguments must be matched by position with care.
     */
    public ActivitySearchFilterNewBinding(TextView tvConfirm, TextView tvReset, ConstraintLayout rootView, RecyclerView rvLeft, RecyclerView rvRight) {
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.rootView = rootView;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        // The callers check that both exist before they build the binding.
        this.bottomLine = rootView.findViewById(R.id.bottom_line);
        this.llBottom = rootView.findViewById(R.id.ll_bottom);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchFilterNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchFilterNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_filter_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchFilterNewBinding bind(View rootView) {
        // Starts at zero, but the first statement in the block assigns a real ID, so the throw
        // never sees zero.
        int id = 0;
        missingId: {
            id = R.id.rv_left;
            RecyclerView rvLeft = ViewFinder.findChildViewById(id, rootView);
            if (rvLeft == null) {
                break missingId;
            }
            id = R.id.rv_right;
            RecyclerView rvRight = ViewFinder.findChildViewById(id, rootView);
            if (rvRight == null) {
                break missingId;
            }
            id = R.id.bottom_line;
            // The bottomLine and llBottom found here are only checked for null and then dropped;
            // the constructor fetches its own references with findViewById.
            View bottomLine = ViewFinder.findChildViewById(id, rootView);
            if (bottomLine == null) {
                break missingId;
            }
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewFinder.findChildViewById(id, rootView);
            if (llBottom == null) {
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
            // Argument order follows the constructor, not the lookup order above. The cast
            // requires a ConstraintLayout root.
            return new ActivitySearchFilterNewBinding(tvConfirm, tvReset, (ConstraintLayout) rootView, rvLeft, rvRight);
        }
        // Reports the resource name of the first ID that came back null, for example a name ending
        // in id/rv_right when the right list is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
