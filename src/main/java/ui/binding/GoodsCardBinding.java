/*
 * Binds the order goods card layout, giving typed fields for its nine looked-up child views plus
 * the root. inflate inflates the layout detached, attaches it to a parent on request, and calls
 * bind. bind finds each child by ID in field order and either returns a complete binding or
 * throws, naming the first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_orders_mex_goods. */
public final class GoodsCardBinding implements ViewBinding {
    /**
     * rootView and rootLayout hold the same ConstraintLayout object. The constructor assigns both
     * from the single root argument, so either name reaches the card's root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout goodsItemRoot;

    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final LinearLayout llLeftBtn;

    @NonNull
    public final TextView orderPriceInTotal;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final TextView tvAllOrderTimeout;

    @NonNull
    public final TextView tvLeftPoint;

    /**
     * There is no rootLayout parameter; that field is taken from rootView, which keeps the two
     * fields identical.
     */
    public GoodsCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout goodsItemRoot, @NonNull TextView leftBtn, @NonNull LinearLayout llLeftBtn, @NonNull TextView orderPriceInTotal, @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull TextView rightBtn, @NonNull TextView tvAllOrderTimeout, @NonNull TextView tvLeftPoint) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.goodsItemRoot = goodsItemRoot;
        this.leftBtn = leftBtn;
        this.llLeftBtn = llLeftBtn;
        this.orderPriceInTotal = orderPriceInTotal;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
        this.rightBtn = rightBtn;
        this.tvAllOrderTimeout = tvAllOrderTimeout;
        this.tvLeftPoint = tvLeftPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root layout attributes that depend on a parent are not
        // resolved and the card is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, and attaching is done by the addView below. That
        // call throws if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.item_orders_mex_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsCardBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up; a break out of the labeled block leaves the failing ID
        // here for the message.
        int id;
        missingId: {
            id = R.id.goods_item_root;
            // ViewBindings.findChildViewById returns null when no descendant of rootView has this
            // ID. When several are absent, only the first in this order is reported, starting with
            // goods_item_root.
            LinearLayout goodsItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (goodsItemRoot == null) {
                break missingId;
            }

            id = R.id.left_btn;
            TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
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

            // All nine children were found. The cast requires the card's root to be a
            // ConstraintLayout.
            return new GoodsCardBinding((ConstraintLayout) rootView, goodsItemRoot, leftBtn, llLeftBtn, orderPriceInTotal, orderStatus, orderTime, rightBtn, tvAllOrderTimeout, tvLeftPoint);
        }
        // Converts the failing ID to its resource name and throws a NullPointerException with it.
        // A layout lacking only tv_left_point reports that name, after the eight earlier lookups
        // succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
