/*
 * Size-dialog callback for the combined add-to-cart holder. A size change gets its size-SPU flag
 * and goes to holder.confirmSize. A submit that passes the network and id checks is reported for
 * tracking, handed to holder.notifyGoods, and closes the dialog. Confirm and remove events are
 * ignored.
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
 * 组合加车尺码弹框回调
 */
public final class MatchCartCallback implements SizeSelectListener {

    public final MatchCartViewHolder holder;
    public final SizeInfo sizeInfo;

    public MatchCartCallback(MatchCartViewHolder holder, SizeInfo sizeInfo) {
        this.holder = holder;
        this.sizeInfo = sizeInfo;
    }

    @Override
    public void onSizeChanged(@Nullable SizeLength sizeLength) {
        // Null means no size was chosen; the user is prompted and the holder is left as is.
        if (sizeLength == null) {
            ToastUtils2.show(com.blankj.utilcode.util.StringUtils.getString(R.string.select_size2), false);
            return;
        }
        // The flag comes from the size info, or is 1 when none was given.
        sizeLength.setSizeSpu(null != sizeInfo ? sizeInfo.isSizeSpu() : 1);
        holder.confirmSize(sizeLength);
    }

    @Override
    public void onSizeConfirmed(@Nullable SizeLength sizeLength) {
    }

    @Override
    public void onSizeSubmitted(
            @Nullable SizeLength sizeLength, @Nullable CommonDialog commonDialog) {

        // With no network, the submit is dropped silently and the dialog stays open.
        if (!NetworkChecker.checkNetwork()) {
            return;
        }
        if (sizeLength == null || TextUtils.isEmpty(sizeLength.getSkuId()) || TextUtils.isEmpty(sizeLength.getSpuId())) {
            ToastUtils2.show(R.string.commit_goods_notify_toast);
            return;
        }

        // Tracking runs before the holder is notified, and a null size label is replaced before it
        // is sent.
        TrackEventBuilder builder = new TrackEventBuilder("150625");
        String size = sizeLength.getSize();
        builder.setSize(size == null ? "" : size);
        builder.setType(1);
        builder.setSpuId(sizeLength.getSpuId());
        builder.report();

        holder.notifyGoods(sizeLength);
        if (null != commonDialog) {
            commonDialog.dismiss();
        }
    }

    @Override
    public void onSizeRemoved(@Nullable SizeLength sizeLength) {
    }
}
