/*
 * Binds the fragment_invite_my_award layout, which holds point and lottery-count texts with their
 * titles, a SmartRefreshLayout, a RecyclerView and a no-data text. Callers either inflate it,
 * which creates the tree and calls bind, or call bind on an existing tree. bind checks the seven
 * children in order and throws at the first one not found, naming its resource.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import views.ViewFinder;

/** Binds fragment_invite_my_award. */
public final class InviteRewardBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvPoint;

    public final TextView tvPointTitle;

    public final TextView tvLotteryNum;

    public final TextView tvLotteryNumTitle;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView rv;

    public final TextView tvNodata;

    /**
     * Arguments follow bind's lookup order after the root: the two point texts, the two lottery
     * texts, then refresh_layout, rv and tv_nodata.
     */
    public InviteRewardBinding(LinearLayout rootView, TextView tvPoint, TextView tvPointTitle, TextView tvLotteryNum, TextView tvLotteryNumTitle, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvNodata) {
        this.rootView = rootView;
        this.tvPoint = tvPoint;
        this.tvPointTitle = tvPointTitle;
        this.tvLotteryNum = tvLotteryNum;
        this.tvLotteryNumTitle = tvLotteryNumTitle;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvNodata = tvNodata;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InviteRewardBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static InviteRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself for bind. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_invite_my_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteRewardBinding bind(View rootView) {
        // Starts at 0 but is reassigned before the first break, so only real ids reach
        // getResourceName.
        int id = 0;
        missingId: {
            id = R.id.tv_point;
            TextView tvPoint = ViewFinder.findChildViewById(id, rootView);
            if (tvPoint == null) {
                break missingId;
            }
            id = R.id.tv_point_title;
            TextView tvPointTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvPointTitle == null) {
                break missingId;
            }
            id = R.id.tv_lottery_num;
            TextView tvLotteryNum = ViewFinder.findChildViewById(id, rootView);
            if (tvLotteryNum == null) {
                break missingId;
            }
            id = R.id.tv_lottery_num_title;
            TextView tvLotteryNumTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvLotteryNumTitle == null) {
                break missingId;
            }
            // Example: the four text views are present but refresh_layout is absent. id holds
            // refresh_layout here, the break skips the rest, and the exception names
            // refresh_layout even if rv and tv_nodata are also missing.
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
            id = R.id.tv_nodata;
            TextView tvNodata = ViewFinder.findChildViewById(id, rootView);
            if (tvNodata == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new InviteRewardBinding((LinearLayout) rootView, tvPoint, tvPointTitle, tvLotteryNum, tvLotteryNumTitle, refreshLayout, rv, tvNodata);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
