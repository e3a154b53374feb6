/*
 * Tracks which goods of a vertical campaign list have been reported as shown. Callers fill the
 * public fields, then call scrollTo. It reads the adapter's goods list and the layout manager's
 * visible range, checks each visible view's place on screen, and sends one tracking event per new
 * spuId. Each reported spuId is recorded in positions, so later calls skip it for as long as the
 * map is not cleared. scrollTo uses its own position parameter, which hides the field of the same
 * name.
 */
package app.campaign;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.util4.StatusBarUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldavio.common.bean.CampaignSpuInfo;
import com.peldavio.view.campaign.adapter.CampaignVerticalGoodsItemAdapter;

import java.util.HashMap;
import java.util.List;

import track.TrackEventBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CampaignVerticalState {
    @NotNull
    public String key = "";

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public CampaignVerticalGoodsItemAdapter adapter;

    @Nullable
    public LinearLayoutManager layoutManager;

    public int position;

    @NotNull
    public final HashMap<String, Integer> positions = new HashMap<>();

    /**
     * Reports the goods of the grid in the row at position that are on screen and not reported
     * yet (by spuId); a goods with more than half its height off screen ends the pass.
     */
    public void scrollTo(int position) {
        // The layout manager is taken from the RecyclerView on first use and then kept, so later
        // calls skip this lookup.
        if (layoutManager == null && recyclerView != null
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        if (layoutManager == null || adapter == null || adapter.getGoodsList() == null) {
            return;
        }
        List<CampaignSpuInfo> goodsList = adapter.getGoodsList();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // NO_POSITION comes back when no item is laid out, so there is nothing to report.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION || first > last) {
            return;
        }
        int screenHeight = ScreenUtils.getScreenHeight();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(recyclerView.getContext());
        // The loop also stops at the end of goodsList, so adapter positions past the goods are
        // never reported.
        for (int j = first; j <= last && j < goodsList.size(); j++) {
            View view = layoutManager.findViewByPosition(j);
            if (view == null) {
                continue;
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int halfHeight = view.getHeight() / 2;
            // Example: a view 400 high gives halfHeight 200. A top at -250 is more than half above
            // the screen. With screen 2000 and status bar 80, a top above 1720 is more than half
            // below. Either case ends the loop.
            if (location[1] < 0 && Math.abs(location[1]) > halfHeight
                    || location[1] > screenHeight - halfHeight - statusBarHeight) {
                break;
            }
            CampaignSpuInfo goods = goodsList.get(j);
            if (positions.containsKey(goods.getSpuId())) {
                continue;
            }
            // The stored value 0 is never read here; only the presence of the key matters.
            positions.put(goods.getSpuId(), 0);
            // The key field becomes the subject id, and j, the adapter position, becomes the
            // index.
            new TrackEventBuilder("")
                    .setSpuId(goods.getSpuId())
                    .setSubjectId(key)
                    .setPosition(position)
                    .setIndex(j)
                    .setRci(goods.getRci())
                    .track();
        }
    }
}
