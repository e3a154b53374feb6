/*
 * Row holder for a favorite-like binding. When it is built, it hands the binding's recyclerView to
 * an ItemRecyclerHelper. adapter stays null until assigned.
 */
package footprint.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.footprint.adapter.FootprintLikeItemAdapter
import app.binding5.FavoriteLikeBinding
import helper.ItemRecyclerHelper

class FootprintItemHolder(binding: FavoriteLikeBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: FavoriteLikeBinding = binding
    val recyclerHelper: ItemRecyclerHelper? = ItemRecyclerHelper()
    var adapter: FootprintLikeItemAdapter? = null

    init {
        recyclerHelper?.recyclerView = binding.recyclerView as RecyclerView
    }
}
