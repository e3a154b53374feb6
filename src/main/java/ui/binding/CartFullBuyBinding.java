/*
 * Holds typed references to the twenty child views of the cart_full_buy layout under a
 * ConstraintLayout root, so callers reach them as fields instead of looking them up by id. Either
 * inflate overload builds the view tree from R.layout.cart_full_buy and hands its root to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the constructor.
 * If any lookup comes back null, bind stops at that view and throws a NullPointerException naming
 * its resource, so bind never returns a binding with a missing view. Every field is final and is
 * set once, in the constructor.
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
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;

/** Binds cart_full_buy. */
public final class CartFullBuyBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot; it is the
     * same object that bind casts to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout activityLayout;

    @NonNull
    public final TextView brandNameSuffixText;

    /**
     * clickArea, groupTopView and markImg are declared as plain View, so bind accepts any view
     * class under their ids, and callers get only View methods on them without a cast.
     */
    @NonNull
    public final View clickArea;

    @NonNull
    public final View groupTopView;

    @NonNull
    public final ImageView ivCartEmpty;

    @NonNull
    public final ImageView ivMarketingLabel;

    @NonNull
    public final ImageView ivSkuImage;

    @NonNull
    public final ImageView ivSoldOut;

    @NonNull
    public final View markImg;

    /**
     * The generic lookup in bind assigns the found view to this declared type, so a view of
     * another class under status_switch fails there with ClassCastException.
     */
    @NonNull
    public final GoodsStatusSwitchButton statusSwitch;

    @NonNull
    public final TextView tvActivityContent;

    @NonNull
    public final AppCompatTextView tvArrow;

    @NonNull
    public final AppCompatTextView tvBuyGive;

    @NonNull
    public final TextView tvDeliverDesc;

    @NonNull
    public final TextView tvGoodsSpecs;

    @NonNull
    public final TextView tvHaveToOut;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final TextView tvPromotionInfo;

    @NonNull
    public final TextView tvSpuBrand;

    @NonNull
    public final TextView tvSpuName;

    /**
     * Stores each view as given, with no null check; bind is the path that ensures none is null,
     * so code that calls this directly must supply real views itself.
     */
    public CartFullBuyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout activityLayout, @NonNull TextView brandNameSuffixText, @NonNull View clickArea, @NonNull View groupTopView, @NonNull ImageView ivCartEmpty, @NonNull ImageView ivMarketingLabel, @NonNull ImageView ivSkuImage, @NonNull ImageView ivSoldOut, @NonNull View markImg, @NonNull GoodsStatusSwitchButton statusSwitch, @NonNull TextView tvActivityContent, @NonNull AppCompatTextView tvArrow, @NonNull AppCompatTextView tvBuyGive, @NonNull TextView tvDeliverDesc, @NonNull TextView tvGoodsSpecs, @NonNull TextView tvHaveToOut, @NonNull AppCompatTextView tvPrice, @NonNull TextView tvPromotionInfo, @NonNull TextView tvSpuBrand, @NonNull TextView tvSpuName) {
        this.rootView = rootView;
        this.activityLayout = activityLayout;
        this.brandNameSuffixText = brandNameSuffixText;
        this.clickArea = clickArea;
        this.groupTopView = groupTopView;
        this.ivCartEmpty = ivCartEmpty;
        this.ivMarketingLabel = ivMarketingLabel;
        this.ivSkuImage = ivSkuImage;
        this.ivSoldOut = ivSoldOut;
        this.markImg = markImg;
        this.statusSwitch = statusSwitch;
        this.tvActivityContent = tvActivityContent;
        this.tvArrow = tvArrow;
        this.tvBuyGive = tvBuyGive;
        this.tvDeliverDesc = tvDeliverDesc;
        this.tvGoodsSpecs = tvGoodsSpecs;
        this.tvHaveToOut = tvHaveToOut;
        this.tvPrice = tvPrice;
        this.tvPromotionInfo = tvPromotionInfo;
        this.tvSpuBrand = tvSpuBrand;
        this.tvSpuName = tvSpuName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartFullBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is not attached, so
        // the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartFullBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached (false) and attaches afterwards, so bind receives the layout's
        // own root rather than the parent; a non-null parent still supplies layout params for that
        // root.
        View root = inflater.inflate(R.layout.cart_full_buy, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so callers that
        // ask for attaching must also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartFullBuyBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the code after it, skipping the return,
        // with id still holding the resource that was not found.
        missingId: {
            id = R.id.activity_layout;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself, and it returns null when rootView is not a ViewGroup, which
            // makes the very first lookup fail.
            LinearLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityLayout == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several views are absent, for example both
            // activity_layout and tv_price, only the first one in this sequence (activity_layout)
            // is reported.
            id = R.id.brand_name_suffix_text;
            TextView brandNameSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameSuffixText == null) {
                break missingId;
            }

            id = R.id.click_area;
            View clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }

            id = R.id.group_top_view;
            View groupTopView = ViewBindings.findChildViewById(rootView, id);
            if (groupTopView == null) {
                break missingId;
            }

            id = R.id.iv_cart_empty;
            ImageView ivCartEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivCartEmpty == null) {
                break missingId;
            }

            id = R.id.iv_marketing_label;
            ImageView ivMarketingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketingLabel == null) {
                break missingId;
            }

            id = R.id.iv_sku_image;
            ImageView ivSkuImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSkuImage == null) {
                break missingId;
            }

            id = R.id.iv_sold_out;
            ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (ivSoldOut == null) {
                break missingId;
            }

            id = R.id.mark_img;
            View markImg = ViewBindings.findChildViewById(rootView, id);
            if (markImg == null) {
                break missingId;
            }

            id = R.id.status_switch;
            GoodsStatusSwitchButton statusSwitch = ViewBindings.findChildViewById(rootView, id);
            if (statusSwitch == null) {
                break missingId;
            }

            id = R.id.tv_activity_content;
            TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityContent == null) {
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

            id = R.id.tv_deliver_desc;
            TextView tvDeliverDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverDesc == null) {
                break missingId;
            }

            id = R.id.tv_goods_specs;
            TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpecs == null) {
                break missingId;
            }

            id = R.id.tv_have_to_out;
            TextView tvHaveToOut = ViewBindings.findChildViewById(rootView, id);
            if (tvHaveToOut == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_promotion_info;
            TextView tvPromotionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionInfo == null) {
                break missingId;
            }

            id = R.id.tv_spu_brand;
            TextView tvSpuBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvSpuBrand == null) {
                break missingId;
            }

            id = R.id.tv_spu_name;
            TextView tvSpuName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpuName == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // that still holds all twenty ids gets past every lookup and then fails here with
            // ClassCastException.
            return new CartFullBuyBinding((ConstraintLayout) rootView, activityLayout, brandNameSuffixText, clickArea, groupTopView, ivCartEmpty, ivMarketingLabel, ivSkuImage, ivSoldOut, markImg, statusSwitch, tvActivityContent, tvArrow, tvBuyGive, tvDeliverDesc, tvGoodsSpecs, tvHaveToOut, tvPrice, tvPromotionInfo, tvSpuBrand, tvSpuName);
        }
        // Reached only through a break; getResourceName turns the int id into a name of the form
        // package:id/entry, and it throws Resources.NotFoundException itself if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout without tv_spu_name passes the first nineteen lookups, then breaks
        // out, and the message ends in id/tv_spu_name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
