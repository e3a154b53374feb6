/*
 * Responds when a banner page is selected for a BannerViewHolder2. It stores the selected item's
 * cover image as the holder's current key and reports exposure event 130125 with that image, the
 * item's app URL, the holder's layout position and the page index. It also adds the key to the
 * holder's positions map with 0 if the key is new. The other two callbacks do nothing.
 */
package com.peldavio.designer.holder;

import app.purchase.listener.BannerPageCallback;
import com.peldavio.common.bean.designer.DesignerHomeInspiration;
import com.peldavio.common.bean.designer.Inspiration;
import track.TrackEventBuilder;

import java.util.LinkedHashMap;

public final class InspirationPageListener implements BannerPageCallback {
    public final BannerViewHolder2 holder;
    public final DesignerHomeInspiration inspiration;

    public InspirationPageListener(BannerViewHolder2 bannerViewHolder, DesignerHomeInspiration homeInspiration) {
        holder = bannerViewHolder;
        this.inspiration = homeInspiration;
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // position indexes inspirationList directly, so an index outside the list throws.
        holder.setCurrentKey(inspiration.getInspirationList().get(position).getCoverImage());
        TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("130125", "eventId", "130125");
        builder.setImageUrl(holder.getCurrentKey());
        builder.setAppUrl(inspiration.getInspirationList().get(position).getAppUrl());
        builder.setLayoutPosition(holder.getLayoutPosition());
        builder.setIndex(position);
        builder.reportExposure();
        // Keys already in the map keep their stored value; only a key seen for the first time is
        // set to 0.
        LinkedHashMap<String, Integer> map = holder.getPositions();
        if (!map.containsKey(holder.getCurrentKey())) {
            map.put(holder.getCurrentKey(), 0);
        }

    }
}
