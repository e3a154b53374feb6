/*
 * Builds a holder for the instant_lottery layout's root and ten child views, giving callers typed
 * access to the background, start button, pager, overlay and text fields. inflate creates the view
 * tree and passes it to bind. bind resolves the children in a fixed sequence and returns only when
 * all ten are found; otherwise it throws with the resource name of the first one that is not.
 * Every field is final and set once by the constructor, so a binding always refers to the tree it
 * was built from.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import com.peldavio.view.campaign.InstantLotteryViewPager;
import views.ViewFinder;

/** Binds instant_lottery. */
public final class InstantLotteryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView bg;

    public final TextView btnStartLottery;

    public final FrameLayout flParent;

    public final ImageView prizeHint;

    public final View lotteryOverlay;

    public final InstantLotteryViewPager pager;

    public final TextView tvLotteryNum;

    public final TextView tvInfo;

    public final TextView tvStylist;

    public final TextView tvTitle;

    /**
     * Arguments must follow this parameter order. bind passes them in the same order as its
     * lookups.
     */
    public InstantLotteryBinding(ConstraintLayout rootView, AppCompatImageView bg, TextView btnStartLottery, FrameLayout flParent, ImageView prizeHint, View lotteryOverlay, InstantLotteryViewPager pager, TextView tvLotteryNum, TextView tvInfo, TextView tvStylist, TextView tvTitle) {
        this.rootView = rootView;
        this.bg = bg;
        this.btnStartLottery = btnStartLottery;
        this.flParent = flParent;
        this.prizeHint = prizeHint;
        this.lotteryOverlay = lotteryOverlay;
        this.pager = pager;
        this.tvLotteryNum = tvLotteryNum;
        this.tvInfo = tvInfo;
        this.tvStylist = tvStylist;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InstantLotteryBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static InstantLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself. addView below attaches it
        // only when asked, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.instant_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InstantLotteryBinding bind(View rootView) {
        // The initial 0 is replaced before any break can happen, so it never reaches the error
        // message.
        int id = 0;
        missingId: {
            id = R.id.bg;
            AppCompatImageView bg = ViewFinder.findChildViewById(id, rootView);
            if (bg == null) {
                break missingId;
            }
            id = R.id.btn_lottery;
            TextView btnStartLottery = ViewFinder.findChildViewById(id, rootView);
            if (btnStartLottery == null) {
                break missingId;
            }
            id = R.id.fl_parent;
            FrameLayout flParent = ViewFinder.findChildViewById(id, rootView);
            if (flParent == null) {
                break missingId;
            }
            // prizeHint is filled from the iv_kuang id. In the same way, tvInfo comes from
            // tv_prize_name and tvTitle from tv_winner_record, so match fields by these ids, not
            // by field names, when editing the layout.
            id = R.id.iv_kuang;
            ImageView prizeHint = ViewFinder.findChildViewById(id, rootView);
            if (prizeHint == null) {
                break missingId;
            }
            id = R.id.lottery_overlay;
            View lotteryOverlay = ViewFinder.findChildViewById(id, rootView);
            if (lotteryOverlay == null) {
                break missingId;
            }
            id = R.id.pager;
            InstantLotteryViewPager pager = ViewFinder.findChildViewById(id, rootView);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tv_lottery_num;
            TextView tvLotteryNum = ViewFinder.findChildViewById(id, rootView);
            if (tvLotteryNum == null) {
                break missingId;
            }
            id = R.id.tv_prize_name;
            TextView tvInfo = ViewFinder.findChildViewById(id, rootView);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_stylist;
            TextView tvStylist = ViewFinder.findChildViewById(id, rootView);
            if (tvStylist == null) {
                break missingId;
            }
            id = R.id.tv_winner_record;
            TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed. The cast requires the layout root to be
            // a ConstraintLayout.
            return new InstantLotteryBinding((ConstraintLayout) rootView, bg, btnStartLottery, flParent, prizeHint, lotteryOverlay, pager, tvLotteryNum, tvInfo, tvStylist, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
