/*
 * Wraps one inflated row made of a bottom view, a flag image and flag text, a label, a
 * RecyclerView, time and remark text views, and ivArraw, exposing each through a public final
 * field. The inflate overloads build the row and delegate to bind. bind resolves the eight
 * children in a fixed order, so when several are missing only the first in that order is reported.
 * No state is shared between calls: each call builds a new binding over the views it was given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_marketing_detail. */
public final class ItemMarketingDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View bottomView;

    /**
     * Despite its prefix, ivArraw is a TextView, and bind assigns the lookup result to that type.
     * The view under iv_arraw must therefore be a TextView or one of its subclasses.
     */
    @NonNull
    public final TextView ivArraw;

    @NonNull
    public final AppCompatImageView ivFlag;

    @NonNull
    public final RecyclerView rvMerchandise;

    @NonNull
    public final AppCompatTextView tvFlag;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWaitDeliveryRemark;

    public ItemMarketingDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView, @NonNull TextView ivArraw, @NonNull AppCompatImageView ivFlag, @NonNull RecyclerView rvMerchandise, @NonNull AppCompatTextView tvFlag, @NonNull AppCompatTextView tvLabel, @NonNull TextView tvTime, @NonNull TextView tvWaitDeliveryRemark) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.ivArraw = ivArraw;
        this.ivFlag = ivFlag;
        this.rvMerchandise = rvMerchandise;
        this.tvFlag = tvFlag;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
        this.tvWaitDeliveryRemark = tvWaitDeliveryRemark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_marketing_detail, parent, false);
        // Passing true without a parent throws a NullPointerException at addView, so
        // attachToParent may be true only when parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketingDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs only if all earlier ones succeeded. For example, with bottom_view
        // missing, none of the other seven ids is queried and the message names bottom_view.
        missingId: {
            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.iv_arraw;
            TextView ivArraw = ViewBindings.findChildViewById(rootView, id);
            if (ivArraw == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.rv_merchandise;
            RecyclerView rvMerchandise = ViewBindings.findChildViewById(rootView, id);
            if (rvMerchandise == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            AppCompatTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_wait_delivery_remark;
            TextView tvWaitDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitDeliveryRemark == null) {
                break missingId;
            }

            // The constructor takes the views by position, in the same order they are looked up.
            // Swapping two arguments of the same type, such as tvTime and tvWaitDeliveryRemark,
            // would still compile but bind each field to the other's view.
            return new ItemMarketingDetailBinding((ConstraintLayout) rootView, bottomView, ivArraw, ivFlag, rvMerchandise, tvFlag, tvLabel, tvTime, tvWaitDeliveryRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
