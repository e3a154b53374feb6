/*
 * Plain holder for a campaign bottom list's RecyclerView, its RichContentAdapter and its
 * LinearLayoutManager; all three are public and nullable, and stay null until a caller assigns
 * them.
 */
package app.campaign;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.view.campaign.adapter.RichContentAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public final class CampaignBottomViewHolder {
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public RichContentAdapter adapter;
    @Nullable
    public LinearLayoutManager layoutManager;

    public CampaignBottomViewHolder() {
        new HashMap<>();
    }
}
