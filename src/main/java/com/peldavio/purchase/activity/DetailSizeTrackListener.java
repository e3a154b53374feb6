/*
 * On a size click, sends a tracking event carrying the product id and chosen size, then runs the
 * same activity check as a plain selection.
 */
package com.peldavio.purchase.activity;

import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.common.bean.size.SizeLength;

import org.jetbrains.annotations.Nullable;

import sizetab.ClickListener2;
import track.TrackEventBuilder;

public final class DetailSizeTrackListener implements ClickListener2 {
    public final PurchaseGoodsDetailActivity activity;

    public DetailSizeTrackListener(PurchaseGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSizeClick(@Nullable SizeLength sizeLength) {
        // build tracker
        TrackEventBuilder trackEventBuilder = android.support.v4.media.TrackHelper.startEvent("610402", "eventId", "610402");
        // spuInfo may not be loaded yet, in which case the event carries a null product id instead
        // of failing.
        SpuInfo spuInfo = activity.spuInfo;
        trackEventBuilder.setSpuId(spuInfo != null ? spuInfo.getSpuId() : null);
        trackEventBuilder.setSize(sizeLength == null ? null : sizeLength.getSize());
        // The event is sent before the activity callback, so it is recorded whatever that check
        // then does.
        trackEventBuilder.track();
        // size click callback
        activity.checkLoginWithBottomBtn(sizeLength);
    }
}
