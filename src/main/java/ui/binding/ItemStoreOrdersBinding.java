/*
 * Collects the sixteen child views of a store order row, fourteen of them TextView, plus one
 * ImageView and one plain View, so row code can fill brand, goods, order and price texts directly.
 * A row comes from either inflate method, which hands the new root to bind, or from a root given
 * straight to bind. bind looks up every child by ID in one fixed sequence and either returns a
 * holder with all of them or throws, naming the first ID it could not find. The holder keeps no
 * other state, and its references never change after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds item_store_orders. */
public final class ItemStoreOrdersBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns; because the field is public, callers can also read
     * it directly.
     */
    @NonNull
    public final ConstraintLayout rootView;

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
    public final TextView orderNum;

    @NonNull
    public final TextView orderPriceInTotal;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final ImageView skuImg;

    @NonNull
    public final TextView totalGoodsPriceRealText;

    @NonNull
    public final TextView totalGoodsPriceText;

    @NonNull
    public final TextView tvAllOrderTimeout;

    @NonNull
    public final TextView tvPublishDesc;

    /**
     * Declared as plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View v;

    /**
     * The argument order must match the call in bind exactly. Because fourteen parameters share
     * the TextView type, swapping two of them still compiles but wires a text to the wrong view.
     */
    public ItemStoreOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameSuffixText, @NonNull TextView brandNameText, @NonNull TextView btToShow, @NonNull TextView goodsCountText, @NonNull TextView goodsNameText, @NonNull TextView goodsSpecsText, @NonNull TextView orderNum, @NonNull TextView orderPriceInTotal, @NonNull TextView orderStatus, @NonNull TextView orderTime, @NonNull ImageView skuImg, @NonNull TextView totalGoodsPriceRealText, @NonNull TextView totalGoodsPriceText, @NonNull TextView tvAllOrderTimeout, @NonNull TextView tvPublishDesc, @NonNull View v) {
        this.rootView = rootView;
        this.brandNameSuffixText = brandNameSuffixText;
        this.brandNameText = brandNameText;
        this.btToShow = btToShow;
        this.goodsCountText = goodsCountText;
        this.goodsNameText = goodsNameText;
        this.goodsSpecsText = goodsSpecsText;
        this.orderNum = orderNum;
        this.orderPriceInTotal = orderPriceInTotal;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
        this.skuImg = skuImg;
        this.totalGoodsPriceRealText = totalGoodsPriceRealText;
        this.totalGoodsPriceText = totalGoodsPriceText;
        this.tvAllOrderTimeout = tvAllOrderTimeout;
        this.tvPublishDesc = tvPublishDesc;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the inflater apply the root's XML
        // layout params for that parent type; attaching, if requested, happens separately just
        // below.
        View root = inflater.inflate(R.layout.item_store_orders, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreOrdersBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the error path after the block can still
        // read the ID of the lookup that failed.
        int id;
        missingId: {
            // The lookups run in alphabetical order of ID name, and that order decides which child
            // is reported. If several children are absent, only the first one in this sequence
            // appears in the message.
            id = R.id.brand_name_suffix_text;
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

            id = R.id.order_num;
            TextView orderNum = ViewBindings.findChildViewById(rootView, id);
            if (orderNum == null) {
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

            id = R.id.sku_img;
            // The generic lookup takes its type from this declaration. A view of another class
            // stored under sku_img therefore throws ClassCastException here rather than coming
            // back as null.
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

            id = R.id.tv_publish_desc;
            TextView tvPublishDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishDesc == null) {
                break missingId;
            }

            id = R.id.v;
            // Because v is declared as View, any view that carries this ID passes the check.
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // None of the lookups above checks the root's type. A root that is not a
            // ConstraintLayout throws ClassCastException here even when every child was found.
            return new ItemStoreOrdersBinding((ConstraintLayout) rootView, brandNameSuffixText, brandNameText, btToShow, goodsCountText, goodsNameText, goodsSpecsText, orderNum, orderPriceInTotal, orderStatus, orderTime, skuImg, totalGoodsPriceRealText, totalGoodsPriceText, tvAllOrderTimeout, tvPublishDesc, v);
        }
        // This point is reached only through a break, so id holds the ID of the first missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
