/*
 * Does the same first-exposure scan as SearchDesignerExposureTracker for a list backed by
 * SearchDesignerAdapter2, reading its designers through getDesigners. A row counts as exposed once
 * its cl_root layout has any visible area. Each uid plus pageName is reported only once per
 * instance via exposedKeys.
 */
package app.exposure;

import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.search.SearchDesignerInfo;
import com.peldavio.search.R;
import com.peldavio.search.adapter.SearchDesignerAdapter2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import track.TrackEventBuilder;

/**
 * 管理搜索页设计师列表的曝光检测
 */
public final class SearchDesignerSecondaryExposureTracker {

    @Nullable
    public LinearLayoutManager layoutManager;
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public SearchDesignerAdapter2 adapter;
    @NotNull
    public String pageName = "";

    /**
     * 已上报曝光的 key 集合，避免同一 item 被多次上报
     */
    @NotNull
    public final LinkedHashMap<String, Integer> exposedKeys = new LinkedHashMap<>();

    /**
     * 扫描当前 RecyclerView 中的可见 item，对未上报过的设计师上报曝光埋点
     */
    public final void reportVisibleExposure() {
        // A missing layout manager gives -1 for both bounds; the single pass with position -1 then
        // returns before touching the list.
        int firstVisible = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : -1;
        int lastVisible = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : -1;
        for (int position = firstVisible; position <= lastVisible; position++) {
            // Every guard returns from the method, so one failed check ends the scan for all
            // remaining positions.
            SearchDesignerAdapter2 adapter = this.adapter;
            if (adapter == null) return;
            ArrayList<SearchDesignerInfo> designers = adapter.getDesigners();
            if (designers == null) {
                return;
            }
            if (designers.isEmpty()) {
                return;
            }
            if (position == -1) {
                return;
            }
            LinearLayoutManager layoutManager = this.layoutManager;
            if (layoutManager != null) {
                View currentView = layoutManager.findViewByPosition(position);
                if (currentView != null) {
                    Rect rect = new Rect();
                    ConstraintLayout clRoot = currentView.findViewById(R.id.cl_root);
                    // A row without a cl_root child, or whose cl_root is fully off screen, is
                    // skipped and may be reported on a later scan.
                    if (clRoot != null && clRoot.getLocalVisibleRect(rect)) {
                        // The adapter position indexes the getDesigners list directly, so that
                        // list must line up with adapter positions.
                        SearchDesignerInfo designerInfo = designers.get(position);
                        if (!exposedKeys.containsKey(designerInfo.getUid() + pageName)) {
                            TrackEventBuilder trackEvent = android.support.v4.media.TrackHelper.startEvent("180201", "eventId", "180201");
                            trackEvent.setPageName(pageName);
                            // The event here carries type 2 and sends the uid as the designer id,
                            // unlike the type 1 and target id used by
                            // SearchDesignerExposureTracker.
                            trackEvent.setType(2);
                            trackEvent.setDesignerId(designerInfo.getUid());
                            trackEvent.setPosition(position);
                            trackEvent.send();
                            // Only the key's presence matters for suppressing later reports; the
                            // stored 0 is a marker.
                            exposedKeys.put(designerInfo.getUid() + pageName, 0);
                        }
                    }
                }
            }
        }
    }
}
