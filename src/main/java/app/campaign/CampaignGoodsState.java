/*
 * Mutable holder for a campaign goods list: a subject key that starts empty, the RecyclerView with
 * its CampaignGoodsItemAdapter and LinearLayoutManager, and a final string-to-integer map created
 * once per instance.
 */
package app.campaign;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.view.campaign.adapter.CampaignGoodsItemAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignGoodsState {
    @NotNull
    public String key = "";

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public CampaignGoodsItemAdapter adapter;

    @Nullable
    public LinearLayoutManager layoutManager;

    @NotNull
    public final HashMap<String, Integer> positions = new HashMap<>();
}
