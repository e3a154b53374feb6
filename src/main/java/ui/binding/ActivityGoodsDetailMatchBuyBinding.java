/*
 * Binds activity_goods_detail_match_buy: inflate builds the view tree and hands its root to bind.
 * bind looks up seven required children by id in a fixed order, then either builds the binding or
 * throws naming the first one missing. The root is cast to ConstraintLayout and passed twice, so
 * clRoot and getRoot() return the same view. Code outside the class reaches rootView only through
 * getRoot, because that field is private, while the child views are public final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;

/** Binds activity_goods_detail_match_buy. */
public final class ActivityGoodsDetailMatchBuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GoodsStatusSwitchButton allGoodsStatusBtn;

    /**
     * Not looked up in bind; it receives the root view itself, so it is never a separate child.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvBuy;

    @NonNull
    public final View top;

    @NonNull
    public final TextView tvAddShopCart;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views as given; bind supplies each one only after its null check.
     */
    public ActivityGoodsDetailMatchBuyBinding(@NonNull ConstraintLayout rootView, @NonNull GoodsStatusSwitchButton allGoodsStatusBtn, @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvBuy, @NonNull View top, @NonNull TextView tvAddShopCart, @NonNull TextView tvBuy, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.allGoodsStatusBtn = allGoodsStatusBtn;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.rvBuy = rvBuy;
        this.top = top;
        this.tvAddShopCart = tvAddShopCart;
        this.tvBuy = tvBuy;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsDetailMatchBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the layout root gets no LayoutParams
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsDetailMatchBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attaching set to false lets the root's layout attributes resolve
        // against parent while the inflater returns the layout root. addView then attaches it,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_goods_detail_match_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsDetailMatchBuyBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the throw with id set to that view; otherwise the block ends
        // by returning.
        missingId: {
            id = R.id.all_goods_status_btn;
            // Searches only below the root, so an id placed on the root itself would never be
            // found here.
            GoodsStatusSwitchButton allGoodsStatusBtn = ViewBindings.findChildViewById(rootView, id);
            if (allGoodsStatusBtn == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_buy;
            RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
            if (rvBuy == null) {
                break missingId;
            }

            id = R.id.top;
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView fills both the root slot and the clRoot slot, each cast, so a root that is
            // not a ConstraintLayout throws ClassCastException.
            return new ActivityGoodsDetailMatchBuyBinding((ConstraintLayout) rootView, allGoodsStatusBtn, (ConstraintLayout) rootView, ivClose, rvBuy, top, tvAddShopCart, tvBuy, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
