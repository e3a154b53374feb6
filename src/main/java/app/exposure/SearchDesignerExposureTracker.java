/*
 * Reports an exposure event for each designer row in a linear search list the first time its
 * cl_root layout is on screen, and remembers uid plus pageName in exposedKeys so later scans skip
 * it. The caller must set the fields before calling reportVisibleExposure. The loop walks from the
 * first to the last visible position.
 */
package app.exposure;

import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.search.SearchDesignerInfo;
import com.peldavio.search.R;
import com.peldavio.search.adapter.SearchDesignerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import track.TrackEventBuilder;

/**
 * 管理搜索页设计师列表的曝光检测
 */
public final class SearchDesignerExposureTracker {

    @NotNull
    public String pageName = "";
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public LinearLayoutManager layoutManager;
    @Nullable
    public SearchDesignerAdapter adapter;

    /**
     * 已上报曝光的 key 集合，避免同一 item 被多次上报
     */
    @NotNull
    public final LinkedHashMap<String, Integer> exposedKeys = new LinkedHashMap<>();

    /**
     * 扫描当前 RecyclerView 中的可见 item，对未上报过的设计师上报曝光埋点
     */
    public final void reportVisibleExposure() {
        // With no layout manager both bounds are -1, so the loop runs once and stops at the
        // position check.
        int firstVisible = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : -1;
        int lastVisible = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : -1;
        for (int position = firstVisible; position <= lastVisible; position++) {
            // Each guard returns from the method, ending the whole scan rather than skipping one
            // row.
            SearchDesignerAdapter adapter = this.adapter;
            if (adapter == null) return;
            ArrayList<SearchDesignerInfo> designers = adapter.getDataList();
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
                    // Visibility is tested on the cl_root child, not on the row view, so a row
                    // lacking that id is never reported.
                    if (clRoot != null && clRoot.getLocalVisibleRect(rect)) {
                        SearchDesignerInfo designerInfo = designers.get(position);
                        // Keying on uid plus pageName means the same designer is reported again
                        // under a different page name; for example, uid "u1" on page "a" and then
                        // on page "b" gives two keys.
                        if (!exposedKeys.containsKey(designerInfo.getUid() + pageName)) {
                            TrackEventBuilder trackEvent = android.support.v4.media.TrackHelper.startEvent("180201", "eventId", "180201");
                            // This tracker sends type 1 with setTargetId, whereas
                            // SearchDesignerSecondaryExposureTracker sends type 2 with
                            // setDesignerId.
                            trackEvent.setType(1);
                            trackEvent.setTargetId(designerInfo.getUid());
                            trackEvent.setPageName(pageName);
                            trackEvent.setPosition(position);
                            trackEvent.send();
                            exposedKeys.put(designerInfo.getUid() + pageName, 0);
                        }
                    }
                }
            }
        }
    }
}
