/*
 * Handles size-dialog events for one cart goods card. When the size changes, it builds a fresh
 * card that keeps the cart id, quantity, activity, group and status of the existing card but takes
 * the SKU and SPU ids of the new size, and hands that card to the holder's updateSelectStatus.
 * When a size is submitted and the network is available, it reports a tracking event, asks the
 * holder to check login and notify for that size, and closes the dialog. The confirm and remove
 * events do nothing.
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
import com.peldavio.mall.detail.dialog.SizeSelectListener;

import org.jetbrains.annotations.Nullable;

public final class CartItemSizeListener implements SizeSelectListener {
    /**
     * The holder receives the rebuilt card and the submit notification. cartGoods is the card
     * being edited, and this class only reads it through getters.
     */
    public final ShoppingCartViewHolder holder;
    public final ShoppingCartGoodsCard cartGoods;
    /**
     * May be null. It only supplies the recommended size text, which falls back to an empty
     * string.
     */
    public final SizeInfo sizeInfo;

    public CartItemSizeListener(ShoppingCartViewHolder cartGoodsViewHolder, ShoppingCartGoodsCard shoppingCartGoodsCard, SizeInfo sizeInfo) {
        this.holder = cartGoodsViewHolder;
        this.cartGoods = shoppingCartGoodsCard;
        this.sizeInfo = sizeInfo;
    }

    @Override // com.peldavio.mall.detail.dialog.SizeSelectListener
    public final void onSizeChanged(@Nullable SizeLength sizeLength) {
        // Without a picked size there is nothing to rebuild, so the user is told to pick one and
        // no card is passed on.
        if (sizeLength == null) {
            ToastUtils2.show(R.string.select_size2);
            return;
        }
        // A new card is built instead of editing cartGoods, so cartGoods itself keeps its old SKU
        // and SPU ids here.
        ShoppingCartGoodsCard shoppingCartGoodsCard = new ShoppingCartGoodsCard();
        shoppingCartGoodsCard.setCartId(this.cartGoods.getCartId());
        shoppingCartGoodsCard.setSkuId(sizeLength.getSkuId());
        shoppingCartGoodsCard.setSpuId(sizeLength.getSpuId());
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
        if (sizeInfo == null || (recommendedSizeStr = sizeInfo.getRecommendedSizeStr()) == null) {
            recommendedSizeStr = "";
        }
        shoppingCartGoodsCard.setRecommendedSizeStr(recommendedSizeStr);
        ShoppingCartViewHolder.updateSelectStatus(shoppingCartGoodsCard, this.holder);
    }

    @Override // com.peldavio.mall.detail.dialog.SizeSelectListener
    public final void onSizeConfirmed(@Nullable SizeLength sizeLength) {
    }

    @Override // com.peldavio.mall.detail.dialog.SizeSelectListener
    public final void onSizeRemoved(@Nullable SizeLength sizeLength) {
    }

    @Override // com.peldavio.mall.detail.dialog.SizeSelectListener
    public final void onSizeSubmitted(@Nullable SizeLength sizeLength, @Nullable CommonDialog commonDialog) {
        // With no network the whole submit is skipped: this method shows no toast, sends no event,
        // and leaves the dialog open.
        if (NetworkChecker.checkNetwork()) {
            // A size must be selected and both ids must be non-empty. Otherwise the user gets a toast and the
            // dialog stays open.
            if (sizeLength == null || TextUtils.isEmpty(sizeLength.getSkuId()) || TextUtils.isEmpty(sizeLength.getSpuId())) {
                ToastUtils2.show(R.string.commit_goods_notify_toast);
                return;
            }
            // The event is reported before the holder is notified, so it has already gone out
            // whatever the login check then does.
            TrackEventBuilder event = android.support.v4.media.TrackHelper.startEvent("150625", "eventId", "150625");
            String size = sizeLength.getSize();
            if (size == null) {
                size = "";
            }
            // A missing size label is sent as an empty string. The SPU id is known to be non-empty
            // from the check above.
            event.setSize(size);
            event.setType(1);
            event.setSpuId(sizeLength.getSpuId());
            event.report();
            ShoppingCartViewHolder.checkLoginAndNotifyGoods(this.holder, sizeLength);
            // The dialog is closed only after a valid submit, and a null dialog is skipped.
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
        }
    }
}
