/*
 * Binds the cart screen layout: the root plus twenty-nine required fields of types including
 * TextView, ImageView, SmartRefreshLayout, RecyclerView and GoodsStatusSwitchButton. Callers go
 * through inflate, which hands the inflated root to bind, or call bind directly on an existing
 * tree. bind looks up each id in field order inside a labeled block, breaks out at the first miss
 * and then throws a NullPointerException naming that id. The binding is constructed only when
 * every lookup succeeds, and its final fields are set once in the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds fragment_shopping_cart. */
public final class ShoppingCartBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. bind obtains it by casting the view it receives, after
     * all child lookups have passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final ConstraintLayout clWechatTip;

    @NonNull
    public final TextView tvWechatTip;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as SmartRefreshLayout from the scwang refresh library. The element with id
     * refresh_layout must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout cartListView;

    /**
     * Stored as a plain reference: the binding sets no adapter or layout manager on it, so a
     * RecyclerView taken from here has whatever the layout XML gave it.
     */
    @NonNull
    public final RecyclerView goodsCardRcyView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView actionBtn;

    @NonNull
    public final FrameLayout flOrderDetailBack;

    @NonNull
    public final ConstraintLayout clOrderDetail;

    @NonNull
    public final LinearLayout payDetailContainer;

    @NonNull
    public final FrameLayout flMatch;

    @NonNull
    public final ConstraintLayout bottomClayout;

    @NonNull
    public final TextView tvMultiplicityPoint;

    @NonNull
    public final ConstraintLayout settleLayout;

    @NonNull
    public final GoodsStatusSwitchButton allGoodsStatusBtn;

    @NonNull
    public final GoodsStatusSwitchButton statusLayout;

    @NonNull
    public final GoodsStatusSwitchButton selectAllView;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ConstraintLayout clOrderDetailTitle;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Typed as TextView, so the layout element may be a TextView or any subclass of it, such as
     * Button.
     */
    @NonNull
    public final TextView btnToBuy;

    /**
     * Assigns each argument to its field without checks. NonNull is an annotation only, so direct
     * callers must supply real views. The argument order matches the field order and the order in
     * which bind passes them.
     */
    public ShoppingCartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop, @NonNull TextView tvTitle, @NonNull ImageView ivMark, @NonNull ConstraintLayout clWechatTip, @NonNull TextView tvWechatTip, @NonNull ImageView ivClose, @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout cartListView, @NonNull RecyclerView goodsCardRcyView, @NonNull LinearLayout llEmpty, @NonNull TextView actionTitle, @NonNull TextView actionText, @NonNull TextView actionBtn, @NonNull FrameLayout flOrderDetailBack, @NonNull ConstraintLayout clOrderDetail, @NonNull LinearLayout payDetailContainer, @NonNull FrameLayout flMatch, @NonNull ConstraintLayout bottomClayout, @NonNull TextView tvMultiplicityPoint, @NonNull ConstraintLayout settleLayout, @NonNull GoodsStatusSwitchButton allGoodsStatusBtn, @NonNull GoodsStatusSwitchButton statusLayout, @NonNull GoodsStatusSwitchButton selectAllView, @NonNull TextView tvTotalPrice, @NonNull TextView tvTip, @NonNull ConstraintLayout clOrderDetailTitle, @NonNull ImageView ivArrow, @NonNull TextView btnToBuy) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.tvTitle = tvTitle;
        this.ivMark = ivMark;
        this.clWechatTip = clWechatTip;
        this.tvWechatTip = tvWechatTip;
        this.ivClose = ivClose;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.cartListView = cartListView;
        this.goodsCardRcyView = goodsCardRcyView;
        this.llEmpty = llEmpty;
        this.actionTitle = actionTitle;
        this.actionText = actionText;
        this.actionBtn = actionBtn;
        this.flOrderDetailBack = flOrderDetailBack;
        this.clOrderDetail = clOrderDetail;
        this.payDetailContainer = payDetailContainer;
        this.flMatch = flMatch;
        this.bottomClayout = bottomClayout;
        this.tvMultiplicityPoint = tvMultiplicityPoint;
        this.settleLayout = settleLayout;
        this.allGoodsStatusBtn = allGoodsStatusBtn;
        this.statusLayout = statusLayout;
        this.selectAllView = selectAllView;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTip = tvTip;
        this.clOrderDetailTitle = clOrderDetailTitle;
        this.ivArrow = ivArrow;
        this.btnToBuy = btnToBuy;
    }

    /**
     * Returns the root as a ConstraintLayout: either the view inflate created or the one passed to
     * bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes are not turned into layout params
     * until the view is added to a container that assigns them.
     */
    @NonNull
    public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself rather than the
        // parent; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
        // When this is true, parent must be non-null, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before binding, so a missing view is reported after the root is
        // already in parent.
        return bind(root);
    }

    /**
     * Resolves every required view under rootView by id. The root itself must be a
     * ConstraintLayout, which is checked only by the cast at the end.
     */
    @NonNull
    public static ShoppingCartBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Every null check breaks out of this block and skips the return, so control falls to the
        // exception after it. This gives a single failure path for all lookups.
        missingId: {
            // Order matters for error reporting. If both cl_top and tv_title were absent, only
            // cl_top would be named, because the search stops at the first miss.
            id = R.id.cl_top;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The result is cast to the local's declared type on assignment, so a view of the
            // wrong class throws ClassCastException rather than being reported as missing.
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_mark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.cl_wechat_tip;
            ConstraintLayout clWechatTip = ViewBindings.findChildViewById(rootView, id);
            if (clWechatTip == null) {
                break missingId;
            }

            id = R.id.tv_wechat_tip;
            TextView tvWechatTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatTip == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Lookups start from rootView, not from refreshLayout or another container, so the
            // nesting of these views does not matter; only the ids do.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.cart_list_view;
            FrameLayout cartListView = ViewBindings.findChildViewById(rootView, id);
            if (cartListView == null) {
                break missingId;
            }

            // The element with id goods_card_rcy_view must be a RecyclerView or a subclass for
            // this assignment to succeed.
            id = R.id.goods_card_rcy_view;
            RecyclerView goodsCardRcyView = ViewBindings.findChildViewById(rootView, id);
            if (goodsCardRcyView == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.action_title;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.action_btn;
            TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.fl_order_detail_back;
            FrameLayout flOrderDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (flOrderDetailBack == null) {
                break missingId;
            }

            id = R.id.cl_order_detail;
            ConstraintLayout clOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDetail == null) {
                break missingId;
            }

            id = R.id.pay_detail_container;
            LinearLayout payDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (payDetailContainer == null) {
                break missingId;
            }

            id = R.id.fl_match;
            FrameLayout flMatch = ViewBindings.findChildViewById(rootView, id);
            if (flMatch == null) {
                break missingId;
            }

            id = R.id.bottom_clayout;
            ConstraintLayout bottomClayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomClayout == null) {
                break missingId;
            }

            id = R.id.tv_multiplicity_point;
            TextView tvMultiplicityPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiplicityPoint == null) {
                break missingId;
            }

            id = R.id.settle_layout;
            ConstraintLayout settleLayout = ViewBindings.findChildViewById(rootView, id);
            if (settleLayout == null) {
                break missingId;
            }

            id = R.id.all_goods_status_btn;
            GoodsStatusSwitchButton allGoodsStatusBtn = ViewBindings.findChildViewById(rootView, id);
            if (allGoodsStatusBtn == null) {
                break missingId;
            }

            id = R.id.all_goods_status_btn;
            GoodsStatusSwitchButton statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.all_goods_status_btn;
            GoodsStatusSwitchButton selectAllView = ViewBindings.findChildViewById(rootView, id);
            if (selectAllView == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.cl_order_detail_title;
            ConstraintLayout clOrderDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (clOrderDetailTitle == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.btn_to_buy;
            TextView btnToBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnToBuy == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The cast of rootView is the last
            // check: a root of another class fails here with ClassCastException after the children
            // were found.
            return new ShoppingCartBinding((ConstraintLayout) rootView, clTop, tvTitle, ivMark, clWechatTip, tvWechatTip, ivClose, refreshLayout, contentLayout, cartListView, goodsCardRcyView, llEmpty, actionTitle, actionText, actionBtn, flOrderDetailBack, clOrderDetail, payDetailContainer, flMatch, bottomClayout, tvMultiplicityPoint, settleLayout, allGoodsStatusBtn, statusLayout, selectAllView, tvTotalPrice, tvTip, clOrderDetailTitle, ivArrow, btnToBuy);
        }
        // getResourceName turns the remaining id into its full package:type/entry name, so the
        // message ends in id/ followed by the entry of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever holds a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
