/*
 * Renders a product card from a CustomProductAttachment and opens that product's detail page on
 * tap. bindContentView shows image, name and price, and saves the product id, preview flag and
 * subject id in fields for onItemClick to use later.
 */
package com.peldavio.qiyu.customproduct;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldavio.qiyu.R;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

import app.common.image.GlideLoader;

import app.route.MallRouter;

public class CustomProductHolder extends UnicornMessageViewHolder {

    private ImageView ivProduct;
    private TextView tvProductName;
    private TextView tvProductRmbPrice;
    private String spu_Id;
    private String subjectId;
    private boolean isPreview;

    @Override
    public int getViewHolderResId() {
        return R.layout.custom_product_card;
    }

    @Override
    public void inflateFindView() {
        ivProduct = (ImageView) findViewById(R.id.iv_product);
        tvProductName = (TextView) findViewById(R.id.tv_product_name);
        tvProductRmbPrice = (TextView) findViewById(R.id.tv_product_rmb_price);
    }

    //    商品item
    @Override
    public void bindContentView(IMMessage message, Context context) {
        // Requires a CustomProductAttachment on the message, as parse builds for type 0.
        CustomProductAttachment customProductAttachment = (CustomProductAttachment) message.getAttachment();
        GlideLoader.loadCroppedWithLauncherBackground(context, ivProduct, customProductAttachment.getSkuImg());
        tvProductName.setText(customProductAttachment.getSpuName());
        // A fixed "¥ " prefix is joined to the price text as given; a null price shows as "¥
        // null".
        tvProductRmbPrice.setText("¥ " + customProductAttachment.getRangePriceMoney());
        // These three values are saved because onItemClick runs later and has no access to the
        // message.
        spu_Id = customProductAttachment.getSpuId();
        isPreview = customProductAttachment.isPreview();
        subjectId = customProductAttachment.getSubjectId();
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Without a product id the tap does nothing beyond the superclass handling.
        if (!TextUtils.isEmpty(spu_Id)) {
            // The two branches differ only in the boolean passed, which equals isPreview.
            if (isPreview) {
                MallRouter.openGoodsDetailBySubject(spu_Id, true, subjectId, -1, null);
            } else {
                MallRouter.openGoodsDetailBySubject(spu_Id, false, subjectId, -1, null);
            }
        }
    }

    @Override
    public int rightBackground() {
        return 0;
    }

}
