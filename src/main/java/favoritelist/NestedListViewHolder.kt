/*
 * Holds an item whose nested RecyclerView is handed to a FavoriteGridState on creation; the
 * adapter stays null until it is assigned.
 */
package favoritelist

import androidx.recyclerview.widget.RecyclerView
import binding.ItemFavoriteBinding
import com.peldavio.mall.favorite.adapter.WishItemAdapter
import mall.favorite.state.FavoriteGridState

class NestedListViewHolder(val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root) {

    val innerHelper = FavoriteGridState()
    var adapter: WishItemAdapter? = null

    init {
        innerHelper.recyclerView = binding.rv
    }

}
