/*
 * Wraps the match layout's root and its fourteen required child views in one immutable holder of
 * public final fields. inflate creates the tree, attached to a parent or not, and hands it to
 * bind. bind resolves every view by id in a fixed sequence and builds the holder only if all of
 * them are present. Otherwise it throws at the first gap and reports that single id, so a layout
 * missing several views shows only the earliest one in the lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;

/** Binds activity_goods_match. */
public final class GoodsMatchBinding implements ViewBinding {
    /**
     * This root is public here and is also returned by getRoot; both give the same
     * ConstraintLayout that bind received.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GoodsStatusSwitchButton allGoodsStatusBtn;

    @NonNull
    public final ConstraintLayout clBuy;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clMatch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBuyAll;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvBuy;

    @NonNull
    public final View top;

    @NonNull
    public final TextView tvAddShopCart;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvBuyAll;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final TextView tvNoData;

    /**
     * Parameters are matched by position, and several share a type (ConstraintLayout,
     * RecyclerView, TextView), so swapping two of them still compiles and silently binds the wrong
     * view.
     */
    public GoodsMatchBinding(@NonNull ConstraintLayout rootView, @NonNull GoodsStatusSwitchButton allGoodsStatusBtn, @NonNull ConstraintLayout clBuy, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMatch, @NonNull ImageView ivClose, @NonNull LinearLayout llBuyAll, @NonNull RecyclerView rv, @NonNull RecyclerView rvBuy, @NonNull View top, @NonNull TextView tvAddShopCart, @NonNull TextView tvBuy, @NonNull TextView tvBuyAll, @NonNull AppCompatTextView tvTitle, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.allGoodsStatusBtn = allGoodsStatusBtn;
        this.clBuy = clBuy;
        this.clContent = clContent;
        this.clMatch = clMatch;
        this.ivClose = ivClose;
        this.llBuyAll = llBuyAll;
        this.rv = rv;
        this.rvBuy = rvBuy;
        this.top = top;
        this.tvAddShopCart = tvAddShopCart;
        this.tvBuy = tvBuy;
        this.tvBuyAll = tvBuyAll;
        this.tvTitle = tvTitle;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from any container and is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand means the returned
        // root is always the layout root, never the parent.
        View root = inflater.inflate(R.layout.activity_goods_match, parent, false);
        // true is only valid with a non-null parent; the parent receives the root as its last
        // child through addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodsMatchBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the most recent id tried, so after a break it identifies exactly which
        // lookup returned null.
        missingId: {
            id = R.id.all_goods_status_btn;
            // The result type comes from the variable, so a view with this id but of another class
            // fails with ClassCastException at this assignment rather than at the null check.
            GoodsStatusSwitchButton allGoodsStatusBtn = ViewBindings.findChildViewById(rootView, id);
            if (allGoodsStatusBtn == null) {
                break missingId;
            }

            id = R.id.cl_buy;
            ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
            if (clBuy == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_match;
            ConstraintLayout clMatch = ViewBindings.findChildViewById(rootView, id);
            if (clMatch == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_buy_all;
            LinearLayout llBuyAll = ViewBindings.findChildViewById(rootView, id);
            if (llBuyAll == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv_buy;
            RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
            if (rvBuy == null) {
                break missingId;
            }

            id = R.id.top;
            // Declared as a plain View, so any view class carrying this id satisfies the lookup.
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_add_shop_cart;
            TextView tvAddShopCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShopCart == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_buy_all;
            TextView tvBuyAll = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyAll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // tv_no_data is looked up last, so it is reported only when every earlier view was
            // found.
            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a ConstraintLayout, even
            // after all fourteen lookups succeed.
            return new GoodsMatchBinding((ConstraintLayout) rootView, allGoodsStatusBtn, clBuy, clContent, clMatch, ivClose, llBuyAll, rv, rvBuy, top, tvAddShopCart, tvBuy, tvBuyAll, tvTitle, tvNoData);
        }
        // Example: if both cl_buy and rv_buy are absent, the block exits at cl_buy, so only that
        // name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
