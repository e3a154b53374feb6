/*
 * Gives typed access to the sixteen child views of a goods card: thirteen TextViews, two
 * ImageViews and one AppCompatTextView under a ConstraintLayout root. Callers obtain an instance
 * through inflate, which creates the card and passes it on, or through bind on an existing card.
 * bind resolves every child by ID in a fixed order and throws on the first one absent. It then
 * hands all the views to the constructor, so no field of a returned instance is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.mall.R;

/** Binds card_goods. */
public final class CardGoodsBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers may read the root either way.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView coBrandNameSuffixText;

    @NonNull
    public final TextView coBrandNameText;

    @NonNull
    public final TextView coGoodsCountText;

    /**
     * coGoodsImg and coGoodsImgMask share the ImageView type, so swapping them in bind or the
     * constructor would compile and only show at runtime.
     */
    @NonNull
    public final ImageView coGoodsImg;

    @NonNull
    public final ImageView coGoodsImgMask;

    @NonNull
    public final TextView coGoodsNameText;

    @NonNull
    public final TextView coGoodsPriceRealText;

    @NonNull
    public final TextView coGoodsPriceText;

    @NonNull
    public final TextView coGoodsSpecsText;

    @NonNull
    public final TextView toActionBtn;

    @NonNull
    public final TextView toShowBtn;

    @NonNull
    public final TextView tvInvoice;

    @NonNull
    public final TextView tvLogisticsTip;

    @NonNull
    public final AppCompatTextView tvOrderState;

    @NonNull
    public final TextView tvPublishDesc;

    @NonNull
    public final TextView tvRefund;

    /**
     * Each argument goes into the field of the same name. bind calls this with views in parameter
     * order, so the two lists must change together.
     */
    public CardGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coBrandNameSuffixText, @NonNull TextView coBrandNameText, @NonNull TextView coGoodsCountText, @NonNull ImageView coGoodsImg, @NonNull ImageView coGoodsImgMask, @NonNull TextView coGoodsNameText, @NonNull TextView coGoodsPriceRealText, @NonNull TextView coGoodsPriceText, @NonNull TextView coGoodsSpecsText, @NonNull TextView toActionBtn, @NonNull TextView toShowBtn, @NonNull TextView tvInvoice, @NonNull TextView tvLogisticsTip, @NonNull AppCompatTextView tvOrderState, @NonNull TextView tvPublishDesc, @NonNull TextView tvRefund) {
        this.rootView = rootView;
        this.coBrandNameSuffixText = coBrandNameSuffixText;
        this.coBrandNameText = coBrandNameText;
        this.coGoodsCountText = coGoodsCountText;
        this.coGoodsImg = coGoodsImg;
        this.coGoodsImgMask = coGoodsImgMask;
        this.coGoodsNameText = coGoodsNameText;
        this.coGoodsPriceRealText = coGoodsPriceRealText;
        this.coGoodsPriceText = coGoodsPriceText;
        this.coGoodsSpecsText = coGoodsSpecsText;
        this.toActionBtn = toActionBtn;
        this.toShowBtn = toShowBtn;
        this.tvInvoice = tvInvoice;
        this.tvLogisticsTip = tvLogisticsTip;
        this.tvOrderState = tvOrderState;
        this.tvPublishDesc = tvPublishDesc;
        this.tvRefund = tvRefund;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is created with no container to resolve its layout
        // params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and attaching is done by the addView below.
        // With attachToParent true, that requires a non-null parent.
        View root = inflater.inflate(R.layout.card_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardGoodsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a failed lookup, it still names the missing view.
        int id;
        // A break from this labeled block skips the return and reaches the throw. Lookups run top
        // to bottom, so if both co_goods_img and tv_refund are absent, only co_goods_img is
        // reported.
        missingId: {
            id = R.id.co_brand_name_suffix_text;
            // findChildViewById searches only the descendants of rootView and gives null when no
            // view has the ID.
            TextView coBrandNameSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (coBrandNameSuffixText == null) {
                break missingId;
            }

            id = R.id.co_brand_name_text;
            TextView coBrandNameText = ViewBindings.findChildViewById(rootView, id);
            if (coBrandNameText == null) {
                break missingId;
            }

            id = R.id.co_goods_count_text;
            TextView coGoodsCountText = ViewBindings.findChildViewById(rootView, id);
            if (coGoodsCountText == null) {
                break missingId;
            }

            id = R.id.co_goods_img;
            // Assigning to ImageView means the view at co_goods_img must be an ImageView or a
            // subclass, or ClassCastException is thrown.
            ImageView coGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (coGoodsImg == null) {
                break missingId;
            }

            id = R.id.co_goods_img_mask;
            ImageView coGoodsImgMask = ViewBindings.findChildViewById(rootView, id);
            if (coGoodsImgMask == null) {
                break missingId;
            }

            id = R.id.co_goods_name_text;
            TextView coGoodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (coGoodsNameText == null) {
                break missingId;
            }

            id = R.id.co_goods_price_real_text;
            TextView coGoodsPriceRealText = ViewBindings.findChildViewById(rootView, id);
            if (coGoodsPriceRealText == null) {
                break missingId;
            }

            id = R.id.co_goods_price_text;
            TextView coGoodsPriceText = ViewBindings.findChildViewById(rootView, id);
            if (coGoodsPriceText == null) {
                break missingId;
            }

            id = R.id.co_goods_specs_text;
            TextView coGoodsSpecsText = ViewBindings.findChildViewById(rootView, id);
            if (coGoodsSpecsText == null) {
                break missingId;
            }

            id = R.id.to_action_btn;
            TextView toActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (toActionBtn == null) {
                break missingId;
            }

            id = R.id.to_show_btn;
            TextView toShowBtn = ViewBindings.findChildViewById(rootView, id);
            if (toShowBtn == null) {
                break missingId;
            }

            id = R.id.tv_invoice;
            TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tv_logistics_tip;
            TextView tvLogisticsTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsTip == null) {
                break missingId;
            }

            id = R.id.tv_order_state;
            // Typed as AppCompatTextView, unlike the other text fields, so a plain TextView at
            // tv_order_state would fail this assignment with ClassCastException.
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

            // Reached only after all sixteen lookups succeed; the root must itself be a
            // ConstraintLayout for the cast.
            return new CardGoodsBinding((ConstraintLayout) rootView, coBrandNameSuffixText, coBrandNameText, coGoodsCountText, coGoodsImg, coGoodsImgMask, coGoodsNameText, coGoodsPriceRealText, coGoodsPriceText, coGoodsSpecsText, toActionBtn, toShowBtn, tvInvoice, tvLogisticsTip, tvOrderState, tvPublishDesc, tvRefund);
        }
        // Turns the numeric ID of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
