/*
 * Reacts to size events from the detail size dialog on the footprint screen. A changed size is
 * tracked and handed to the activity as the recommended size; a submitted size with a SKU is
 * tracked, passed to the activity's notify-goods flow, and then the dialog is closed. Confirm and
 * remove events are ignored.
 */
package com.peldavio.mall.footprint;

import android.text.TextUtils;

import app.click2.CommonDialog;
import app.click2.ToastUtils2;

import com.blankj.utilcode.util.StringUtils;
import com.peldavio.common.bean.size.SizeLength;
import com.peldavio.mall.R;
import com.peldavio.mall.detail.dialog.SizeDetailListener;

import org.jetbrains.annotations.Nullable;

import track.TrackEventBuilder;

public final class FootprintSizeSelectListener2 implements SizeDetailListener {

    private final MyFootprintActivity activity;

    public FootprintSizeSelectListener2(MyFootprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDetailSizeChanged(@Nullable SizeLength sl) {
        // A null selection shows the select-size toast and skips both tracking and the activity
        // update.
        if (sl == null) {
            ToastUtils2.show(StringUtils.getString(R.string.select_size2), false);
            return;
        }
        // Both events send tracking id 174810 and differ only by operate type: 1 here for a
        // change, 0 for a submit.
        TrackEventBuilder b = new TrackEventBuilder("174810");
        b.setOperateType(1);
        b.setSpuId(sl.getSpuId());
        b.setSize(sl.getSize());
        b.send();

        activity.updateRecommendedSize(sl);
    }

    @Override
    public void onDetailSizeConfirmed(@Nullable SizeLength sl) { }

    @Override
    public void onDetailSizeRemoved(@Nullable SizeLength sl) { }

    @Override
    public void onDetailSizeSubmitted(@Nullable SizeLength sl, @Nullable CommonDialog commonDialog) {
        // A size with no SKU id shows a toast and returns, leaving the dialog open.
        if (TextUtils.isEmpty(sl.getSkuId())) {
            ToastUtils2.show(StringUtils.getString(R.string.commit_goods_notify_toast), false);
            return;
        }

        TrackEventBuilder b = new TrackEventBuilder("174810");
        b.setOperateType(0);
        b.setSpuId(sl.getSpuId());
        b.setSize(sl.getSize());
        b.send();

        activity.onNotifyGoods(sl);

        // The dialog is closed only after onNotifyGoods returns, and only when one was passed.
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }
}
