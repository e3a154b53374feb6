/*
 * Reports a tracking event for each product visible in a grid, sending each product at most once
 * per page index. reportVisibleItems reads the first and last visible positions from
 * layoutManager, walks them against the adapter's product list, and records every key it sends in
 * reportedKeys so later calls skip it. A null layoutManager or adapter makes the call send
 * nothing.
 */
package app.exposure3;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.peldavio.common.bean.mall.MallSpuInfo;
import com.peldavio.mall.classify.adapter.TuSouSpuAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import track.TrackEventBuilder;

/**
 * 可见商品曝光自动埋点，相同 key 只上报一次
 */
public final class ClassifyExposureTracker {

    @Nullable
    public GridLayoutManager layoutManager;

    @Nullable
    public RecyclerView recyclerView;

    public int pageIndex;

    @Nullable
    public String tagText;

    @Nullable
    public TuSouSpuAdapter adapter;

    /**
     * Only keys matter; values are always 0. Nothing in this class removes entries, so keys
     * persist across calls.
     */
    @NotNull
    public final LinkedHashMap<String, Integer> reportedKeys = new LinkedHashMap<>();

    public final void reportVisibleItems() {
        int firstVisibleItemPosition;
        if (this.layoutManager != null) {
            firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        } else {
            // With -1 for both ends the range check below passes, but the loop rejects -1, so
            // nothing is reported.
            firstVisibleItemPosition = -1;
        }
        int lastVisibleItemPosition;
        if (this.layoutManager != null) {
            lastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
        } else {
            lastVisibleItemPosition = -1;
        }

        if (this.adapter != null) {
            ArrayList<MallSpuInfo> spuList = this.adapter.getSpuList();
            if (spuList != null && firstVisibleItemPosition <= lastVisibleItemPosition) {
                while (!spuList.isEmpty()) {
                    // Stops at the first position past the end of the list, even if more rows are
                    // visible. Example: visible 3..5 with 5 products reports positions 3 and 4,
                    // then stops at 5.
                    if (firstVisibleItemPosition != -1 && firstVisibleItemPosition < spuList.size()) {
                        MallSpuInfo mallSpuInfo = spuList.get(firstVisibleItemPosition);
                        StringBuilder sb = new StringBuilder();
                        sb.append(mallSpuInfo.getSpuId());
                        sb.append(this.pageIndex);
                        // The key is the product id followed directly by pageIndex; id A7 on page
                        // 2 gives A72.
                        String key = sb.toString();

                        if (!reportedKeys.containsKey(key)) {
                            TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("140601", "eventId", "140601");
                            builder.setSpuId(mallSpuInfo.getSpuId());
                            builder.setPosition(firstVisibleItemPosition);
                            builder.setPageIndex(pageIndex);
                            // The flag is 1 when ObjectUtils.isNotEmpty(tagText) is true, else 0. It is read only
                            // when the item is first reported.
                            builder.setFlag(ObjectUtils.isNotEmpty(this.tagText) ? 1 : 0);
                            builder.report();
                            reportedKeys.put(key, 0);
                        }

                        // Advances while positions remain; on the last visible position it falls
                        // through to the break.
                        if (firstVisibleItemPosition != lastVisibleItemPosition) {
                            firstVisibleItemPosition++;
                            continue;
                        }
                    }
                    break;
                }
            }
        }
    }
}
