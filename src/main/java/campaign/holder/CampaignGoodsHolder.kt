/*
 * Builds a view holder whose nested RecyclerView shows goods in a two-column grid. It then packs
 * that list, its adapter and the holder's itemType into a CampaignBottomState, which callers reach
 * through sectionState.
 */
package campaign.holder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ContainerBinding
import app.campaign.CampaignBottomState
import com.peldavio.view.campaign.adapter.CampaignBottomGoodsAdapter
import app.grid.GridDecoration
import app.util.toInt

class CampaignGoodsHolder(context: Context, val binding: ContainerBinding, val itemType: Int) :
    RecyclerView.ViewHolder(binding.rootView) {

    val goodsAdapter: CampaignBottomGoodsAdapter
    val sectionState: CampaignBottomState

    init {
        val layoutManager = GridLayoutManager(context, 2)
        val recyclerView = binding.floatContainer as RecyclerView
        recyclerView.layoutManager = layoutManager
        // This keeps up to 20 off-screen item views ready for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setHasFixedSize(true)
        recyclerView.animation = null
        goodsAdapter = CampaignBottomGoodsAdapter(context)
        recyclerView.adapter = goodsAdapter
        // The count check stops a second GridDecoration from being stacked on this list, which
        // would add its spacing twice.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridDecoration(
                    2,
                    toInt(20f),
                    toInt(15f)
                )
            )
        }
        goodsAdapter.notifyDataSetChanged()
        sectionState = CampaignBottomState()
        sectionState.recyclerView = recyclerView
        sectionState.position = itemType
        sectionState.adapter = goodsAdapter
    }

}
