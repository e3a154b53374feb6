/*
 * Binds the match-cart goods item layout, exposing twenty-two child views and the ConstraintLayout
 * root as public final fields. inflate inflates the layout detached, attaches it to a parent only
 * when asked, and passes the root to bind, which also accepts a tree inflated elsewhere. bind
 * looks up each child by ID, in alphabetical order of the ID names, and builds the binding only
 * after every lookup succeeds. The first ID with no matching view is reported in a
 * NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;

/** Binds item_goods_detail_match_cart_holder. */
public final class GoodsDetailMatchCartBinding implements ViewBinding {
    /**
     * The root is public here and is also returned by getRoot. bind casts the inflated root to
     * ConstraintLayout, so the item's top-level view must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView brandNameSuffixText;

    @NonNull
    public final TextView brandNameText;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout flGoodsStatusSwBtn;

    @NonNull
    public final AppCompatTextView goodsCountText;

    @NonNull
    public final ImageView goodsImg;

    @NonNull
    public final View goodsImgCover;

    @NonNull
    public final ImageView goodsImgMask;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView goodsPriceText;

    @NonNull
    public final TextView goodsSpecsText;

    /**
     * goodsStatusSwBtn and flGoodsStatusSwBtn come from different IDs, goods_status_sw_btn and
     * fl_goods_status_sw_btn, so the layout must contain both.
     */
    @NonNull
    public final GoodsStatusSwitchButton goodsStatusSwBtn;

    @NonNull
    public final AppCompatImageView ivInterval;

    @NonNull
    public final View line;

    /**
     * llBuyGive is typed ConstraintLayout, so the view with ID ll_buy_give must be a
     * ConstraintLayout for bind's lookup to succeed.
     */
    @NonNull
    public final ConstraintLayout llBuyGive;

    @NonNull
    public final AppCompatTextView tvActivityPrice;

    @NonNull
    public final AppCompatTextView tvArrow;

    @NonNull
    public final AppCompatTextView tvBuyGive;

    @NonNull
    public final AppCompatTextView tvBuyGiveDesc;

    @NonNull
    public final TextView tvLogisticsTip;

    @NonNull
    public final AppCompatTextView tvPointPrompt;

    @NonNull
    public final AppCompatTextView tvSellOut;

    /**
     * Assigns the twenty-two children in the same order bind passes them. Many neighbouring
     * parameters share a type, such as TextView or AppCompatTextView, so a reordered call would
     * still compile and bind views to the wrong fields.
     */
    public GoodsDetailMatchCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameSuffixText, @NonNull TextView brandNameText, @NonNull ConstraintLayout clContent, @NonNull FrameLayout flGoodsStatusSwBtn, @NonNull AppCompatTextView goodsCountText, @NonNull ImageView goodsImg, @NonNull View goodsImgCover, @NonNull ImageView goodsImgMask, @NonNull TextView goodsNameText, @NonNull TextView goodsPriceText, @NonNull TextView goodsSpecsText, @NonNull GoodsStatusSwitchButton goodsStatusSwBtn, @NonNull AppCompatImageView ivInterval, @NonNull View line, @NonNull ConstraintLayout llBuyGive, @NonNull AppCompatTextView tvActivityPrice, @NonNull AppCompatTextView tvArrow, @NonNull AppCompatTextView tvBuyGive, @NonNull AppCompatTextView tvBuyGiveDesc, @NonNull TextView tvLogisticsTip, @NonNull AppCompatTextView tvPointPrompt, @NonNull AppCompatTextView tvSellOut) {
        this.rootView = rootView;
        this.brandNameSuffixText = brandNameSuffixText;
        this.brandNameText = brandNameText;
        this.clContent = clContent;
        this.flGoodsStatusSwBtn = flGoodsStatusSwBtn;
        this.goodsCountText = goodsCountText;
        this.goodsImg = goodsImg;
        this.goodsImgCover = goodsImgCover;
        this.goodsImgMask = goodsImgMask;
        this.goodsNameText = goodsNameText;
        this.goodsPriceText = goodsPriceText;
        this.goodsSpecsText = goodsSpecsText;
        this.goodsStatusSwBtn = goodsStatusSwBtn;
        this.ivInterval = ivInterval;
        this.line = line;
        this.llBuyGive = llBuyGive;
        this.tvActivityPrice = tvActivityPrice;
        this.tvArrow = tvArrow;
        this.tvBuyGive = tvBuyGive;
        this.tvBuyGiveDesc = tvBuyGiveDesc;
        this.tvLogisticsTip = tvLogisticsTip;
        this.tvPointPrompt = tvPointPrompt;
        this.tvSellOut = tvSellOut;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsDetailMatchCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsDetailMatchCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. When
        // attachToParent is true, the explicit addView attaches the root, and that needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_goods_detail_match_cart_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed lookup leaves the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static GoodsDetailMatchCartBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; the labeled block's breaks leave it set to the first
        // one that failed.
        int id;
        missingId: {
            id = R.id.brand_name_suffix_text;
            // ViewBindings.findChildViewById returns null when no descendant has the ID, which
            // breaks to the error path. If a view with the ID exists but has another type, the
            // generic result is cast on assignment and a ClassCastException is thrown here
            // instead.
            TextView brandNameSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameSuffixText == null) {
                break missingId;
            }

            id = R.id.brand_name_text;
            TextView brandNameText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameText == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.fl_goods_status_sw_btn;
            FrameLayout flGoodsStatusSwBtn = ViewBindings.findChildViewById(rootView, id);
            if (flGoodsStatusSwBtn == null) {
                break missingId;
            }

            id = R.id.goods_count_text;
            // Unlike the neighbouring goods texts, this lookup expects an AppCompatTextView. A
            // plain TextView with goods_count_text fails the cast rather than the null check.
            AppCompatTextView goodsCountText = ViewBindings.findChildViewById(rootView, id);
            if (goodsCountText == null) {
                break missingId;
            }

            id = R.id.goods_img;
            ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.goods_img_cover;
            View goodsImgCover = ViewBindings.findChildViewById(rootView, id);
            if (goodsImgCover == null) {
                break missingId;
            }

            id = R.id.goods_img_mask;
            ImageView goodsImgMask = ViewBindings.findChildViewById(rootView, id);
            if (goodsImgMask == null) {
                break missingId;
            }

            id = R.id.goods_name_text;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missingId;
            }

            id = R.id.goods_price_text;
            TextView goodsPriceText = ViewBindings.findChildViewById(rootView, id);
            if (goodsPriceText == null) {
                break missingId;
            }

            id = R.id.goods_specs_text;
            TextView goodsSpecsText = ViewBindings.findChildViewById(rootView, id);
            if (goodsSpecsText == null) {
                break missingId;
            }

            id = R.id.goods_status_sw_btn;
            GoodsStatusSwitchButton goodsStatusSwBtn = ViewBindings.findChildViewById(rootView, id);
            if (goodsStatusSwBtn == null) {
                break missingId;
            }

            id = R.id.iv_interval;
            AppCompatImageView ivInterval = ViewBindings.findChildViewById(rootView, id);
            if (ivInterval == null) {
                break missingId;
            }

            // line is a plain View, so any view type with this ID satisfies the lookup.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_buy_give;
            ConstraintLayout llBuyGive = ViewBindings.findChildViewById(rootView, id);
            if (llBuyGive == null) {
                break missingId;
            }

            id = R.id.tv_activity_price;
            AppCompatTextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityPrice == null) {
                break missingId;
            }

            id = R.id.tv_arrow;
            AppCompatTextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
                break missingId;
            }

            id = R.id.tv_buy_give;
            AppCompatTextView tvBuyGive = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyGive == null) {
                break missingId;
            }

            id = R.id.tv_buy_give_desc;
            AppCompatTextView tvBuyGiveDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyGiveDesc == null) {
                break missingId;
            }

            id = R.id.tv_logistics_tip;
            TextView tvLogisticsTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsTip == null) {
                break missingId;
            }

            id = R.id.tv_point_prompt;
            AppCompatTextView tvPointPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPointPrompt == null) {
                break missingId;
            }

            id = R.id.tv_sell_out;
            AppCompatTextView tvSellOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSellOut == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups found views. The root cast to
            // ConstraintLayout comes last, after the full scan.
            return new GoodsDetailMatchCartBinding((ConstraintLayout) rootView, brandNameSuffixText, brandNameText, clContent, flGoodsStatusSwBtn, goodsCountText, goodsImg, goodsImgCover, goodsImgMask, goodsNameText, goodsPriceText, goodsSpecsText, goodsStatusSwBtn, ivInterval, line, llBuyGive, tvActivityPrice, tvArrow, tvBuyGive, tvBuyGiveDesc, tvLogisticsTip, tvPointPrompt, tvSellOut);
        }
        // Take a layout lacking only tv_sell_out: the twenty-one earlier lookups succeed, id is
        // left as R.id.tv_sell_out, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
