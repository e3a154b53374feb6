/*
 * Holds direct references to the root and twenty child views of the goods item layout, found once
 * so callers avoid repeated lookups. The static inflate method inflates the layout and, if asked,
 * attaches it to the parent. It then looks up each child by resource id and fails fast with a
 * NullPointerException naming the first missing id. Every view found is passed to the constructor,
 * which stores them in final fields, and getRoot hands back the inflated ConstraintLayout.
 */
package app.goods;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.youth.banner.Banner;
import com.peldavio.view.R;

import androidx.viewbinding.ViewBindings;

public final class GoodsItemBinding implements ViewBinding {
    /**
     * Bound to tv_brand_buffix; like every field here it is set once in the constructor and never
     * reassigned.
     */
    public final AppCompatTextView brandBadge;

    /**
     * Looked up from tv_subscribe as a plain TextView, so any TextView subclass in the layout
     * satisfies the cast.
     */
    public final TextView subscribeButton;

    public final AppCompatTextView discountPrice;

    public final AppCompatTextView themeContent;

    public final AppCompatImageView iconView;

    public final LinearLayout textLayout;

    public final LinearLayout themeLayout;

    public final AppCompatTextView productPrice;

    public final RelativeLayout maskLayout;

    public final AppCompatImageView imageView;

    public final AppCompatImageView markView;

    public final AppCompatTextView themeTitle;

    /**
     * Carousel from banner_view; it is the first lookup, so when several ids are missing this one
     * is reported.
     */
    public final Banner banner;

    public final TextView spuColor;

    /**
     * Typed as an image view although its id is tv_new_product; the layout must hold an
     * AppCompatImageView under that id or the cast in inflate throws ClassCastException.
     */
    public final AppCompatImageView newProductBadge;

    public final AppCompatImageView maskIndicator;

    public final AppCompatTextView spuBrand;

    public final AppCompatTextView productName;

    public final AppCompatTextView sellOutLabel;

    /**
     * The inflated layout itself rather than a looked-up child; inflate requires the layout's top
     * element to be a ConstraintLayout.
     */
    public final ConstraintLayout root;

    /**
     * A nested ConstraintLayout found by the top id, separate from root.
     */
    public final ConstraintLayout topLayout;

    /**
     * Arguments are taken by position, and several share a type: five AppCompatImageView, eight
     * AppCompatTextView, and two each of TextView, LinearLayout and ConstraintLayout. Swapping two
     * of one type still compiles but binds the wrong view. The order here, with the tv_new_product
     * image view placed among the text views, must match the call in inflate.
     */
    public GoodsItemBinding(
            ConstraintLayout constraintLayout,
            Banner newBanner,
            AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2,
            AppCompatImageView appCompatImageView3,
            AppCompatImageView appCompatImageView4,
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            RelativeLayout relativeLayout,
            ConstraintLayout constraintLayout2,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2,
            AppCompatImageView appCompatImageView5,
            AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4,
            AppCompatTextView appCompatTextView5,
            AppCompatTextView appCompatTextView6,
            TextView textView,
            TextView textView2,
            AppCompatTextView appCompatTextView7,
            AppCompatTextView appCompatTextView8
    ) {
        this.root = constraintLayout;
        this.banner = newBanner;
        this.iconView = appCompatImageView;
        this.imageView = appCompatImageView2;
        this.markView = appCompatImageView3;
        this.maskIndicator = appCompatImageView4;
        this.textLayout = linearLayout;
        this.themeLayout = linearLayout2;
        this.maskLayout = relativeLayout;
        this.topLayout = constraintLayout2;
        this.brandBadge = appCompatTextView;
        this.discountPrice = appCompatTextView2;
        this.newProductBadge = appCompatImageView5;
        this.productName = appCompatTextView3;
        this.productPrice = appCompatTextView4;
        this.sellOutLabel = appCompatTextView5;
        this.spuBrand = appCompatTextView6;
        this.spuColor = textView;
        this.subscribeButton = textView2;
        this.themeContent = appCompatTextView7;
        this.themeTitle = appCompatTextView8;
    }

    /**
     * Passing attachToParent true with a null parent fails at addView with a NullPointerException.
     */
    public static GoodsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root itself; passing true
        // straight through would return the parent instead, so attaching is done by hand on the
        // next line.
        View root = layoutInflater.inflate(R.layout.common_goods_item_layout, parent, false);
        if (attachToParent) parent.addView(root);
        // The id variable is reused for each lookup so the error message names the resource that
        // was just checked.
        int id = R.id.banner_view;
        // findChildViewById searches the root's descendants, not the root itself, and yields null
        // when no view matches.
        Banner banner = (Banner) ViewBindings.findChildViewById(root, id);
        if (banner == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        // The cast runs after the banner check, so a root that is not a ConstraintLayout throws
        // ClassCastException only once the banner was found.
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        id = R.id.iv_icon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (iconView == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.iv_img;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (imageView == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.iv_mark;
        AppCompatImageView markView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (markView == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.iv_mask_indicator;
        AppCompatImageView maskIndicator = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (maskIndicator == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.ll_text;
        LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (textLayout == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.ll_theme;
        LinearLayout themeLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (themeLayout == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.rl_mask;
        RelativeLayout maskLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (maskLayout == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.top;
        ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (topLayout == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_brand_buffix;
        AppCompatTextView brandBadge = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (brandBadge == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_discount_price;
        AppCompatTextView discountPrice = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (discountPrice == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_new_product;
        AppCompatImageView newProductBadge = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (newProductBadge == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_production_name;
        AppCompatTextView productName = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (productName == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_production_price;
        AppCompatTextView productPrice = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (productPrice == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_sell_out;
        AppCompatTextView sellOutLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (sellOutLabel == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_spu_brand;
        AppCompatTextView spuBrand = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (spuBrand == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_spu_color;
        TextView spuColor = (TextView) ViewBindings.findChildViewById(root, id);
        if (spuColor == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_subscribe;
        TextView subscribeButton = (TextView) ViewBindings.findChildViewById(root, id);
        if (subscribeButton == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_theme_content;
        AppCompatTextView themeContent = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (themeContent == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        id = R.id.tv_theme_title;
        AppCompatTextView themeTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (themeTitle == null) throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
        // Argument order follows the constructor's parameter list, not the order of the field
        // declarations.
        return new GoodsItemBinding(
                constraintLayout,
                banner,
                iconView,
                imageView,
                markView,
                maskIndicator,
                textLayout,
                themeLayout,
                maskLayout,
                topLayout,
                brandBadge,
                discountPrice,
                newProductBadge,
                productName,
                productPrice,
                sellOutLabel,
                spuBrand,
                spuColor,
                subscribeButton,
                themeContent,
                themeTitle
        );
    }

    @Override
    public final View getRoot() {
        // The same view inflate created and, when requested, added to the parent.
        return this.root;
    }
}
