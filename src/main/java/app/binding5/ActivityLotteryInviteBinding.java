/*
 * Binds a screen made of a pull-to-refresh container around a RecyclerView, plus a separate
 * no-data container, inside a ConstraintLayout root. inflate produces the hierarchy and hands it
 * to bind. bind requires refresh_layout, rv and cl_no_data in that order and throws with the first
 * missing ID. A binding returned by bind has all three child views set.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds activity_lottery_invite. */
public final class ActivityLotteryInviteBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rv;

    /**
     * The empty-state container is looked up as required, so the layout must include it even
     * though it may be hidden when the list has data.
     */
    public final ConstraintLayout clNoData;

    public ActivityLotteryInviteBinding(ConstraintLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView rv, ConstraintLayout clNoData) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.clNoData = clNoData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLotteryInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLotteryInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's own root, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_lottery_invite, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise addView is called on
            // null and throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLotteryInviteBinding bind(View rootView) {
        // Holds the ID currently being looked up; each break happens right after an assignment, so
        // the initial 0 never reaches the throw.
        int id = 0;
        missingId: {
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(id, rootView);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rv;
            RecyclerView rv = ViewFinder.findChildViewById(id, rootView);
            if (rv == null) {
                break missingId;
            }
            id = R.id.cl_no_data;
            ConstraintLayout clNoData = ViewFinder.findChildViewById(id, rootView);
            if (clNoData == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root.
            return new ActivityLotteryInviteBinding((ConstraintLayout) rootView, refreshLayout, rv, clNoData);
        }
        // Example: with refresh_layout and rv present but cl_no_data absent, the lookup of
        // cl_no_data breaks out and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
