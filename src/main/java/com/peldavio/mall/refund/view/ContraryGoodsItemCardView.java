/*
 * Shows one order item as a card. The constructor inflates a layout as a nested child and looks up
 * nine child views in a fixed order. It wraps them in a ConstraintBinding with the flag 0 and
 * installs a click listener that receives this card. setOrderItem then fills the image and texts
 * from an OrderItemInfo through the binding's fields, and hides the brand-suffix and real-paid
 * views when their strings are empty. The refund value and ReturnsInfo are only stored by their
 * setters and do not change what is drawn.
 */
package com.peldavio.mall.refund.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.ConstraintBinding;

import app.common.image.GlideLoader;

import com.blankj.utilcode.util.StringUtils;
import com.peldavio.common.bean.order.OrderItemInfo;
import com.peldavio.common.bean.order.ReturnsInfo;
import com.peldavio.mall.R;

import views.ViewFinder;

public class ContraryGoodsItemCardView extends ConstraintLayout {

    public final Context context;

    /**
     * Set only through setRefundInfo; nothing in this class reads it.
     */
    public int refundInfo;
    public ReturnsInfo returnsInfo;
    /**
     * Last non-null item passed to setOrderItem; null until then.
     */
    public OrderItemInfo orderItem;
    /**
     * Assigned in the constructor only when every lookup succeeds; otherwise construction throws,
     * so setOrderItem can rely on it.
     */
    public ConstraintBinding binding;
    public ContraryGoodsItemCardView(Context context) {
        this(context, null);
    }

    public ContraryGoodsItemCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContraryGoodsItemCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // a child of this ConstraintLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_contrary_goods_detail_card, this, false);
        addView(view);

        // Bind every child view; a missing one is reported by its resource name
        int id = R.id.co_brand_name_suffix_text;
        // id is reassigned before each lookup so that, when one fails, it still holds the id of
        // the missing view for the message below.
        TextView brandSuffixText = (TextView) ViewFinder.findChildViewById(id, view);
        if (brandSuffixText != null) {
            id = R.id.co_brand_name_text;
            TextView brandNameText = (TextView) ViewFinder.findChildViewById(id, view);
            if (brandNameText != null) {
                id = R.id.co_goods_count_text;
                TextView countText = (TextView) ViewFinder.findChildViewById(id, view);
                if (countText != null) {
                    id = R.id.co_goods_img;
                    AppCompatImageView goodsImage = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
                    if (goodsImage != null) {
                        id = R.id.co_goods_name_text;
                        TextView goodsNameText = (TextView) ViewFinder.findChildViewById(id, view);
                        if (goodsNameText != null) {
                            id = R.id.co_goods_price_text;
                            TextView priceText = (TextView) ViewFinder.findChildViewById(id, view);
                            if (priceText != null) {
                                id = R.id.co_goods_real_price_text;
                                TextView realPriceText = (TextView) ViewFinder.findChildViewById(id, view);
                                if (realPriceText != null) {
                                    id = R.id.co_goods_specs_text;
                                    TextView specsText = (TextView) ViewFinder.findChildViewById(id, view);
                                    if (specsText != null) {
                                        id = R.id.tv_logistics_tip;
                                        TextView logisticsTip = (TextView) ViewFinder.findChildViewById(id, view);
                                        if (logisticsTip != null) {
                                            // setOrderItem reaches these views through the
                                            // binding's fields, so the order of arguments decides
                                            // which view each field refers to.
                                            binding = new ConstraintBinding((ConstraintLayout) view, brandSuffixText,
                                                    brandNameText, countText, goodsImage, goodsNameText, priceText,
                                                    realPriceText, specsText, logisticsTip, 0);
                                            setOnClickListener(new ContraryGoodsItemCardClickListener(this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tv_logistics_tip is absent,
        // the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("SetTextI18n")
    public void setOrderItem(OrderItemInfo orderItem) {
        // A null item is ignored, leaving the shown contents and orderItem unchanged.
        if (orderItem == null) {
            return;
        }
        this.orderItem = orderItem;
        GlideLoader.loadCroppedWithLauncherBackground(context, binding.image, orderItem.getSkuImg());
        ((TextView) binding.extraView1).setText(orderItem.getSpuName());
        ((TextView) binding.extraView4).setText(orderItem.getSkuSpecs());
        ((TextView) binding.midView).setText(orderItem.getDesignerName());
        // TextUtils.isEmpty is true for both null and empty, so either one hides the suffix view.
        binding.topView.setVisibility(TextUtils.isEmpty(orderItem.getBrandSuffix()) ? View.GONE : View.VISIBLE);
        ((TextView) binding.topView).setText(orderItem.getBrandSuffix());
        ((TextView) binding.bottomView).setText("x" + orderItem.getTotalNum());
        ((TextView) binding.extraView2).setText(StringUtils.getString(R.string.money_symbol) + orderItem.getSkuRmbPriceStr());

        // The real-paid line is hidden when its amount is empty and made visible again otherwise,
        // so an earlier item's value does not stay on screen.
        if (!TextUtils.isEmpty(orderItem.getRealPayMoneyStr())){
            ((TextView) binding.extraView3).setVisibility(View.VISIBLE);
            ((TextView) binding.extraView3).setText(StringUtils.getString(R.string.real_pay_no) + StringUtils.getString(R.string.money_symbol) + orderItem.getRealPayMoneyStr());
        }else {
            ((TextView) binding.extraView3).setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the value; the card is not redrawn.
     */
    public void setRefundInfo(int refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setReturnsInfo(ReturnsInfo returnsInfo) {
        this.returnsInfo = returnsInfo;
    }
}
