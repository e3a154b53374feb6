/*
 * Mutable holder for a campaign bottom goods list: a subject key that starts as an empty string,
 * the RecyclerView with its goods adapter and LinearLayoutManager, an int position, and a
 * string-to-integer map.
 */
package app.campaign;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.view.campaign.adapter.CampaignBottomGoodsAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignBottomState {
    @NotNull
    public String key = "";

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public CampaignBottomGoodsAdapter adapter;

    @Nullable
    public LinearLayoutManager layoutManager;

    public int position;

    /**
     * Final and created once per instance, so callers fill or clear this map rather than replace
     * it.
     */
    @NotNull
    public final HashMap<String, Integer> positions = new HashMap<>();
}
