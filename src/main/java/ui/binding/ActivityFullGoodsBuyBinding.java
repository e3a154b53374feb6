/*
 * Connects the views of activity_full_goods_buy to typed fields: inflate creates the view tree and
 * passes its root to bind. bind looks up eight required children by id in a fixed order and builds
 * the binding, or throws naming the first one not found. Lookups use
 * ViewBindings.findChildViewById, so only views below the root can match. The binding holds
 * nothing but the final view fields and the root returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;

/** Binds activity_full_goods_buy. */
public final class ActivityFullGoodsBuyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final GoodsStatusSwitchButton allGoodsStatusBtn;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final RecyclerView rvBuy;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View top;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAddShopCart;

    @NonNull
    public final TextView tvBuy;

    /**
     * Assigns the views as given without null checks; bind makes sure each one is non-null before
     * it calls this constructor.
     */
    public ActivityFullGoodsBuyBinding(@NonNull ConstraintLayout rootView, @NonNull GoodsStatusSwitchButton allGoodsStatusBtn, @NonNull ConstraintLayout clContent, @NonNull RecyclerView rvBuy, @NonNull AppCompatTextView tvTitle, @NonNull View top, @NonNull ImageView ivClose, @NonNull TextView tvAddShopCart, @NonNull TextView tvBuy) {
        this.rootView = rootView;
        this.allGoodsStatusBtn = allGoodsStatusBtn;
        this.clContent = clContent;
        this.rvBuy = rvBuy;
        this.tvTitle = tvTitle;
        this.top = top;
        this.ivClose = ivClose;
        this.tvAddShopCart = tvAddShopCart;
        this.tvBuy = tvBuy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the root gets no LayoutParams
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullGoodsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the layout attributes resolve and the
        // layout root itself is returned. If attachToParent is true and parent is null, the call
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_full_goods_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullGoodsBuyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id naming the missing view; when every lookup
        // succeeds, the block is left only through the return.
        missingId: {
            id = R.id.all_goods_status_btn;
            // The lookup searches the root's descendants but never the root itself. It returns
            // null when the root is not a ViewGroup, and that also ends in the throw.
            GoodsStatusSwitchButton allGoodsStatusBtn = ViewBindings.findChildViewById(rootView, id);
            if (allGoodsStatusBtn == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.rv_buy;
            RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
            if (rvBuy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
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

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ActivityFullGoodsBuyBinding((ConstraintLayout) rootView, allGoodsStatusBtn, clContent, rvBuy, tvTitle, top, ivClose, tvAddShopCart, tvBuy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the full resource name, so a layout missing
        // tv_buy, for example, reports that name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
