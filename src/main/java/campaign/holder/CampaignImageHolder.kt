package campaign.holder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.SubjectVerticalGoodsItemBinding
import app.campaign.CampaignVerticalState
import com.peldavio.common.bean.CampaignSpuInfo
import com.peldavio.view.campaign.adapter.CampaignVerticalGoodsItemAdapter

/**
 * The goods of a campaign or event page (component type 2) in a two-column grid. layoutStyle is
 * the grid adapter's: 1 (campaign) shows prices, 2 (event) hides them. verticalState reports the
 * goods on screen once the page stops scrolling.
 */
class CampaignImageHolder(val context: Context, val binding: SubjectVerticalGoodsItemBinding, val layoutStyle: Int) :
    RecyclerView.ViewHolder(binding.rootView) {

    private val recyclerView = binding.recyclerView as RecyclerView

    var goodsAdapter = CampaignVerticalGoodsItemAdapter(context, layoutStyle, 0)

    val verticalState = CampaignVerticalState()

    init {
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The grid grows with its goods inside the page's list, which does the scrolling.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = goodsAdapter
        verticalState.recyclerView = recyclerView
        verticalState.adapter = goodsAdapter
        verticalState.position = layoutStyle
    }

    /**
     * Shows spuList for the row at position of the page pageId. mode picks the click event of the
     * campaign style (0 or another value, as the component's horizontal flag gives it).
     */
    fun bind(position: Int, mode: Int, pageId: String, spuList: ArrayList<CampaignSpuInfo>) {
        if (goodsAdapter.mode != mode) {
            goodsAdapter = CampaignVerticalGoodsItemAdapter(context, layoutStyle, mode)
            recyclerView.adapter = goodsAdapter
            verticalState.adapter = goodsAdapter
        }
        goodsAdapter.pageIndex = position
        goodsAdapter.pageId = pageId
        goodsAdapter.goodsList = spuList
        goodsAdapter.notifyDataSetChanged()
        verticalState.key = pageId
    }
}
