/*
 * Gathers the views of one linked-goods row: the sku image, brand name and suffix, goods name and
 * specs, a description, a status switch and a LinearLayout named line. The constructor is the only
 * way to build it and keeps what it is given without checks; getRoot returns the ConstraintLayout
 * rootView.
 */
package fabs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.peldavio.fabs.R;

/**
 * Binding for item_link_goods.
 */
public final class ItemLinkGoodsBinding implements ViewBinding {
    /**
     * Called rootView here rather than root; it is the value getRoot returns.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.TextView brandNameSuffixText;
    public final android.widget.TextView brandNameText;
    public final android.widget.TextView goodsNameText;
    public final android.widget.TextView goodsSpecsText;
    /**
     * Refers to a project-level view; this binding only holds the reference and sets nothing on
     * it.
     */
    public final com.peldavio.common.view.GoodsStatusSwitchButton goodsStatusSwBtn;
    public final android.widget.LinearLayout line;
    public final android.widget.ImageView skuImg;
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;

    /**
     * Nine parameters, stored in field order; the five TextView arguments share one type, so
     * passing them out of order still compiles.
     */
    public ItemLinkGoodsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView brandNameSuffixText, android.widget.TextView brandNameText, android.widget.TextView goodsNameText, android.widget.TextView goodsSpecsText, com.peldavio.common.view.GoodsStatusSwitchButton goodsStatusSwBtn, android.widget.LinearLayout line, android.widget.ImageView skuImg, androidx.appcompat.widget.AppCompatTextView tvDesc) {
        this.rootView = rootView;
        this.brandNameSuffixText = brandNameSuffixText;
        this.brandNameText = brandNameText;
        this.goodsNameText = goodsNameText;
        this.goodsSpecsText = goodsSpecsText;
        this.goodsStatusSwBtn = goodsStatusSwBtn;
        this.line = line;
        this.skuImg = skuImg;
        this.tvDesc = tvDesc;
    }

    @Override
    public View getRoot() {
        // Returns rootView.
        return rootView;
    }
}
