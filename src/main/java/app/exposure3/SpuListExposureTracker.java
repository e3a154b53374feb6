/*
 * Sends event 150804 once for each visible product in a grid except the list's final item,
 * recording pageName as the category name along with sourceName. reportVisibleItems takes the
 * visible range from layoutManager and walks it, reading the adapter's list again at each step.
 * Keys of product id, pageName and pageIndex in reportedKeys stop repeats across calls.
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
 * 可见商品曝光自动埋点，相同 key 只上报一次（不含列表最后一项）
 */
public final class SpuListExposureTracker {

    public int pageIndex;

    @Nullable
    public MallClassifySpuAdapter adapter;

    @Nullable
    public GridLayoutManager layoutManager;

    @Nullable
    public RecyclerView recyclerView;

    @NotNull
    public String pageName = "";
    @NotNull
    public String sourceName = "";

    @NotNull
    public final LinkedHashMap<String, Integer> reportedKeys = new LinkedHashMap<>();

    public final void reportVisibleItems() {
        int firstVisibleItemPosition = this.layoutManager != null ? this.layoutManager.findFirstVisibleItemPosition() : -1;
        int lastVisibleItemPosition = this.layoutManager != null ? this.layoutManager.findLastVisibleItemPosition() : -1;
        // Only the range check runs before the loop; a null adapter or list breaks out on the
        // first pass.
        if (firstVisibleItemPosition <= lastVisibleItemPosition) {
            while (true) {
                if (this.adapter != null) {
                    ArrayList<MallSpuInfo> spuList = this.adapter.getSpuList();
                    // size - 1 excludes the last product: with 4 products and rows 1..3 visible,
                    // positions 1 and 2 are reported and the walk stops at 3. Position -1 from a
                    // missing layoutManager also ends it.
                    if (spuList != null && !spuList.isEmpty() && firstVisibleItemPosition < spuList.size() - 1 && firstVisibleItemPosition != -1) {
                        MallSpuInfo mallSpuInfo = spuList.get(firstVisibleItemPosition);
                        StringBuilder sb = new StringBuilder();
                        sb.append(mallSpuInfo.getSpuId());
                        sb.append(pageName);
                        sb.append(pageIndex);
                        // Example: id A7, pageName shoes and page 1 give A7shoes1. sourceName is
                        // sent but is not part of the key, so a new source alone does not cause a
                        // resend.
                        String sb2 = sb.toString();

                        if (!reportedKeys.containsKey(sb2)) {
                            TrackEventBuilder builder = android.support.v4.media.TrackHelper.startEvent("150804", "eventId", "150804");
                            builder.setCategoryName(pageName);
                            builder.setSpuId(mallSpuInfo.getSpuId());
                            builder.setPosition(firstVisibleItemPosition);
                            builder.setPageIndex(pageIndex);
                            builder.setSource(sourceName);
                            builder.report();
                            reportedKeys.put(sb2, 0);
                        }

                        // Advances until the last visible position, then breaks.
                        if (firstVisibleItemPosition != lastVisibleItemPosition) {
                            firstVisibleItemPosition++;
                            continue;
                        }
                    }
                }
                break;
            }
        }
    }
}
