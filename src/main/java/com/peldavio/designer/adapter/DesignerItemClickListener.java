/*
 * Handles a tap on a designer card's image. Taps that FastClickUtil reports as too fast are
 * dropped. Otherwise it reports click event 130310 with the page, content id and bound position,
 * records the content with ContentRecorder, and stores the adapter's whole item list as JSON under
 * FABS_SIGN_LIST_LOCATION. It then opens the router screen with the page id, span mode and
 * position.
 */
package com.peldavio.designer.adapter;

import android.view.View;

import app.cache.CacheStoreKt;
import app.record.ContentRecorder;
import app.route.FabsRouter;
import app.util2.FastClickUtil;
import com.peldavio.common.bean.designer.DesignerItemInfo;
import app.util4.GsonUtils;
import track.TrackEventBuilder;

public final class DesignerItemClickListener implements View.OnClickListener {
    public final DesignerAdapter.DesignerViewHolder holder;
    public final DesignerItemInfo info;
    public final int position;

    public DesignerItemClickListener(DesignerAdapter.DesignerViewHolder designerViewHolder, DesignerItemInfo designerItemInfo, int i) {
        holder = designerViewHolder;
        info = designerItemInfo;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        // Returning early here also skips the tracking and the recording.
        if (FastClickUtil.isFastClick(view)) {
            return;
        }
        TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("130310", "eventId", "130310");
        builder.setPageId(holder.getOwnerAdapter().pageId);
        builder.setContentId(info.getContId());
        // This is the position captured at bind time. The navigation below uses the same position.
        builder.setPosition(position);
        builder.reportClick();
        // The value 3 is passed to ContentRecorder as-is, together with the item's content id.
        ContentRecorder.record(3, info.getContId());
        DesignerAdapter adapter = holder.getOwnerAdapter();
        // The list is stored before the router call, so it is in the cache when the new screen
        // opens.
        CacheStoreKt.putString("FABS_SIGN_LIST_LOCATION", GsonUtils.toJson(adapter.crListAdapterItems));
        FabsRouter.openDesignerSignFabs(adapter.pageId, adapter.spanMode, position);
    }
}
