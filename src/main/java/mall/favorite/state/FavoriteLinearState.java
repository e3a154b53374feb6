/*
 * Mutable holder for the wish-list adapter, RecyclerView and linear layout manager; the
 * no-argument constructor leaves all three null for outside code to assign.
 */
package mall.favorite.state;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.mall.favorite.adapter.WishListAdapter;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.Nullable;

/**
 * 收藏页面 心愿单 状态管理
 * */
public final class FavoriteLinearState {
    // 收藏商品适配器
    @Nullable
    public WishListAdapter adapter;
    // recyclerview 布局
    @Nullable
    public RecyclerView recyclerView;
    // recyclerview 布局管理
    @Nullable
    public LinearLayoutManager layoutManager;

    public FavoriteLinearState() {
        new LinkedHashMap<>();
    }
}
