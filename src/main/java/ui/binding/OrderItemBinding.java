/*
 * Holds direct references to the views of the item_orders layout, so one order row can be filled
 * without repeated id lookups. The inflate overloads build the view tree and pass it to bind. bind
 * resolves each required child by id in a fixed order and then calls the constructor, which only
 * stores the references. A binding is therefore either complete or never created: if any looked-up
 * id is absent, bind throws before an instance exists. The root is exposed twice, as rootView and
 * rootLayout, and both fields point to the same ConstraintLayout object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_orders. */
public final class OrderItemBinding implements ViewBinding {
    /**
     * Returned by getRoot and also stored in rootLayout, so anything done through either field
     * acts on the same view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not looked up by id in bind; the constructor fills it from the same argument as rootView.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView brandNameSuffixText;

    @NonNull
    public final TextView brandNameText;

    @NonNull
    public final TextView btToShow;

    @NonNull
    public final TextView goodsCountText;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView goodsSpecsText;

    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final LinearLayout llEnter;

    @NonNull
    public final LinearLayout llLeftBtn;

    @NonNull
    public final TextView orderPriceInTotal;

    /**
     * Filled from the view with id order_status, which the constructor receives as its orderStatus
     * parameter.
     */
    @NonNull
    public final TextView orderStatusText;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final ImageView skuImg;

    @NonNull
    public final TextView totalGoodsPriceRealText;

    @NonNull
    public final TextView totalGoodsPriceText;

    @NonNull
    public final TextView tvAllOrderTimeout;

    @NonNull
    public final TextView tvLeftPoint;

    @NonNull
    public final TextView tvLogisticsTip;

    @NonNull
    public final AppCompatTextView tvOrderState;

    @NonNull
    public final TextView tvPublishDesc;

    @NonNull
    public final TextView tvRefund;

    /**
     * Stores the views in the order bind passes them and does no lookups or null checks. Many
     * arguments share the TextView type, so swapping two of them still compiles but binds the
     * wrong view.
     */
    public OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameSuffixText, @NonNull TextView brandNameText, @NonNull TextView btToShow, @NonNull TextView goodsCountText, @NonNull TextView goodsNameText, @NonNull TextView goodsSpecsText, @NonNull TextView leftBtn, @NonNull LinearLayout llEnter, @NonNull LinearLayout llLeftBtn, @NonNull TextView orderPriceInTotal, @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView rightBtn, @NonNull ImageView skuImg, @NonNull TextView totalGoodsPriceRealText, @NonNull TextView totalGoodsPriceText, @NonNull TextView tvAllOrderTimeout, @NonNull TextView tvLeftPoint, @NonNull TextView tvLogisticsTip, @NonNull AppCompatTextView tvOrderState, @NonNull TextView tvPublishDesc, @NonNull TextView tvRefund) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.brandNameSuffixText = brandNameSuffixText;
        this.brandNameText = brandNameText;
        this.btToShow = btToShow;
        this.goodsCountText = goodsCountText;
        this.goodsNameText = goodsNameText;
        this.goodsSpecsText = goodsSpecsText;
        this.leftBtn = leftBtn;
        this.llEnter = llEnter;
        this.llLeftBtn = llLeftBtn;
        this.orderPriceInTotal = orderPriceInTotal;
        this.orderStatusText = orderStatus;
        this.orderTime = orderTime;
        this.rightBtn = rightBtn;
        this.skuImg = skuImg;
        this.totalGoodsPriceRealText = totalGoodsPriceRealText;
        this.totalGoodsPriceText = totalGoodsPriceText;
        this.tvAllOrderTimeout = tvAllOrderTimeout;
        this.tvLeftPoint = tvLeftPoint;
        this.tvLogisticsTip = tvLogisticsTip;
        this.tvOrderState = tvOrderState;
        this.tvPublishDesc = tvPublishDesc;
        this.tvRefund = tvRefund;
    }

    /**
     * Returns the ConstraintLayout stored in rootView, the same object as rootLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes have no
     * parent to produce layout params from.
     */
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced directly; a
     * null parent works only with false.
     */
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the parent's type
        // without adding the view. The addView below does the attaching, so the view is added at
        // most once.
        View root = inflater.inflate(R.layout.item_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if an id is missing the exception is thrown while the
        // view is already in parent.
        return bind(root);
    }

    /**
     * Looks up each required child below rootView in a fixed order and stops at the first missing
     * one. rootView must be a ConstraintLayout, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static OrderItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // not found, and that is what the error message reports.
        int id;
        // A labeled block used as a jump target: each break skips the return and lands on the
        // error code after the block. The label has the same name as the String declared after the
        // block, which Java allows because labels and variables are separate namespaces.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing.
            // For example, if both left_btn and tv_refund are absent, only left_btn is named in
            // the exception.
            id = R.id.brand_name_suffix_text;
            // findChildViewById yields null when no view with this id exists below rootView. Its
            // generic result is cast to the variable's declared type, so a view of an unrelated
            // class with this id throws ClassCastException.
            TextView brandNameSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameSuffixText == null) {
                break missingId;
            }

            id = R.id.brand_name_text;
            TextView brandNameText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameText == null) {
                break missingId;
            }

            id = R.id.bt_to_show;
            TextView btToShow = ViewBindings.findChildViewById(rootView, id);
            if (btToShow == null) {
                break missingId;
            }

            id = R.id.goods_count_text;
            TextView goodsCountText = ViewBindings.findChildViewById(rootView, id);
            if (goodsCountText == null) {
                break missingId;
            }

            id = R.id.goods_name_text;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missingId;
            }

            id = R.id.goods_specs_text;
            TextView goodsSpecsText = ViewBindings.findChildViewById(rootView, id);
            if (goodsSpecsText == null) {
                break missingId;
            }

            id = R.id.left_btn;
            TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.ll_enter;
            LinearLayout llEnter = ViewBindings.findChildViewById(rootView, id);
            if (llEnter == null) {
                break missingId;
            }

            id = R.id.ll_left_btn;
            LinearLayout llLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (llLeftBtn == null) {
                break missingId;
            }

            id = R.id.order_price_in_total;
            TextView orderPriceInTotal = ViewBindings.findChildViewById(rootView, id);
            if (orderPriceInTotal == null) {
                break missingId;
            }

            id = R.id.order_status;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.order_time;
            TextView orderTime = ViewBindings.findChildViewById(rootView, id);
            if (orderTime == null) {
                break missingId;
            }

            id = R.id.right_btn;
            TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.sku_img;
            ImageView skuImg = ViewBindings.findChildViewById(rootView, id);
            if (skuImg == null) {
                break missingId;
            }

            id = R.id.total_goods_price_real_text;
            TextView totalGoodsPriceRealText = ViewBindings.findChildViewById(rootView, id);
            if (totalGoodsPriceRealText == null) {
                break missingId;
            }

            id = R.id.total_goods_price_text;
            TextView totalGoodsPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalGoodsPriceText == null) {
                break missingId;
            }

            id = R.id.tv_all_order_timeout;
            TextView tvAllOrderTimeout = ViewBindings.findChildViewById(rootView, id);
            if (tvAllOrderTimeout == null) {
                break missingId;
            }

            id = R.id.tv_left_point;
            TextView tvLeftPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftPoint == null) {
                break missingId;
            }

            id = R.id.tv_logistics_tip;
            TextView tvLogisticsTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsTip == null) {
                break missingId;
            }

            id = R.id.tv_order_state;
            AppCompatTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tv_publish_desc;
            TextView tvPublishDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishDesc == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded. The arguments follow the constructor's
            // parameter order exactly; rootView is passed once and becomes both rootView and
            // rootLayout.
            return new OrderItemBinding((ConstraintLayout) rootView, brandNameSuffixText, brandNameText, btToShow, goodsCountText, goodsNameText, goodsSpecsText, leftBtn, llEnter, llLeftBtn, orderPriceInTotal, orderStatus, orderTime, rightBtn, skuImg, totalGoodsPriceRealText, totalGoodsPriceText, tvAllOrderTimeout, tvLeftPoint, tvLogisticsTip, tvOrderState, tvPublishDesc, tvRefund);
        }
        // Converts the numeric id into its full resource name, in the form package:id/entry, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException, so no binding is returned; a caller
        // that wants to recover must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
