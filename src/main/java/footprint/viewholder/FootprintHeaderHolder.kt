/*
 * Row holder for an item_footprint binding. When it is built, it hands the binding's firstView to
 * a HeaderRecyclerHelper as that helper's RecyclerView. adapter stays null until assigned.
 */
package footprint.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.footprint.adapter.FootprintItemAdapter
import mallbinding.ItemFootprintBinding
import helper.HeaderRecyclerHelper

class FootprintHeaderHolder(binding: ItemFootprintBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val binding: ItemFootprintBinding = binding
    val recyclerHelper: HeaderRecyclerHelper? = HeaderRecyclerHelper()
    var adapter: FootprintItemAdapter? = null

    init {
        recyclerHelper?.recyclerView = binding.firstView as RecyclerView
    }
}
