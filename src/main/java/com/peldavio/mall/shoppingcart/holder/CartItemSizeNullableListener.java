/*
 * Handles size-detail dialog events for one cart goods card. A size change always rebuilds the
 * card from the existing one with the new SKU and SPU ids and passes it to the holder's
 * updateSelectStatus, even when no size was picked. A submit with the network available reports a
 * tracking event, asks the holder to check login and notify for the size, then closes the dialog.
 * An invalid submit only shows a toast. The confirm and remove events do nothing.
 */
package com.peldavio.mall.shoppingcart.holder;

import android.text.TextUtils;

import app.util2.NetworkChecker;
import track.TrackEventBuilder;
import app.click2.CommonDialog;
import app.click2.ToastUtils2;

import com.peldavio.common.bean.cart.ShoppingCartGoodsCard;
import com.peldavio.common.bean.size.SizeInfo;
import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.dialog.SizeDetailListener;

import org.jetbrains.annotations.Nullable;

public final class CartItemSizeNullableListener implements SizeDetailListener {
    public final ShoppingCartViewHolder holder;
    public final ShoppingCartGoodsCard cartGoods;
    public final SizeInfo sizeInfo;

    public CartItemSizeNullableListener(ShoppingCartViewHolder cartGoodsViewHolder, ShoppingCartGoodsCard shoppingCartGoodsCard, SizeInfo sizeInfo) {
        this.holder = cartGoodsViewHolder;
        this.cartGoods = shoppingCartGoodsCard;
        this.sizeInfo = sizeInfo;
    }

    @Override // com.peldavio.mall.detail.dialog.SizeDetailListener
    public final void onDetailSizeChanged(@Nullable SizeLength sizeLength) {
        // There is no null check here. A null size yields a card whose SKU and SPU ids are null
        // while every other field is copied from cartGoods, and that card is still passed on.
        ShoppingCartGoodsCard shoppingCartGoodsCard = new ShoppingCartGoodsCard();
        shoppingCartGoodsCard.setCartId(this.cartGoods.getCartId());
        shoppingCartGoodsCard.setSkuId(sizeLength != null ? sizeLength.getSkuId() : null);
        shoppingCartGoodsCard.setSpuId(sizeLength != null ? sizeLength.getSpuId() : null);
        shoppingCartGoodsCard.setNum(this.cartGoods.getNum());
        shoppingCartGoodsCard.setSpecsValName1(this.cartGoods.getSpecsValName1());
        shoppingCartGoodsCard.setImmediatelyDeductPrice(this.cartGoods.getImmediatelyDeductPrice());
        shoppingCartGoodsCard.setImmediatelyDeductContent(this.cartGoods.getImmediatelyDeductContent());
        shoppingCartGoodsCard.setActivityId(this.cartGoods.getActivityId());
        shoppingCartGoodsCard.setActivityContent(this.cartGoods.getActivityContent());
        shoppingCartGoodsCard.setGroupSize(this.cartGoods.getGroupSize());
        shoppingCartGoodsCard.setGroupType(this.cartGoods.getGroupType());
        shoppingCartGoodsCard.setGroupPosition(this.cartGoods.getGroupPosition());
        shoppingCartGoodsCard.setInvalidStatus(this.cartGoods.getInvalidStatus());
        SizeInfo sizeInfo = this.sizeInfo;
        String recommendedSizeStr;
        // The recommended size text becomes an empty string when sizeInfo is null or has no text,
        // so the card never receives null here.
        if (sizeInfo == null || (recommendedSizeStr = sizeInfo.getRecommendedSizeStr()) == null) {
            recommendedSizeStr = "";
        }
        shoppingCartGoodsCard.setRecommendedSizeStr(recommendedSizeStr);
        ShoppingCartViewHolder.updateSelectStatus(shoppingCartGoodsCard, this.holder);
    }

    @Override // com.peldavio.mall.detail.dialog.SizeDetailListener
    public final void onDetailSizeConfirmed(@Nullable SizeLength sizeLength) {
    }

    @Override // com.peldavio.mall.detail.dialog.SizeDetailListener
    public final void onDetailSizeRemoved(@Nullable SizeLength sizeLength) {
    }

    @Override // com.peldavio.mall.detail.dialog.SizeDetailListener
    public final void onDetailSizeSubmitted(@Nullable SizeLength sizeLength, @Nullable CommonDialog commonDialog) {
        // Offline, nothing happens: the dialog stays open and no event is sent.
        if (NetworkChecker.checkNetwork()) {
            // A submit needs a size whose SKU and SPU ids are both non-empty. Otherwise a toast is
            // shown and the dialog is kept open.
            if (sizeLength == null || TextUtils.isEmpty(sizeLength.getSkuId()) || TextUtils.isEmpty(sizeLength.getSpuId())) {
                ToastUtils2.show(R.string.commit_goods_notify_toast);
                return;
            }
            // Reported before the holder is notified. A null size label is sent as an empty
            // string, and the type is fixed at 1.
            TrackEventBuilder event = android.support.v4.media.TrackHelper.startEvent("150625", "eventId", "150625");
            String size = sizeLength.getSize();
            if (size == null) {
                size = "";
            }
            event.setSize(size);
            event.setType(1);
            event.setSpuId(sizeLength.getSpuId());
            event.report();
            ShoppingCartViewHolder.checkLoginAndNotifyGoods(this.holder, sizeLength);
            // Closed only after a valid submit; a null dialog is skipped.
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
        }
    }
}
