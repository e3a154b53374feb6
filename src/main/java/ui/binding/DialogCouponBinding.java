/*
 * Exposes the five child views of dialog_coupon, a RelativeLayout and four TextViews, as fields of
 * a binding rooted at a ConstraintLayout. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up each id in order and builds the binding only when all five are
 * found; otherwise it throws NullPointerException naming the id that is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds dialog_coupon. */
public final class DialogCouponBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot; both give the same ConstraintLayout that bind received.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponRule;

    @NonNull
    public final TextView tvTime;

    /**
     * No null checks here, so any caller other than bind takes on the job of ensuring each view is
     * present.
     */
    public DialogCouponBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlBottom, @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponName, @NonNull TextView tvCouponRule, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.rlBottom = rlBottom;
        this.tvCouponMoney = tvCouponMoney;
        this.tvCouponName = tvCouponName;
        this.tvCouponRule = tvCouponRule;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches (false), so the tree's root is the layout's own view, and the
        // later addView does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rl_bottom, tv_coupon_money, tv_coupon_name, tv_coupon_rule, tv_time in that
        // order; the first one that returns null decides the id in the exception.
        missingId: {
            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.tv_coupon_money;
            TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponMoney == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tv_coupon_rule;
            TextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponRule == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Fails with ClassCastException if the supplied root is not a ConstraintLayout, even
            // when all five children were found.
            return new DialogCouponBinding((ConstraintLayout) rootView, rlBottom, tvCouponMoney, tvCouponName, tvCouponRule, tvTime);
        }
        // Runs only after a lookup failed; it maps the int id to a name such as package:id/tv_time
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
