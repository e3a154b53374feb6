/*
 * Handles a tap on a designer content item on the goods detail page. After filtering rapid taps,
 * it reports a tracking event with the goods and content ids, records the content id, and opens
 * the goods-detail fabs page at this item's position.
 */
package com.peldavio.mall.detail.view;

import android.view.View;

import com.peldavio.common.bean.designer.DesignerItemInfo;

import app.record.ContentRecorder;
import app.route.FabsRouter;
import track.TrackEventBuilder;
import app.util2.FastClickUtil;

public final class DesignerItemClickListener implements View.OnClickListener {

    public final DesignerItemInfo designerInfo;
    public final int position;
    public final String spuId;

    public DesignerItemClickListener(String spuId, DesignerItemInfo designerInfo, int position) {
        this.spuId = spuId;
        this.designerInfo = designerInfo;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // A rapid repeat tap returns before any tracking or navigation.
        if (FastClickUtil.isFastClick(v)) {
            return;
        }
        TrackEventBuilder builder = new TrackEventBuilder("150609");
        builder.setSpuId(spuId);
        builder.setContId(designerInfo.getContId());
        builder.report();
        ContentRecorder.record(6, designerInfo.getContId());
        FabsRouter.openGoodsDetailFabs(position, spuId);
    }
}
