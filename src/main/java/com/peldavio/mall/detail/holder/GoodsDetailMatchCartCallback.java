/*
 * Size-dialog listener for the goods-detail combined add-to-cart row. A size change gets its
 * size-SPU flag and goes to the holder's confirmSizeSelection. A submit must pass network and id
 * checks; it is then reported for tracking, handed to checkLoginAndNotifyGoods, and the dialog
 * closes. Confirm and remove events do nothing.
 */
package com.peldavio.mall.detail.holder;

import android.text.TextUtils;

import com.peldavio.common.bean.size.SizeInfo;
import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.dialog.SizeSelectListener;

import org.jetbrains.annotations.Nullable;

import track.TrackEventBuilder;
import app.util2.NetworkChecker;
import app.click2.CommonDialog;
import app.click2.ToastUtils2;

/**
 * 商品详情参与组合加车, 选择尺码弹框监听
 */
public final class GoodsDetailMatchCartCallback implements SizeSelectListener {

    public final GoodsDetailMatchCartViewHolder holder;
    public final SizeInfo sizeInfo;

    public GoodsDetailMatchCartCallback(
            GoodsDetailMatchCartViewHolder holder,
            SizeInfo sizeInfo) {
        this.holder = holder;
        this.sizeInfo = sizeInfo;
    }

    @Override
    public void onSizeChanged(@Nullable SizeLength sizeLength) {
        // Null means no size was chosen, so the user is prompted and the holder is not touched.
        if (sizeLength == null) {
            ToastUtils2.show(com.blankj.utilcode.util.StringUtils.getString(R.string.select_size2), false);
            return;
        }
        // Without size info, the flag defaults to 1.
        sizeLength.setSizeSpu(null != sizeInfo ? sizeInfo.isSizeSpu() : 1);
        holder.confirmSizeSelection(sizeLength);
    }

    @Override
    public void onSizeConfirmed(@Nullable SizeLength sizeLength) {
    }

    @Override
    public void onSizeSubmitted(
            @Nullable SizeLength sizeLength, @Nullable CommonDialog commonDialog) {
        if (!NetworkChecker.checkNetwork()) {
            return;
        }
        // The SKU id and the SPU id must both be present; otherwise a toast is shown and there is
        // no tracking and no hand-off.
        if (sizeLength == null || TextUtils.isEmpty(sizeLength.getSkuId()) || TextUtils.isEmpty(sizeLength.getSpuId())) {
            ToastUtils2.show(R.string.commit_goods_notify_toast);
            return;
        }
        TrackEventBuilder builder = new TrackEventBuilder("150625");
        String size = sizeLength.getSize();
        builder.setSize(size == null ? "" : size);
        builder.setType(1);
        builder.setSpuId(sizeLength.getSpuId());
        builder.report();
        holder.checkLoginAndNotifyGoods(sizeLength);
        // The dialog closes only after a successful hand-off; on the early returns it stays open.
        if (null != commonDialog) {
            commonDialog.dismiss();
        }
    }

    @Override
    public void onSizeRemoved(@Nullable SizeLength sizeLength) {
    }
}
