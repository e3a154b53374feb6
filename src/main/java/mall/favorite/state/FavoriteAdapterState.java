/*
 * Shared mutable holder for the favorites goods grid: adapter, layout manager and RecyclerView
 * start null and the position map starts empty, all filled and read by outside code.
 */
package mall.favorite.state;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.favorite.adapter.GoodsGridAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收藏页面 商品 状态管理
 * */
public final class FavoriteAdapterState {
    // 收藏商品适配器
    @Nullable
    public GoodsGridAdapter adapter;
    // recyclerview 布局管理
    @Nullable
    public GridLayoutManager layoutManager;
    // recyclerview 布局
    @Nullable
    public RecyclerView recyclerView;
    // 记录 item 的 position
    @NotNull
    public final HashMap<String, Integer> positions = new HashMap<>();
    /**
     * Starts at 0; nothing here updates it.
     */
    public int selectedCount;
}
