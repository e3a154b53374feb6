package campaign.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding4.SubjectVerticalGoodsItemBinding
import app.campaign.CampaignGoodsState
import com.peldavio.common.bean.CampaignSpuBean
import com.peldavio.view.campaign.adapter.CampaignGoodsItemAdapter
import track.TrackEventBuilder

/**
 * The goods component (type 106) of a campaign or event page: one horizontal row of goods, with
 * a "more" item after six or more. goodsState keeps which goods were reported, so each is
 * reported once per page.
 */
class CampaignVideoHolder(val context: Context, val binding: SubjectVerticalGoodsItemBinding) :
    RecyclerView.ViewHolder(binding.rootView) {

    val goodsAdapter = CampaignGoodsItemAdapter(context)

    val goodsState = CampaignGoodsState()

    init {
        val recyclerView = binding.recyclerView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = goodsAdapter
        goodsState.recyclerView = recyclerView
        goodsState.adapter = goodsAdapter
    }

    /** Shows the goods of spuInfo for the page pageId; pageIndex goes to the "more" item. */
    fun bind(spuInfo: CampaignSpuBean, pageIndex: Int, pageId: String) {
        goodsAdapter.pageIndex = pageIndex
        goodsAdapter.pageId = pageId
        goodsAdapter.goodsList = spuInfo.spuList
        goodsAdapter.notifyDataSetChanged()
        goodsState.key = pageId
    }

    /**
     * Reports the goods of the row at position that are on screen and not reported yet; the
     * first goods cut off at the screen's right edge ends the pass.
     */
    fun trackVideo(position: Int) {
        val layoutManager = goodsState.layoutManager
            ?: (goodsState.recyclerView?.layoutManager as? LinearLayoutManager)?.also { goodsState.layoutManager = it }
            ?: return
        val goodsList = goodsState.adapter?.goodsList ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION || first > last) {
            return
        }
        for (j in first..last) {
            // The "more" item lies past the goods.
            if (j >= goodsList.size) return
            val view = layoutManager.findViewByPosition(j) ?: continue
            val parentWidth = goodsState.recyclerView?.width ?: 0
            if (view.left + view.width / 2 > parentWidth) return
            val goods = goodsList[j]
            if (goodsState.positions.containsKey(goods.spuId)) continue
            goodsState.positions[goods.spuId] = 0
            TrackEventBuilder("")
                .setSpuId(goods.spuId)
                .setSubjectId(goodsState.key)
                .setPosition(position)
                .setIndex(j)
                .setRci(goods.rci)
                .track()
        }
    }
}
