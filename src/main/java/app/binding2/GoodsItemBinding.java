/*
 * Gives typed access to the views of one item_more_goods row: brand and goods name texts, colour,
 * price with its tips line, the sku image, an icon and a GoodsStatusSwitchButton. inflate creates
 * the tree and calls bind. bind looks up nine child views in a fixed order and stops at the first
 * missing one with an exception naming it. The resulting object only stores view references;
 * filling text, images or switch state is up to whoever holds the binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.fabrique.R;

/** Binds item_more_goods, one goods row with its select switch. */
public final class GoodsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView brandNameSuffixText;

    @NonNull
    public final TextView brandNameText;

    @NonNull
    public final TextView goodsColorText;

    @NonNull
    public final TextView goodsNameText;

    /**
     * bind requires a view under goods_status_sw_btn and assigns it to this type. The generic
     * return of findChildViewById is cast at that assignment, so a different class in the layout
     * throws ClassCastException.
     */
    @NonNull
    public final GoodsStatusSwitchButton goodsStatusSwBtn;

    /**
     * ivIcon is an AppCompatImageView while skuImg is a plain ImageView. Each field type must
     * match the class the layout declares, or the implicit cast in bind fails.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ImageView skuImg;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceTips;

    /**
     * Takes the views in the same order bind finds them. The position of each argument, not its
     * name, decides which field a view lands in, and six of them are TextView, so a swap would
     * still compile.
     */
    public GoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameSuffixText, @NonNull TextView brandNameText, @NonNull TextView goodsColorText, @NonNull TextView goodsNameText, @NonNull GoodsStatusSwitchButton goodsStatusSwBtn, @NonNull AppCompatImageView ivIcon, @NonNull ImageView skuImg, @NonNull TextView tvPrice, @NonNull TextView tvPriceTips) {
        this.rootView = rootView;
        this.brandNameSuffixText = brandNameSuffixText;
        this.brandNameText = brandNameText;
        this.goodsColorText = goodsColorText;
        this.goodsNameText = goodsNameText;
        this.goodsStatusSwBtn = goodsStatusSwBtn;
        this.ivIcon = ivIcon;
        this.skuImg = skuImg;
        this.tvPrice = tvPrice;
        this.tvPriceTips = tvPriceTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only for layout params; attaching happens through
     * addView afterwards. A null parent is therefore allowed only when attachToParent is false.
     */
    @NonNull
    public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in order; the exception names the first one missing. */
    @NonNull
    public static GoodsItemBinding bind(@NonNull View rootView) {
        // id starts at 0 but is overwritten before every lookup, so the exception after the block
        // always names a real id. For example, if tv_price is missing, the first eight lookups
        // succeed, id is R.id.tv_price at the break, and tv_price_tips is never searched.
        int id = 0;
        missing: {
            id = R.id.brand_name_suffix_text;
            TextView brandNameSuffixText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameSuffixText == null) {
                break missing;
            }
            id = R.id.brand_name_text;
            TextView brandNameText = ViewBindings.findChildViewById(rootView, id);
            if (brandNameText == null) {
                break missing;
            }
            id = R.id.goods_color_text;
            TextView goodsColorText = ViewBindings.findChildViewById(rootView, id);
            if (goodsColorText == null) {
                break missing;
            }
            id = R.id.goods_name_text;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missing;
            }
            id = R.id.goods_status_sw_btn;
            GoodsStatusSwitchButton goodsStatusSwBtn = ViewBindings.findChildViewById(rootView, id);
            if (goodsStatusSwBtn == null) {
                break missing;
            }
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missing;
            }
            id = R.id.sku_img;
            ImageView skuImg = ViewBindings.findChildViewById(rootView, id);
            if (skuImg == null) {
                break missing;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missing;
            }
            id = R.id.tv_price_tips;
            TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTips == null) {
                break missing;
            }
            // Reached only when all nine lookups found a view. The root cast comes last, so a root
            // that is not a ConstraintLayout fails with ClassCastException only after its children
            // are confirmed.
            return new GoodsItemBinding((ConstraintLayout) rootView, brandNameSuffixText, brandNameText, goodsColorText, goodsNameText, goodsStatusSwBtn, ivIcon, skuImg, tvPrice, tvPriceTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
