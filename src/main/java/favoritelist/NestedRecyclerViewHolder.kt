/*
 * Holds an item whose recyclerView, cast to RecyclerView, is handed to a FavoriteAdapterState at
 * construction; the adapter stays null until it is assigned.
 */
package favoritelist

import androidx.recyclerview.widget.RecyclerView
import app.binding5.FavoriteLikeBinding
import com.peldavio.mall.favorite.adapter.GoodsGridAdapter
import mall.favorite.state.FavoriteAdapterState

class NestedRecyclerViewHolder(val binding: FavoriteLikeBinding) : RecyclerView.ViewHolder(binding.root) {

    val innerHelper = FavoriteAdapterState()
    var adapter: GoodsGridAdapter? = null

    init {
        innerHelper.recyclerView = binding.recyclerView as RecyclerView
    }

}
