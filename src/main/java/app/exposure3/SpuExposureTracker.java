/*
 * Reports event 151504 once for each visible product in a grid, keyed by product id, pageName and
 * pageIndex, so the same product under another page name or index is sent again.
 * reportVisibleItems walks from the first to the last visible position given by layoutManager, and
 * reportedKeys remembers what was already sent across calls.
 */
package app.exposure3;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.mall.MallSpuInfo;
import com.peldavio.mall.classify.adapter.MallClassifyLevelOneSpuAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import track.TrackEventBuilder;

/**
 * 可见商品曝光自动埋点，相同 key 只上报一次
 */
public final class SpuExposureTracker {

    public int pageIndex;

    @Nullable
    public MallClassifyLevelOneSpuAdapter adapter;

    @Nullable
    public GridLayoutManager layoutManager;

    @Nullable
    public RecyclerView recyclerView;

    @NotNull
    public String pageName = "";

    @NotNull
    public final LinkedHashMap<String, Integer> reportedKeys = new LinkedHashMap<>();

    public final void reportVisibleItems() {
        int firstVisibleItemPosition = this.layoutManager != null ? this.layoutManager.findFirstVisibleItemPosition() : -1;
        // Without a layout manager both ends are -1; the range check passes, but the -1 test in
        // the loop ends it at once.
        int lastVisibleItemPosition = this.layoutManager != null ? this.layoutManager.findLastVisibleItemPosition() : -1;
        int startPosition = firstVisibleItemPosition;
        // Read once into a local so the whole pass uses the same adapter.
        MallClassifyLevelOneSpuAdapter adapter = this.adapter;
        if (adapter != null) {
            ArrayList<MallSpuInfo> spuList = adapter.getSpuList();
            if (spuList != null && firstVisibleItemPosition <= lastVisibleItemPosition) {
                while (true) {
                    if (!spuList.isEmpty() && startPosition != -1 && startPosition < spuList.size()) {
                        MallSpuInfo mallSpuInfo = spuList.get(startPosition);
                        // Example: id A7, pageName home and page 2 give the key A7home2; an empty
                        // pageName leaves just the id and index.
                        String sb = mallSpuInfo.getSpuId() + this.pageName + pageIndex;
                        if (!this.reportedKeys.containsKey(sb)) {
                            TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("151504", "eventId", "151504");
                            builder.setPageName(pageName);
                            builder.setSpuId(mallSpuInfo.getSpuId());
                            builder.setPosition(startPosition);
                            builder.setPageIndex(pageIndex);
                            builder.report();
                            reportedKeys.put(sb, 0);
                        }
                        // Ends the walk after the last visible position; a position beyond the
                        // list size ends it earlier without reporting.
                        if (startPosition == lastVisibleItemPosition) {
                            break;
                        }
                        startPosition++;
                    } else {
                        break;
                    }
                }
            }
        }
    }
}
