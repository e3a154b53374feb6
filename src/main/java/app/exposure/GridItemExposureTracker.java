/*
 * Scans the grid's visible positions and sends one exposure tracking event per content item, keyed
 * by its content id plus keySuffix. Callers must set gridLayoutManager and adapter before calling
 * reportVisibleExposure. The recorded keys stay in exposedKeys for the life of the instance, so
 * repeat scans report only items not seen before.
 */
package app.exposure;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.designer.DesignerItemInfo;
import com.peldavio.search.adapter.DesignerItemAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import track.TrackEventBuilder;

/**
 * 管理 Grid RecyclerView 中的 item 曝光检测
 * <p>
 * 扫描 GridLayoutManager 的可见区域，对每个可见 item 检查是否已曝光，未曝光则上报曝光埋点并记录 key
 */
public final class GridItemExposureTracker {

    @NotNull
    public String pageName = "";
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public GridLayoutManager gridLayoutManager;
    @Nullable
    public DesignerItemAdapter adapter;

    /**
     * 曝光记录 key 的后缀
     */
    @NotNull
    public String keySuffix = "";

    /**
     * 已上报曝光的 key 集合，避免同一 item 被多次上报
     */
    @NotNull
    public final LinkedHashMap<String, Integer> exposedKeys = new LinkedHashMap<>();

    /**
     * 检查列表可见区域的 item，对未曝光的 item 上报曝光埋点并记录 key
     */
    public final void reportVisibleExposure() {
        // Both bounds fall back to -1 without a layout manager; the loop then runs once with
        // position -1 and exits at the -1 check below, sending nothing.
        int firstVisible = gridLayoutManager != null ? gridLayoutManager.findFirstVisibleItemPosition() : -1;
        int lastVisible = gridLayoutManager != null ? gridLayoutManager.findLastVisibleItemPosition() : -1;
        for (int position = firstVisible; position <= lastVisible; position++) {
            // Any failed check returns from the whole method, not just this iteration, so one
            // missing adapter or empty list stops the scan for all remaining positions.
            DesignerItemAdapter adapter = this.adapter;
            if (adapter == null) return;
            ArrayList<DesignerItemInfo> dataList = adapter.getDataList();
            if (dataList == null) {
                return;
            }
            if (dataList.isEmpty()) {
                return;
            }
            if (position == -1) {
                return;
            }
            LinearLayoutManager layoutManager = this.gridLayoutManager;
            if (layoutManager != null) {
                View currentView = layoutManager.findViewByPosition(position);
                if (currentView != null) {
                    Rect rect = new Rect();
                    // getLocalVisibleRect is true when any part of the item view is on screen, so
                    // partial visibility counts as exposure.
                    if (currentView.getLocalVisibleRect(rect)) {
                        // The adapter position is used as the data list index, so positions must
                        // match list indexes one to one.
                        DesignerItemInfo item = dataList.get(position);
                        if (!exposedKeys.containsKey(item.getContId() + keySuffix)) {
                            TrackEventBuilder trackEvent = android.support.v4.media.TrackHelper.startEvent("180215", "eventId", "180215");
                            trackEvent.setPageName(pageName);
                            trackEvent.setType(2);
                            trackEvent.setContId(item.getContId());
                            trackEvent.setPosition(position);
                            trackEvent.send();
                            // The value 0 is only a marker; the presence of the key is what blocks
                            // a repeat report.
                            exposedKeys.put(item.getContId() + keySuffix, 0);
                        }
                    }
                }
            }
        }
    }
}
