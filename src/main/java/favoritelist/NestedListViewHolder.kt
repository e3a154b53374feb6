package favoritelist

import androidx.recyclerview.widget.RecyclerView
import ui.binding.ItemMemberInteractionBinding
import com.peldavio.mall.favorite.adapter.WishItemAdapter
import mall.favorite.state.FavoriteGridState

class NestedListViewHolder(val binding: ItemMemberInteractionBinding) : RecyclerView.ViewHolder(binding.root) {

    val innerHelper = FavoriteGridState()
    var adapter: WishItemAdapter? = null

    /**
     * Links the state helper to this holder's inner list once, when the holder is created.
     */
    init {
        innerHelper.recyclerView = binding.recyclerView as RecyclerView
    }

}
