package com.peldavio.mall.detail.activity

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import track.EventTracker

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
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == -1 || last == -1) return
        val cards = activity.cartAdapter.goodsCards
        for (i in first..last) {
            val card = cards.getOrNull(i) ?: continue
            val itemView = layoutManager.findViewByPosition(i) ?: continue
            if (!itemView.getLocalVisibleRect(Rect()) || exposedSpuIds.containsKey(card.spuId ?: "")) {
                continue
            }
            val tracker = EventTracker("150661")
            tracker.setSpuId(card.spuId)
            // Status 1 means sold out or zero stock; 0 means buyable.
            tracker.setStatus(if (card.isSaleOut == 1 || card.stockNum == 0) 1 else 0)
            tracker.trackExposure()
            exposedSpuIds[card.spuId ?: ""] = 0
        }
    }
}
