/*
 * Binds a product item layout. inflate() builds kind 1 from common_goods_item_horizontal_layout,
 * looks up each required child by ID and fails on the first one that is missing. A second
 * constructor builds kind 0 for a ConstraintLayout-rooted layout, where several fields of the same
 * name hold other view types. For example, tvSpuBrand is a RecyclerView there and tvSpuColor is a
 * CommentLikeView. getRoot() uses layoutKind to cast rootGroup back to the matching root class, so
 * layoutKind must agree with the real root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.CommentLikeView;
import com.peldavio.view.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class GoodsHorizontalItemBinding implements ViewBinding {
    // Which of the layouts sharing this binding it was built for.
    public final int layoutKind;

    /**
     * Typed ViewGroup because it holds a LinearLayout in kind 1 and a ConstraintLayout in kind 0.
     */
    public final ViewGroup rootGroup;

    public final AppCompatImageView iconView;

    public final AppCompatImageView imageView;

    /**
     * In kind 1 this is the ll_text LinearLayout; in kind 0 it is a ConstraintLayout.
     */
    public final ViewGroup supportLayoutView;

    public final AppCompatTextView tvBrandBuffix;

    public final AppCompatTextView tvDiscountPrice;

    /**
     * Typed View because it is an image view in kind 1 and a ConstraintLayout in kind 0.
     */
    public final View tvNewProduct;

    public final AppCompatTextView tvProductionName;

    public final AppCompatTextView tvProductionPrice;

    public final AppCompatTextView tvSellOut;

    /**
     * A text view in kind 1 and a RecyclerView in kind 0.
     */
    public final View tvSpuBrand;

    /**
     * A plain TextView in kind 1 and a CommentLikeView in kind 0.
     */
    public final View tvSpuColor;

    /**
     * Kind 1 constructor. inflate() calls it only after every child has been found non-null.
     */
    public GoodsHorizontalItemBinding(LinearLayout rootGroup, AppCompatImageView iconView, AppCompatImageView imageView, LinearLayout supportLayoutView, AppCompatTextView tvBrandBuffix, AppCompatTextView tvDiscountPrice, AppCompatImageView tvNewProduct, AppCompatTextView tvProductionName, AppCompatTextView tvProductionPrice, AppCompatTextView tvSellOut, AppCompatTextView tvSpuBrand, TextView tvSpuColor) {
        this.layoutKind = 1;
        this.rootGroup = rootGroup;
        this.iconView = iconView;
        this.imageView = imageView;
        this.supportLayoutView = supportLayoutView;
        this.tvBrandBuffix = tvBrandBuffix;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvNewProduct = tvNewProduct;
        this.tvProductionName = tvProductionName;
        this.tvProductionPrice = tvProductionPrice;
        this.tvSellOut = tvSellOut;
        this.tvSpuBrand = tvSpuBrand;
        this.tvSpuColor = tvSpuColor;
    }

    /**
     * Kind 0 constructor. Its parameter order differs from the kind 1 one, and its root is a
     * ConstraintLayout, which getRoot() casts back under case 0.
     */
    public GoodsHorizontalItemBinding(ConstraintLayout rootGroup, ConstraintLayout supportLayoutView, ConstraintLayout tvNewProduct, RecyclerView tvSpuBrand, AppCompatImageView iconView, AppCompatImageView imageView, CommentLikeView tvSpuColor, AppCompatTextView tvBrandBuffix, AppCompatTextView tvDiscountPrice, AppCompatTextView tvProductionName, AppCompatTextView tvProductionPrice, AppCompatTextView tvSellOut) {
        this.layoutKind = 0;
        this.rootGroup = rootGroup;
        this.supportLayoutView = supportLayoutView;
        this.tvNewProduct = tvNewProduct;
        this.tvSpuBrand = tvSpuBrand;
        this.iconView = iconView;
        this.imageView = imageView;
        this.tvSpuColor = tvSpuColor;
        this.tvBrandBuffix = tvBrandBuffix;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvProductionName = tvProductionName;
        this.tvProductionPrice = tvProductionPrice;
        this.tvSellOut = tvSellOut;
    }

    public static GoodsHorizontalItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params, but attachToRoot is false, so the caller attaches the
        // returned root.
        View root = inflater.inflate(R.layout.common_goods_item_horizontal_layout, parent, false);
        // viewId is updated before each lookup. When a lookup returns null, control falls through
        // with viewId still naming that child, and no later lookups run.
        int viewId = R.id.iv_icon;
        AppCompatImageView iconView;
        // Each cast assumes the layout declares that ID with a compatible class. A mismatched
        // class throws ClassCastException instead of the missing-view error.
        iconView = (AppCompatImageView) ViewFinder.findChildViewById(viewId, root);
        if (iconView != null) {
            viewId = R.id.iv_img;
            AppCompatImageView imageView;
            imageView = (AppCompatImageView) ViewFinder.findChildViewById(viewId, root);
            if (imageView != null) {
                viewId = R.id.ll_text;
                LinearLayout supportLayoutView;
                supportLayoutView = (LinearLayout) ViewFinder.findChildViewById(viewId, root);
                if (supportLayoutView != null) {
                    viewId = R.id.tv_brand_buffix;
                    AppCompatTextView tvBrandBuffix;
                    tvBrandBuffix = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                    if (tvBrandBuffix != null) {
                        viewId = R.id.tv_discount_price;
                        AppCompatTextView tvDiscountPrice;
                        tvDiscountPrice = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                        if (tvDiscountPrice != null) {
                            viewId = R.id.tv_new_product;
                            AppCompatImageView tvNewProduct;
                            tvNewProduct = (AppCompatImageView) ViewFinder.findChildViewById(viewId, root);
                            if (tvNewProduct != null) {
                                viewId = R.id.tv_production_name;
                                AppCompatTextView tvProductionName;
                                tvProductionName = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                                if (tvProductionName != null) {
                                    viewId = R.id.tv_production_price;
                                    AppCompatTextView tvProductionPrice;
                                    tvProductionPrice = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                                    if (tvProductionPrice != null) {
                                        viewId = R.id.tv_sell_out;
                                        AppCompatTextView tvSellOut;
                                        tvSellOut = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                                        if (tvSellOut != null) {
                                            viewId = R.id.tv_spu_brand;
                                            AppCompatTextView tvSpuBrand;
                                            tvSpuBrand = (AppCompatTextView) ViewFinder.findChildViewById(viewId, root);
                                            if (tvSpuBrand != null) {
                                                viewId = R.id.tv_spu_color;
                                                TextView tvSpuColor;
                                                tvSpuColor = (TextView) ViewFinder.findChildViewById(viewId, root);
                                                if (tvSpuColor != null) {
                                                    // Reached only when all eleven children were found.
                                                    // The cast requires the inflated root to be a
                                                    // LinearLayout, which matches kind 1.
                                                    return new GoodsHorizontalItemBinding((LinearLayout) root, iconView, imageView, supportLayoutView, tvBrandBuffix, tvDiscountPrice, tvNewProduct, tvProductionName, tvProductionPrice, tvSellOut, tvSpuBrand, tvSpuColor);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId is the ID whose lookup failed. For example, if iv_img is absent, viewId is
        // R.id.iv_img and the message ends with that resource's name.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        int kind = layoutKind;
        ViewGroup root = rootGroup;
        // Case 0 casts to ConstraintLayout and every other kind casts to LinearLayout. A kind that
        // disagrees with the real root class throws ClassCastException.
        switch (kind) {
            case 0: return (ConstraintLayout) root;
            default: return (LinearLayout) root;
        }
    }
}
