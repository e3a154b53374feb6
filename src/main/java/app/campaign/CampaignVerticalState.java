package app.campaign;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.view.campaign.adapter.CampaignVerticalGoodsItemAdapter;

import java.util.HashMap;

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

    public void scrollTo(int position) {
        throw null;
    }
}
