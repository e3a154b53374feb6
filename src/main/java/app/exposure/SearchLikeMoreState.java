/*
 * Holds the views, paging values, page name and exposure counts for the search page's list as
 * plain public fields, with no behaviour of its own.
 */
package app.exposure;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.search.adapter.SearchLikeMoreRvAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 搜索页「猜你喜欢」列表的状态容器。
 */
public final class SearchLikeMoreState {
    @Nullable
    public RecyclerView recyclerView;
    @Nullable
    public SearchLikeMoreRvAdapter adapter;
    @Nullable
    public GridLayoutManager gridLayoutManager;

    public int pageNo;

    public int pageSize;

    @NotNull
    public String pageName = "";

    /**
     * This is a plain HashMap, so unlike the trackers' LinkedHashMap it keeps no insertion order.
     */
    @NotNull
    public final HashMap<String, Integer> exposureCounts = new HashMap<>();
}
