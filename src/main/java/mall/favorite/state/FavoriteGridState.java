package mall.favorite.state;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.favorite.adapter.WishItemAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收藏页面 收藏商品 状态管理
 */
public final class FavoriteGridState {
    // 收藏商品适配器
    @Nullable
    public WishItemAdapter adapter;
    // recyclerview 布局管理
    @Nullable
    public GridLayoutManager layoutManager;
    // recyclerview 布局
    @Nullable
    public RecyclerView recyclerView;
    // 记录 item 的 position
    @NotNull
    public final HashMap<String, Integer> positions = new HashMap<>();
}
