package com.peldavio.mall.detail.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import featured.exposure.forEachPartlyVisibleRow
import track.TrackEventBuilder

/**
 * Exposure of the cards in the buy panel of GoodsMatchActivity, counted once scrolling stops and
 * reported once per spuId, as the goods detail match-buy screen does for its own list.
 */
class BuyScrollListener(val activity: GoodsMatchActivity) : RecyclerView.OnScrollListener() {

    private val exposedSpuIds = LinkedHashMap<String, Int>()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val cards = activity.cartAdapter.goodsCards
        forEachPartlyVisibleRow(layoutManager, cards.size) { i ->
            val card = cards[i]
            if (exposedSpuIds.containsKey(card.spuId ?: "")) return@forEachPartlyVisibleRow
            val tracker = TrackEventBuilder("150661")
            tracker.setSpuId(card.spuId)
            // Status 1 means sold out or zero stock; 0 means buyable.
            tracker.setStatus(if (card.isSaleOut == 1 || card.stockNum == 0) 1 else 0)
            tracker.trackExposure()
            exposedSpuIds[card.spuId ?: ""] = 0
        }
    }
}
