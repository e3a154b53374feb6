/*
 * Reports each mall product once when its item view is visible enough in a grid list. The caller
 * assigns adapter, recyclerView and layoutManager and may then call report() repeatedly. Each call
 * walks the layout manager's visible positions, measures each item view against the screen height,
 * and sends a tracking event for spu IDs not yet in reportedIds. reportedIds persists across
 * calls, so an item is reported only once until the caller clears the map.
 */
package app.exposure2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldavio.common.bean.mall.MallSpuInfo;
import com.peldavio.purchase.adapter.PurchaseMallAdapter;

import app.util4.StatusBarUtils;
import track.TrackEventBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 采买商城列表的商品曝光上报，每个商品只上报一次
 */
public final class MallExposureTracker {

    /**
     * 已上报的商品ID
     * 避免重复上报
     */
    @NotNull
    public final LinkedHashMap<String,Integer> reportedIds = new LinkedHashMap<>();

    /**
     * Source of the product list; report() reads its data list by adapter position.
     */
    @Nullable
    public PurchaseMallAdapter adapter;

    /**
     * Used only to get a Context for the status-bar height.
     */
    @Nullable
    public RecyclerView recyclerView;

    /**
     * Supplies the visible position range and the item views.
     */
    @Nullable
    public GridLayoutManager layoutManager;

    /**
     * 采买商城
     */
    public void report() {
        // With no layout manager both bounds are -1, so the range check passes and the loop runs
        // once with i = -1, which then returns at the i == -1 check below.
        int firstVisibleItemPosition = layoutManager!=null ? layoutManager.findFirstVisibleItemPosition() : -1;
        int lastVisibleItemPosition = layoutManager!=null ? layoutManager.findLastVisibleItemPosition() : -1;
        if (firstVisibleItemPosition > lastVisibleItemPosition) {
            return;
        }

        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            if (adapter == null) {
                return;
            }

            ArrayList<MallSpuInfo> dataList = adapter.getDataList();
            if (dataList == null) {
                return;
            }

            if (dataList.size() == 0) {
                return;
            }

            if (i == -1) {
                return;
            }

            if (layoutManager != null) {
                View itemView = layoutManager.findViewByPosition(i);
                if(itemView != null) {
                    //计算是否满足50%的曝光条件
                    int viewHeight = itemView.getHeight();
                    int viewTop = itemView.getTop();
                    int screenHeight = ScreenUtils.getScreenHeight();
                    Context context = recyclerView != null ? recyclerView.getContext() : null;
                    int statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
                    // An item counts when at most half its height is above the list top and its
                    // top is at least half its height above the screen bottom minus the status
                    // bar. Example: height 400, screen 2000, status bar 60: top -150 passes (150
                    // <= 200), top -250 fails, and top must be at most 2000 - 200 - 60 = 1740.
                    if ((viewTop >= 0  || (Math.abs(viewTop) <= (viewHeight)/2)) &&
                            viewTop <= (screenHeight -  (viewHeight)/2-statusBarHeight)) {
                        MallSpuInfo item = dataList.get(i);
                        String spuId = item.getSpuId();
                        if (spuId != null){
                            if (!reportedIds.containsKey(spuId)) {
                                TrackEventBuilder create = new TrackEventBuilder("610203");
                                create.setRci(item.getRci());
                                create.setPosition(i);
                                create.setSpuId(spuId);
                                create.report();

                                // The value 0 is never read; the map acts as a set, and the ID is
                                // added only after the event is sent.
                                reportedIds.put(spuId,0);
                            }
                        }

                    }
                }
            }



        }
    }

}
