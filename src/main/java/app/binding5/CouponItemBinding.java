/*
 * Binds a coupon row: amount, name, description, a bottom bar and a usage-time text inside a
 * LinearLayout root. inflate builds the row from the layout resource and hands the root to bind.
 * bind looks up the five children in a fixed order, throws on the first one absent, and otherwise
 * passes them to the constructor in a different order. rootLayout is not a child lookup but a
 * second name for the root.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.peldavio.event.R;
import views.ViewFinder;

/** Binds item_vote_gift_coupon. */
public final class CouponItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Not a separate view: the constructor assigns it the same object as rootView.
     */
    public final LinearLayout rootLayout;

    public final AppCompatTextView tvCouponMoney;

    public final TextView tvCouponName;

    public final TextView tvDesc;

    public final RelativeLayout rlBottom;

    public final TextView tvTime;

    /**
     * Parameter order differs from both the field order and the lookup order in bind; for example
     * the money text is found first but passed fifth. rootLayout has no parameter of its own.
     * Since tvDesc, tvCouponName and tvTime are all TextViews, swapping them at a call site
     * compiles and shows the wrong text.
     */
    public CouponItemBinding(LinearLayout rootView, RelativeLayout rlBottom, TextView tvDesc, TextView tvCouponName, AppCompatTextView tvCouponMoney, TextView tvTime) {
        this.rootView = rootView;
        this.rlBottom = rlBottom;
        this.tvDesc = tvDesc;
        this.tvCouponName = tvCouponName;
        this.tvCouponMoney = tvCouponMoney;
        this.tvTime = tvTime;
        // Assigned last from the same argument as rootView, so both fields always refer to one
        // LinearLayout.
        this.rootLayout = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CouponItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root returned is the row itself; a parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_vote_gift_coupon, parent, false);
        if (attachToParent) {
            // A null parent here throws a NullPointerException, so callers asking to attach must
            // pass one.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CouponItemBinding bind(View rootView) {
        int id = 0;
        missingId: {
            // Field names do not mirror IDs: tv_money becomes tvCouponMoney, tv_coupon_desc
            // becomes tvDesc and tv_use_time becomes tvTime, so search by ID when editing the
            // layout.
            id = R.id.tv_money;
            AppCompatTextView tvCouponMoney = ViewFinder.findChildViewById(id, rootView);
            if (tvCouponMoney == null) {
                break missingId;
            }
            id = R.id.tv_coupon_name;
            TextView tvCouponName = ViewFinder.findChildViewById(id, rootView);
            if (tvCouponName == null) {
                break missingId;
            }
            id = R.id.tv_coupon_desc;
            TextView tvDesc = ViewFinder.findChildViewById(id, rootView);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewFinder.findChildViewById(id, rootView);
            if (rlBottom == null) {
                break missingId;
            }
            id = R.id.tv_use_time;
            TextView tvTime = ViewFinder.findChildViewById(id, rootView);
            if (tvTime == null) {
                break missingId;
            }
            // Requires the root to be a LinearLayout; the same cast value fills both rootView and
            // rootLayout.
            return new CouponItemBinding((LinearLayout) rootView, rlBottom, tvDesc, tvCouponName, tvCouponMoney, tvTime);
        }
        // Example: if the row lacks rl_bottom, the three text lookups pass, id holds
        // R.id.rl_bottom, and the message ends with that resource name; tv_use_time is never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
