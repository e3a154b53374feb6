/*
 * Renders a goods message as a card and opens that product's detail page on tap. bindContentView
 * takes the product JSON from the message's CustomGoodsAttachment and parses it into SpuInfo. It
 * then fills the cover, brand, name and price views that inflateFindView looked up, so it needs
 * that call first. It also stores the SPU id in spu_Id, the only state shared with onItemClick.
 */
package com.peldavio.qiyu.iframe;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.image.GlideLoader;
import app.route.MallRouter;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldavio.common.bean.mall.BrandInfo;
import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.qiyu.R;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

import app.util4.GsonUtils;

public class CustomGoodsHolder extends UnicornMessageViewHolder {

    private ImageView ivProduct;
    private TextView tvGoodsName;
    private TextView tvPrice;
    private TextView tvDesignerName;
    private TextView tvFabrique;
    private String spu_Id;

    @Override
    public int getViewHolderResId() {
        return R.layout.custom_goods_card;
    }

    @Override
    public void inflateFindView() {
        ivProduct = findViewById(R.id.iv_product);
        tvDesignerName = findViewById(R.id.tv_designer_name);
        tvFabrique = findViewById(R.id.tv_fabrique);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvPrice = findViewById(R.id.tv_product_rmb_price);
    }

    @Override
    public void bindContentView(IMMessage message, Context context) {

        // Cleared first so that a reused holder whose new message has no product, or bad JSON,
        // does not open the previous card's goods on tap.
        spu_Id = null;
        // The cast throws ClassCastException if the message carries any other attachment type.
        String customProductJsonStr = ((CustomGoodsAttachment) message.getAttachment()).getCustomProductString();
        if (!TextUtils.isEmpty(customProductJsonStr)) {
            SpuInfo cogoSpu = GsonUtils.fromJson(SpuInfo.class, customProductJsonStr);
            // A null parse result leaves every view showing whatever it last held.
            if (null != cogoSpu) {
                spu_Id = cogoSpu.getSpuId();
                GlideLoader.loadCroppedWithLauncherBackground(context, ivProduct, cogoSpu.getCoverImage());
                BrandInfo spuBrand = cogoSpu.getGoodsBrandVo();
                // When there is no brand, the designer and fabrique texts are cleared.
                if (null != spuBrand) {
                    tvDesignerName.setText(spuBrand.getSpuBrand());
                    tvFabrique.setText(spuBrand.getBrandSuffix());
                } else {
                    tvDesignerName.setText("");
                    tvFabrique.setText("");
                }

                // Width is ScreenUtils.getScreenWidth() halved with integer division, so 1081 gives 540. Height -2 is
                // WRAP_CONTENT.
                ViewGroup.LayoutParams lp = tvGoodsName.getLayoutParams();
                lp.width = ScreenUtils.getScreenWidth()/2;
                lp.height = -2;
                tvGoodsName.setLayoutParams(lp);
                tvGoodsName.setText(cogoSpu.getSpuName());
                // The price text is the yen sign and a space before the minimum SKU price string,
                // so 99.00 shows as ¥ 99.00.
                tvPrice.setText("¥ " + cogoSpu.getMinSkuPriceStr());
            }
        }
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Taps open the detail only when binding found a non-empty SPU id.
        if (!TextUtils.isEmpty(spu_Id)) {
            MallRouter.openGoodsDetail(spu_Id, null);
        }
    }
}
