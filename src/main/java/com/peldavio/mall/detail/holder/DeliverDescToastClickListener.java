/*
 * Shows a cart goods card's delivery description as a toast when its jump type is 2 and the text
 * is non-empty. Rapid repeat taps are dropped first.
 */
package com.peldavio.mall.detail.holder;

import android.text.TextUtils;
import android.view.View;

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard;

import app.util2.FastClickUtil;
import app.click2.ToastUtils2;

public final class DeliverDescToastClickListener implements View.OnClickListener {

    public final ShoppingCartGoodsCard shoppingCartGoodsCard;

    public DeliverDescToastClickListener(ShoppingCartGoodsCard shoppingCartGoodsCard) {
        this.shoppingCartGoodsCard = shoppingCartGoodsCard;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        // jumpType 为 2 时提示发货说明
        if (shoppingCartGoodsCard.getJumpType() == 2) {
            // An empty or null description shows no toast.
            if (!TextUtils.isEmpty(shoppingCartGoodsCard.getDeliverDescToast())) {
                ToastUtils2.show(shoppingCartGoodsCard.getDeliverDescToast(), false);
            }
        }
    }
}
