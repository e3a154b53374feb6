package footprint.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.peldavio.mall.footprint.adapter.GoodsAdapter
import ui.binding.ContainerBinding
import helper.HeaderRecyclerHelper

class FootprintHeaderHolder(binding: ContainerBinding) :
    RecyclerView.ViewHolder(binding.layout) {
    val binding: ContainerBinding = binding
    val recyclerHelper: HeaderRecyclerHelper? = HeaderRecyclerHelper()
    /**
     * This stays null until the owning adapter assigns one.
     */
    var adapter: GoodsAdapter? = null

    init {
        // The helper is bound once, at construction. The cast throws if firstView is not a
        // RecyclerView.
        recyclerHelper?.recyclerView = binding.firstView as RecyclerView
    }
}
