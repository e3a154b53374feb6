/*
 * Sends event 150504 once for each product visible in a grid, with the key built from product id,
 * pageName and pageIndex. Each call to reportVisibleItems takes the visible range from
 * layoutManager, walks it against the adapter's product list and adds every key it reports to
 * reportedKeys, which nothing here clears, so repeat calls send only newly seen products.
 */
package app.exposure3;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.mall.MallSpuInfo;
import com.peldavio.mall.classify.adapter.MallClassifySpuAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import track.TrackEventBuilder;

/**
 * 可见商品曝光自动埋点，相同 key 只上报一次
 */
public final class SpuGridExposureTracker {

    @Nullable
    public MallClassifySpuAdapter adapter;

    @Nullable
    public GridLayoutManager layoutManager;

    @Nullable
    public RecyclerView recyclerView;

    public int pageIndex;

    @NotNull
    public String pageName = "";

    /**
     * Values are always 0; only key presence is checked.
     */
    @NotNull
    public final LinkedHashMap<String, Integer> reportedKeys = new LinkedHashMap<>();

    public final void reportVisibleItems() {
        int firstVisibleItemPosition = this.layoutManager != null ? this.layoutManager.findFirstVisibleItemPosition() : -1;
        // A null layoutManager yields -1 for both ends, which clears the range check but fails the
        // -1 test below, so nothing is sent.
        int lastVisibleItemPosition = this.layoutManager != null ? this.layoutManager.findLastVisibleItemPosition() : -1;
        int startPosition = firstVisibleItemPosition;

        if (this.adapter != null) {
            ArrayList<MallSpuInfo> spuList = this.adapter.getSpuList();
            if (spuList != null && firstVisibleItemPosition <= lastVisibleItemPosition) {
                while (true) {
                    // The list is checked again at each step, and a position at or beyond its size
                    // ends the call; for example, visible 6..9 with 8 products reports 6 and 7.
                    if (!spuList.isEmpty() && startPosition != -1 && startPosition < spuList.size()) {
                        MallSpuInfo mallSpuInfo = spuList.get(startPosition);
                        StringBuilder sb = new StringBuilder();
                        sb.append(mallSpuInfo.getSpuId());
                        sb.append(pageName);
                        sb.append(pageIndex);
                        String key = sb.toString();
                        if (!reportedKeys.containsKey(key)) {
                            TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("150504", "eventId", "150504");
                            builder.setPageName(pageName);
                            builder.setSpuId(mallSpuInfo.getSpuId());
                            builder.setPosition(startPosition);
                            builder.setPageIndex(pageIndex);
                            builder.report();
                            reportedKeys.put(key, 0);
                        }
                        if (startPosition == lastVisibleItemPosition) {
                            // Returns after reporting the last visible position.
                            return;
                        }
                        startPosition++;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
