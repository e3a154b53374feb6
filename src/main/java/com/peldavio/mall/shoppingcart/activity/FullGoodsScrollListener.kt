/*
 * Reports an exposure event for goods rows in view once scrolling stops. On each idle state it
 * walks the visible positions of buyListHelper's layout manager. For every row whose view is
 * attached and partly on screen, it sends event 170224 with the spuId, position and the helper's
 * lastPosition. The helper's itemCache records sent spuIds, so a spuId already in that cache is
 * not sent again.
 */
package com.peldavio.mall.shoppingcart.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *  滑动停止时上报可见商品曝光
 * */
class FullGoodsScrollListener(val activity: FullGoodsBuyActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // State 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling states are ignored.
        if (newState == 0) {
            activity.buyListHelper?.let {
                val layoutManager = it.layoutManager
                var i = layoutManager.findFirstVisibleItemPosition()
                val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Runs only when a position is known and first <= last; e.g. first 3 and last 5
                // visits 3, 4, 5, then returns after the last.
                if ((i != -1 || findLastVisibleItemPosition != -1) && i <= findLastVisibleItemPosition) {
                    while (true) {
                        // A position of -1, or one past the end of dataList, is skipped but still
                        // advances the loop.
                        if (i != -1 && i < (it.adapter?.dataList?.size?:0)) {
                            val cartSkuBean = it.adapter?.dataList?.get(i)
                            val findViewByPosition: View? = layoutManager.findViewByPosition(i)
                            if (findViewByPosition != null) {
                                // getLocalVisibleRect is false when no part of the view is on
                                // screen.
                                val isMeasured = findViewByPosition.getLocalVisibleRect(Rect())
                                if (isMeasured) {
                                    if (!it.itemCache.containsKey(cartSkuBean?.spuId ?: "")) {
                                        val event = android.support.v4.media.TrackHelper.startEvent("170224", "eventId", "170224")
                                        event.setSpuId(cartSkuBean?.spuId)
                                        event.setPosition(i)
                                        event.setLastPosition(it.lastPosition)
                                        event.send()
                                        cartSkuBean?.spuId?.let { it1 ->
                                            it.itemCache.put(it1,0)
                                        }
                                    }
                                }
                            }

                        }
                        if (i == findLastVisibleItemPosition) {
                            return
                        } else {
                            i += 1
                        }
                    }
                }
            }
        }
    }
}
