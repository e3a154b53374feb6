/*
 * Handles size-dialog events for the full-buy view holder. A changed size is tagged with the SPU
 * flag from sizeInfo and passed to the holder's postSizeConfirm. A submitted size is tracked,
 * handed to the holder's checkLoginAndNotifyGoods, and followed by closing the dialog, but only
 * when the network is up and the size's ids are present.
 */
package com.peldavio.mall.shoppingcart.holder;

import android.text.TextUtils;

import app.util2.NetworkChecker;
import track.TrackEventBuilder;
import app.click2.CommonDialog;
import app.click2.ToastUtils2;

import com.blankj.utilcode.util.StringUtils;
import com.peldavio.common.bean.size.SizeInfo;
import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.dialog.SizeSelectListener;

import org.jetbrains.annotations.Nullable;

public final class CartSizeDialogListener implements SizeSelectListener {
    public final CartFullBuyViewHolder holder;
    public final SizeInfo sizeInfo;

    public CartSizeDialogListener(CartFullBuyViewHolder cartFullBuyViewHolder, SizeInfo sizeInfo) {
        this.holder = cartFullBuyViewHolder;
        this.sizeInfo = sizeInfo;
    }

    @Override // com.peldavio.mall.detail.dialog.SizeSelectListener
    public final void onSizeChanged(@Nullable SizeLength sizeLength) {
        if (sizeLength == null) {
            // A missing size shows a toast, built from the string resource with a false flag, and
            // nothing is posted to the holder.
            ToastUtils2.show(StringUtils.getString(R.string.select_size2), false);
            return;
        }
        // This mutates the size object passed in. Its flag is set from sizeInfo, or to 1 when
        // sizeInfo is null, before the holder sees it.
        sizeLength.setSizeSpu(this.sizeInfo != null ? this.sizeInfo.isSizeSpu() : 1);
        this.holder.postSizeConfirm(sizeLength);
    }

    @Override // com.peldavio.mall.detail.dialog.SizeSelectListener
    public final void onSizeConfirmed(@Nullable SizeLength sizeLength) {
    }

    @Override // com.peldavio.mall.detail.dialog.SizeSelectListener
    public final void onSizeRemoved(@Nullable SizeLength sizeLength) {
    }

    @Override // com.peldavio.mall.detail.dialog.SizeSelectListener
    public final void onSizeSubmitted(@Nullable SizeLength sizeLength, @Nullable CommonDialog commonDialog) {
        // Offline, nothing happens and the dialog stays open. Online, an invalid size shows a
        // toast and returns before any event is sent.
        if (NetworkChecker.checkNetwork()) {
            if (sizeLength == null || TextUtils.isEmpty(sizeLength.getSkuId()) || TextUtils.isEmpty(sizeLength.getSpuId())) {
                ToastUtils2.show(R.string.commit_goods_notify_toast);
                return;
            }
            // The event goes out before the holder is notified, and a null size label is sent as
            // an empty string.
            TrackEventBuilder event = android.support.v4.media.TrackHelper.startEvent("150625", "eventId", "150625");
            String size = sizeLength.getSize();
            if (size == null) {
                size = "";
            }
            event.setSize(size);
            event.setType(1);
            event.setSpuId(sizeLength.getSpuId());
            event.report();
            this.holder.checkLoginAndNotifyGoods(sizeLength);
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
        }
    }
}
