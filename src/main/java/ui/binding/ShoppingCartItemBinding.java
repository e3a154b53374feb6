/*
 * Binds one row layout of the cart list: the root ConstraintLayout plus thirty required child
 * views, held in final fields that are listed alphabetically by id. inflate creates the row and
 * passes its root to bind, or a caller binds an existing row view directly. bind looks the ids up
 * in that same alphabetical order, returns a new binding when all are found, and otherwise throws
 * a NullPointerException naming the first id that was absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.R;

/** Binds shopping_cart_item. */
public final class ShoppingCartItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * First in lookup order, so when the layout lacks several ids, this one is checked before all
     * the others.
     */
    @NonNull
    public final TextView brandNameSuffixText;

    @NonNull
    public final ConstraintLayout clActivity;

    @NonNull
    public final ConstraintLayout clFullBuy;

    @NonNull
    public final ConstraintLayout clGoodsContent;

    @NonNull
    public final ConstraintLayout clInvalidDetailContainer;

    @NonNull
    public final ConstraintLayout clInvalidTitle;

    @NonNull
    public final ConstraintLayout clValidInfo;

    @NonNull
    public final FrameLayout flGoodsSelect;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final ImageView ivMarketingLabel;

    /**
     * Uses the same GoodsStatusSwitchButton class as the cart screen binding. The element with id
     * sbtn_goods must be of that class or a subclass.
     */
    @NonNull
    public final GoodsStatusSwitchButton sbtnGoods;

    @NonNull
    public final TextView tvActivityContent;

    /**
     * Some text fields here are AppCompatTextView and others TextView. The declared type must
     * match the layout element's class, or be a superclass of it, for the assignment in bind to
     * succeed.
     */
    @NonNull
    public final AppCompatTextView tvActivityPrice;

    @NonNull
    public final TextView tvActivityType;

    @NonNull
    public final AppCompatTextView tvArrow;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvClearInvalid;

    @NonNull
    public final TextView tvFullBuyContent;

    @NonNull
    public final TextView tvFullBuyGo;

    @NonNull
    public final TextView tvGoodsDeliver;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNumber;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsSpecs;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvNotifyReplenishment;

    @NonNull
    public final AppCompatTextView tvPointPrompt;

    @NonNull
    public final AppCompatTextView tvSellOut;

    @NonNull
    public final TextView tvSimilarGoods;

    /**
     * Plain View, so any view class with id view_group_divider satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View viewGroupDivider;

    /**
     * Copies each argument into the field of the same name without validation; the NonNull
     * annotations are not checked at runtime. bind passes the arguments in the same alphabetical
     * order as the fields.
     */
    public ShoppingCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameSuffixText, @NonNull ConstraintLayout clActivity, @NonNull ConstraintLayout clFullBuy, @NonNull ConstraintLayout clGoodsContent, @NonNull ConstraintLayout clInvalidDetailContainer, @NonNull ConstraintLayout clInvalidTitle, @NonNull ConstraintLayout clValidInfo, @NonNull FrameLayout flGoodsSelect, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivMarketingLabel, @NonNull GoodsStatusSwitchButton sbtnGoods, @NonNull TextView tvActivityContent, @NonNull AppCompatTextView tvActivityPrice, @NonNull TextView tvActivityType, @NonNull AppCompatTextView tvArrow, @NonNull TextView tvBrandName, @NonNull TextView tvClearInvalid, @NonNull TextView tvFullBuyContent, @NonNull TextView tvFullBuyGo, @NonNull TextView tvGoodsDeliver, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNumber, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpecs, @NonNull TextView tvNew, @NonNull TextView tvNotifyReplenishment, @NonNull AppCompatTextView tvPointPrompt, @NonNull AppCompatTextView tvSellOut, @NonNull TextView tvSimilarGoods, @NonNull View viewGroupDivider) {
        this.rootView = rootView;
        this.brandNameSuffixText = brandNameSuffixText;
        this.clActivity = clActivity;
        this.clFullBuy = clFullBuy;
        this.clGoodsContent = clGoodsContent;
        this.clInvalidDetailContainer = clInvalidDetailContainer;
        this.clInvalidTitle = clInvalidTitle;
        this.clValidInfo = clValidInfo;
        this.flGoodsSelect = flGoodsSelect;
        this.ivGoodsImg = ivGoodsImg;
        this.ivMarketingLabel = ivMarketingLabel;
        this.sbtnGoods = sbtnGoods;
        this.tvActivityContent = tvActivityContent;
        this.tvActivityPrice = tvActivityPrice;
        this.tvActivityType = tvActivityType;
        this.tvArrow = tvArrow;
        this.tvBrandName = tvBrandName;
        this.tvClearInvalid = tvClearInvalid;
        this.tvFullBuyContent = tvFullBuyContent;
        this.tvFullBuyGo = tvFullBuyGo;
        this.tvGoodsDeliver = tvGoodsDeliver;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsSpecs = tvGoodsSpecs;
        this.tvNew = tvNew;
        this.tvNotifyReplenishment = tvNotifyReplenishment;
        this.tvPointPrompt = tvPointPrompt;
        this.tvSellOut = tvSellOut;
        this.tvSimilarGoods = tvSimilarGoods;
        this.viewGroupDivider = viewGroupDivider;
    }

    /**
     * Returns the row root, typed as ConstraintLayout, exactly as received by the constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML do not become layout
     * params until the row is added to a container.
     */
    @NonNull
    public static ShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the row root itself; a given parent is still
        // used to build layout params for it.
        View root = inflater.inflate(R.layout.shopping_cart_item, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing view is reported after the row has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Finds the thirty child views under rootView by id and constructs the binding once all are
     * present. rootView itself must be a ConstraintLayout, which is checked only by the final
     * cast.
     */
    @NonNull
    public static ShoppingCartItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the exception can read the id whose lookup failed.
        int id;
        // Each failed null check breaks out here, skipping the return, and reaches the single
        // throw below.
        missingId: {
            // Lookups follow the alphabetical field order. For example, if tv_goods_name and
            // tv_new were both missing, tv_goods_name is checked first, so only it appears in the
            // message.
            id = R.id.brand_name_suffix_text;
            // findChildViewById returns null when no view under rootView has this id. Its result
            // is cast to TextView on assignment, so a view of an unrelated class throws
            // ClassCastException instead.
            TextView brandNameSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameSuffixText == null) {
                break missingId;
            }

            id = R.id.cl_activity;
            ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
            if (clActivity == null) {
                break missingId;
            }

            id = R.id.cl_full_buy;
            ConstraintLayout clFullBuy = ViewBindings.findChildViewById(rootView, id);
            if (clFullBuy == null) {
                break missingId;
            }

            id = R.id.cl_goods_content;
            ConstraintLayout clGoodsContent = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsContent == null) {
                break missingId;
            }

            id = R.id.cl_invalid_detail_container;
            ConstraintLayout clInvalidDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (clInvalidDetailContainer == null) {
                break missingId;
            }

            id = R.id.cl_invalid_title;
            ConstraintLayout clInvalidTitle = ViewBindings.findChildViewById(rootView, id);
            if (clInvalidTitle == null) {
                break missingId;
            }

            id = R.id.cl_valid_info;
            ConstraintLayout clValidInfo = ViewBindings.findChildViewById(rootView, id);
            if (clValidInfo == null) {
                break missingId;
            }

            id = R.id.fl_goods_select;
            FrameLayout flGoodsSelect = ViewBindings.findChildViewById(rootView, id);
            if (flGoodsSelect == null) {
                break missingId;
            }

            id = R.id.iv_goods_img;
            ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.iv_marketing_label;
            ImageView ivMarketingLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketingLabel == null) {
                break missingId;
            }

            // A view with id sbtn_goods that is not a GoodsStatusSwitchButton fails the assignment
            // cast rather than the null check.
            id = R.id.sbtn_goods;
            GoodsStatusSwitchButton sbtnGoods = ViewBindings.findChildViewById(rootView, id);
            if (sbtnGoods == null) {
                break missingId;
            }

            id = R.id.tv_activity_content;
            TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityContent == null) {
                break missingId;
            }

            id = R.id.tv_activity_price;
            AppCompatTextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityPrice == null) {
                break missingId;
            }

            id = R.id.tv_activity_type;
            TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityType == null) {
                break missingId;
            }

            id = R.id.tv_arrow;
            AppCompatTextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
                break missingId;
            }

            id = R.id.tv_brand_name;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tv_clear_invalid;
            TextView tvClearInvalid = ViewBindings.findChildViewById(rootView, id);
            if (tvClearInvalid == null) {
                break missingId;
            }

            id = R.id.tv_full_buy_content;
            TextView tvFullBuyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFullBuyContent == null) {
                break missingId;
            }

            id = R.id.tv_full_buy_go;
            TextView tvFullBuyGo = ViewBindings.findChildViewById(rootView, id);
            if (tvFullBuyGo == null) {
                break missingId;
            }

            id = R.id.tv_goods_deliver;
            TextView tvGoodsDeliver = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsDeliver == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_number;
            TextView tvGoodsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNumber == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_specs;
            TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpecs == null) {
                break missingId;
            }

            // Each id is searched from rootView, so nesting inside the section containers above
            // does not affect the lookup.
            id = R.id.tv_new;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_notify_replenishment;
            TextView tvNotifyReplenishment = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyReplenishment == null) {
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

            id = R.id.tv_similar_goods;
            TextView tvSimilarGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarGoods == null) {
                break missingId;
            }

            // The last lookup. Passing it means every earlier check also passed, since any miss
            // would already have left the block.
            id = R.id.view_group_divider;
            View viewGroupDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupDivider == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all children were found. A
            // root of another class fails with ClassCastException rather than the missing-view
            // message.
            return new ShoppingCartItemBinding((ConstraintLayout) rootView, brandNameSuffixText, clActivity, clFullBuy, clGoodsContent, clInvalidDetailContainer, clInvalidTitle, clValidInfo, flGoodsSelect, ivGoodsImg, ivMarketingLabel, sbtnGoods, tvActivityContent, tvActivityPrice, tvActivityType, tvArrow, tvBrandName, tvClearInvalid, tvFullBuyContent, tvFullBuyGo, tvGoodsDeliver, tvGoodsName, tvGoodsNumber, tvGoodsPrice, tvGoodsSpecs, tvNew, tvNotifyReplenishment, tvPointPrompt, tvSellOut, tvSimilarGoods, viewGroupDivider);
        }
        // id still holds the id whose lookup returned null; getResourceName gives its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null guarantees that no caller receives a row binding with
        // an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
