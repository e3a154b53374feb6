/*
 * Click handler for a goods item in the new-arrival row. After a fast-click check, it reports
 * tracking event 120602 with the item, goods and position data. It then opens the goods detail
 * page, unless the item is in view mode 2 with no preview.
 */
package com.peldavio.featured.holder;

import android.view.View;

import com.peldavio.common.bean.mall.MallSpuInfo;

import app.route.MallRouter;
import track.TrackEventBuilder;
import app.util2.FastClickUtil;

public final class MallSpuClickListener implements View.OnClickListener {
    public final MallSpuInfo spuInfo;
    public final NewArrivalViewHolder holder;
    public final int viewMode;

    public MallSpuClickListener(int viewMode, MallSpuInfo spuInfo, NewArrivalViewHolder newArrivalViewHolder) {
        this.holder = newArrivalViewHolder;
        this.spuInfo = spuInfo;
        this.viewMode = viewMode;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("120602", "eventId", "120602");
        builder.setTargetId(this.holder.itemId);
        builder.setSpuId(this.spuInfo.getSpuId());
        builder.setType(this.viewMode);
        builder.setIndex(0);
        builder.setPosition(holder.getLayoutPosition());
        builder.setRci(this.spuInfo.getRci());
        // holder.position, fixed when the holder was built, is reported as the sub-position next
        // to the live layout position.
        builder.setSubPosition(this.holder.position);
        builder.report();
        // The tracking event has already been sent when this early return skips navigation.
        if (this.viewMode == 2 && spuInfo.getPreview() == 0) {
            return;
        }
        MallRouter.openGoodsDetailBySubject(this.spuInfo.getSpuId(), true, this.holder.itemId, -1, this.spuInfo.getRci());
    }
}
