/*
 * Builds the same kind of item card from a multi-card layout. The constructor binds nine child
 * views into a ConstraintBinding with the flag 1 and installs a click listener that receives this
 * card, or throws naming the first missing view. setOrderItem fills the image and texts through
 * the binding fields. Here the unit price goes into extraView3 with a literal "¥" prefix and the
 * real-paid text into extraView2. The refund value and ReturnsInfo are only stored.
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

import com.blankj.utilcode.util.StringUtils;
import com.peldavio.common.bean.order.OrderItemInfo;
import com.peldavio.common.bean.order.ReturnsInfo;
import com.peldavio.mall.R;

import app.common.image.GlideLoader;

import views.ViewFinder;

import ui.binding.ConstraintBinding;

public class ContraryGoodsItemMultiCardView extends ConstraintLayout {

    public final Context context;

    /**
     * Written only by setRefundInfo and not read in this class.
     */
    public int refundInfo;
    public ReturnsInfo returnsInfo;
    public OrderItemInfo orderItem;
    /**
     * Non-null after a successful constructor, since any missing view makes the constructor throw.
     */
    public ConstraintBinding binding;

    public ContraryGoodsItemMultiCardView(Context context) {
        this(context, null);
    }

    public ContraryGoodsItemMultiCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContraryGoodsItemMultiCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // attachToRoot is false and the root is added explicitly, giving a nested
        // ConstraintLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_contrary_goods_detail_multi_card, this, false);
        addView(view);

        // Bind every child view; a missing one is reported by its resource name
        int id = R.id.co_brand_name_suffix_text;
        // Each lookup first updates id, so on failure it names the view not found.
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
                            // The real-price view is looked up and passed before the plain price
                            // view, the reverse of the single card. setOrderItem likewise writes
                            // the real-paid text to extraView2 and the price to extraView3.
                            id = R.id.co_goods_price_real_text;
                            TextView priceRealText = (TextView) ViewFinder.findChildViewById(id, view);
                            if (priceRealText != null) {
                                id = R.id.co_goods_price_text;
                                TextView priceText = (TextView) ViewFinder.findChildViewById(id, view);
                                if (priceText != null) {
                                    id = R.id.co_goods_specs_text;
                                    TextView specsText = (TextView) ViewFinder.findChildViewById(id, view);
                                    if (specsText != null) {
                                        id = R.id.tv_logistics_tip;
                                        TextView logisticsTip = (TextView) ViewFinder.findChildViewById(id, view);
                                        if (logisticsTip != null) {
                                            binding = new ConstraintBinding((ConstraintLayout) view, brandSuffixText,
                                                    brandNameText, countText, goodsImage, goodsNameText, priceRealText,
                                                    priceText, specsText, logisticsTip, 1);
                                            setOnClickListener(new ContraryGoodsItemMultiCardClickListener(this));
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
        // Only reached when a lookup returned null; getResourceName turns the stored id into its
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("SetTextI18n")
    public void setOrderItem(OrderItemInfo orderItem) {
        // Null input is ignored and keeps the previously shown item.
        if (orderItem == null) {
            return;
        }
        this.orderItem = orderItem;
        GlideLoader.loadCroppedWithLauncherBackground(context, (AppCompatImageView) binding.image, orderItem.getSkuImg());
        ((TextView)binding.extraView1).setText(orderItem.getSpuName());
        ((TextView)binding.extraView4).setText(orderItem.getSkuSpecs());
        ((TextView)binding.midView).setText(orderItem.getDesignerName());
        ((TextView)binding.topView).setVisibility(TextUtils.isEmpty(orderItem.getBrandSuffix()) ? View.GONE : View.VISIBLE);
        ((TextView)binding.topView).setText(orderItem.getBrandSuffix());
        ((TextView)binding.bottomView).setText("x" + orderItem.getTotalNum());
        ((TextView)binding.extraView3).setText("¥" + orderItem.getSkuRmbPriceStr());

        // Only a non-empty real-paid amount is written; when empty, extraView2 keeps whatever text
        // and visibility it already had.
        if (!TextUtils.isEmpty(orderItem.getRealPayMoneyStr())){
            ((TextView)binding.extraView2).setText(StringUtils.getString(R.string.real_pay_no) + StringUtils.getString(R.string.money_symbol) + orderItem.getRealPayMoneyStr());
        }
    }

    /**
     * Stores the value without refreshing the card.
     */
    public void setRefundInfo(int refundInfo) {
        this.refundInfo = refundInfo;
    }

    public void setReturnsInfo(ReturnsInfo returnsInfo) {
        this.returnsInfo = returnsInfo;
    }
}
