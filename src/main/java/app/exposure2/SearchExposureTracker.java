/*
 * Reports search-result products once each while they are on screen. After the caller sets
 * adapter, recyclerView and layoutManager, each report() call scans the visible positions, and for
 * any item whose view is partly visible and whose holder is a CommonGoodsHolder sends a tracking
 * event tagged with reportVisibleItems. Deduplication keys join the spu ID with
 * reportVisibleItems, so a product is reported again once reportVisibleItems changes.
 */
package app.exposure2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.mall.MallSpuInfo;
import com.peldavio.purchase.adapter.PurchaseSearchAdapter;
import com.peldavio.view.goods.CommonGoodsHolder;

import track.TrackEventBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchExposureTracker {

    /**
     * 已上报的数据集合
     * 使用LinkedHashMap进行存储，避免重复上报
     */
    @NotNull
    public final LinkedHashMap<String,Integer> reportedIds = new LinkedHashMap<>();

    //上报扩展字段
    @NotNull
    public String reportVisibleItems = "";

    //适配器
    @Nullable
    public PurchaseSearchAdapter adapter;

    /**
     * Used only to look up the view holder at each position; while it is null no holder matches
     * CommonGoodsHolder and nothing is reported.
     */
    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public GridLayoutManager layoutManager;

    public void report() {
        // With no layout manager both bounds are -1, so the loop runs once with i = -1 and returns
        // at the i == -1 check.
        int firstVisibleItemPosition = layoutManager !=null ? layoutManager.findFirstVisibleItemPosition() : -1; //找到第一个可见item的位置
        int lastVisibleItemPosition = layoutManager != null ? layoutManager.findLastVisibleItemPosition(): -1; //找到最后一个可见item的位置
        if (firstVisibleItemPosition > lastVisibleItemPosition) {
            return;
        }
        //遍历所有可见的item
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            if (adapter == null) {
                return;
            }

            ArrayList<MallSpuInfo> dataList = adapter.getDataList();
            if (dataList == null) {
                return;
            }

            if (dataList.isEmpty()) {
                //数据为空，直接返回
                return;
            }

            if (i == -1) {
                return;
            }

            //防止数组越界
            if (i >= dataList.size()) {
                // Returning ends the whole pass rather than skipping one position, since every
                // later position is larger still.
                return;
            }

            if (layoutManager != null) {
                View view = layoutManager.findViewByPosition(i);
                if(view != null){
                    RecyclerView.ViewHolder viewHolder = null;
                    if (recyclerView != null){
                        viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    }

                    // getLocalVisibleRect is true when any part of the view is visible, so a
                    // sliver on screen is enough.
                    if (view.getLocalVisibleRect(new Rect())) {
                        MallSpuInfo info = dataList.get(i);
                        // Positions whose holder is not a CommonGoodsHolder are never reported.
                        if (viewHolder instanceof CommonGoodsHolder) {
                            // Example: spu "A" with reportVisibleItems "x" is keyed "Ax"; after
                            // reportVisibleItems becomes "y", "Ay" is a new key and A is reported
                            // again.
                            if(!reportedIds.containsKey(info.getSpuId()+reportVisibleItems)){
                                TrackEventBuilder create = new TrackEventBuilder("610901");
                                create.setExtra(reportVisibleItems);
                                create.setSpuId(info.getSpuId());
                                create.setPosition(i);
                                create.setRci(info.getRci());
                                create.report();
                                reportedIds.put(info.getSpuId()+reportVisibleItems,0);
                            }
                        }
                    }
                }
            }

        }
    }
}
