/*
 * Gives typed access to twelve child views of the view_refund_detail_info layout plus its
 * ConstraintLayout root. Callers inflate through either overload, both of which end in bind, or
 * call bind on a root they inflated themselves. bind looks up every child in one fixed sequence,
 * each time recording the id it is about to search for, and builds the holder only when all twelve
 * are found. A missing child ends the sequence at once and is reported by resource name in a
 * NullPointerException, so later children are never looked up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds view_refund_detail_info. */
public final class ViewRefundDetailInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout, so the view with id cl_expired_integral must be that class or a
     * subclass; the generic lookup in bind casts to the declared type and throws
     * ClassCastException otherwise.
     */
    @NonNull
    public final ConstraintLayout clExpiredIntegral;

    @NonNull
    public final ImageView ivPlaceholder;

    @NonNull
    public final TextView tvCause;

    @NonNull
    public final TextView tvExpiredIntegral;

    @NonNull
    public final TextView tvNumber;

    /**
     * Declared as AppCompatTextView rather than TextView like the surrounding text fields, so the
     * views with ids tv_point and tv_price must be AppCompatTextView instances.
     */
    @NonNull
    public final AppCompatTextView tvPoint;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final TextView tvRefundDesc;

    @NonNull
    public final TextView tvRefundMode;

    @NonNull
    public final TextView tvRefundModeTitle;

    @NonNull
    public final TextView tvTime;

    /**
     * Kept as a plain View, so bind checks only that it exists, not its type.
     */
    @NonNull
    public final View viewLine2;

    /**
     * Parameter order matches the lookup order in bind, root first; swapping two TextView
     * arguments would still compile but bind the wrong views.
     */
    public ViewRefundDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clExpiredIntegral, @NonNull ImageView ivPlaceholder, @NonNull TextView tvCause, @NonNull TextView tvExpiredIntegral, @NonNull TextView tvNumber, @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvPrice, @NonNull TextView tvRefundDesc, @NonNull TextView tvRefundMode, @NonNull TextView tvRefundModeTitle, @NonNull TextView tvTime, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.clExpiredIntegral = clExpiredIntegral;
        this.ivPlaceholder = ivPlaceholder;
        this.tvCause = tvCause;
        this.tvExpiredIntegral = tvExpiredIntegral;
        this.tvNumber = tvNumber;
        this.tvPoint = tvPoint;
        this.tvPrice = tvPrice;
        this.tvRefundDesc = tvRefundDesc;
        this.tvRefundMode = tvRefundMode;
        this.tvRefundModeTitle = tvRefundModeTitle;
        this.tvTime = tvTime;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRefundDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRefundDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching; attaching happens below only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_refund_detail_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRefundDetailInfoBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves id set to the child that was not found; for example, a layout lacking
        // tv_number stops after four successful lookups with id equal to R.id.tv_number.
        missingId: {
            id = R.id.cl_expired_integral;
            ConstraintLayout clExpiredIntegral = ViewBindings.findChildViewById(rootView, id);
            if (clExpiredIntegral == null) {
                break missingId;
            }

            id = R.id.iv_placeholder;
            ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.tv_cause;
            TextView tvCause = ViewBindings.findChildViewById(rootView, id);
            if (tvCause == null) {
                break missingId;
            }

            id = R.id.tv_expired_integral;
            TextView tvExpiredIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredIntegral == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_point;
            AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_refund_desc;
            TextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundDesc == null) {
                break missingId;
            }

            id = R.id.tv_refund_mode;
            TextView tvRefundMode = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundMode == null) {
                break missingId;
            }

            id = R.id.tv_refund_mode_title;
            TextView tvRefundModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundModeTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // All twelve lookups succeeded; the root cast throws ClassCastException if the layout
            // root is not a ConstraintLayout.
            return new ViewRefundDetailInfoBinding((ConstraintLayout) rootView, clExpiredIntegral, ivPlaceholder, tvCause, tvExpiredIntegral, tvNumber, tvPoint, tvPrice, tvRefundDesc, tvRefundMode, tvRefundModeTitle, tvTime, viewLine2);
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry, and that
        // exception then replaces the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
