/*
 * Walks the outer campaign list's visible rows once scrolling stops. For each row whose item has
 * itemType 3 and whose holder is a CampaignLikeHolder, it walks the visible items of that row's
 * inner list and fires one TrackEventBuilder event per spuId. The activity's likeScrollHelper
 * supplies the outer layout manager, adapter and RecyclerView, and each holder's likeController
 * supplies the inner ones. CacheRegistry.spuExposureMap is shared state that prevents duplicates:
 * once a spuId is a key there, this listener never tracks it again.
 */
package com.peldavio.featured.activity

import com.peldavio.featured.adapter.CampaignLikeAdapter
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.featured.holder.CampaignLikeHolder
import track.TrackEventBuilder

/**
 * 滚动停止后上报可见商品的曝光
 */
class CampaignScrollListener2(val activity: CampaignActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only the idle state is handled, so positions passed mid-scroll or mid-fling are never
        // reported.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val likeScrollHelper = activity.likeScrollHelper ?: return
        val layoutManager = likeScrollHelper.layoutManager
        // With no layout manager both bounds are -1. The range -1..-1 still runs once and then
        // stops at the -1 check below.
        val firstOuterPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastOuterPosition = layoutManager?.findLastVisibleItemPosition() ?: -1

        for (lastPosition in firstOuterPosition..lastOuterPosition) {
            val adapter = likeScrollHelper.adapter as CampaignLikeAdapter? ?: return
            val list = adapter.dataList

            // This is a return, not a continue: an empty list or a position past the end of the
            // data list ends the whole scan, including any later rows.
            if (list.isNullOrEmpty()
                || lastPosition == -1
                || lastPosition >= list.size
            ) {
                return
            }
            // Rows the layout manager has no view for are skipped.
            if (likeScrollHelper.layoutManager?.findViewByPosition(lastPosition) == null) continue

            // Every element of dataList must be an OrdersItemInfo, or this cast throws
            // ClassCastException.
            val dataModel = list[lastPosition] as OrdersItemInfo
            if (dataModel.itemType != 3) continue

            val holder =
                likeScrollHelper.recyclerView?.findViewHolderForAdapterPosition(lastPosition)
            if (holder is CampaignLikeHolder) {
                val controller = holder.likeController
                controller?.run {
                    // The inner layout manager is cached on the controller the first time it is
                    // needed. The cast requires the inner RecyclerView to use a
                    // LinearLayoutManager.
                    if (this.layoutManager == null) {
                        this.layoutManager = this.recyclerView?.layoutManager as LinearLayoutManager
                    }

                    val firstInnerPosition = this.layoutManager?.findFirstVisibleItemPosition() ?: -1
                    val lastInnerPosition = this.layoutManager?.findLastVisibleItemPosition() ?: -1

                    // return@run ends only this row's inner scan, and the outer loop moves on to
                    // the next row.
                    if (firstInnerPosition == -1 || lastInnerPosition == -1) return@run

                    for (i in firstInnerPosition..lastInnerPosition) {
                        val rect = Rect()
                        // The scan breaks at the first inner item whose view is missing or has no
                        // locally visible part, so later items in that row wait for a future idle
                        // event.
                        if (this.layoutManager?.findViewByPosition(i)
                                ?.getLocalVisibleRect(rect) != true
                        ) break

                        val mData = this.adapter?.dataList?.get(i)
                        mData?.let { d ->
                            if (CacheRegistry.spuExposureMap.containsKey(d.spuId)) return@let

                            val spuId: String = d.spuId
                            // Only the presence of the key is checked later, so the stored value 0
                            // has no other role here.
                            CacheRegistry.spuExposureMap[spuId] = 0
                            val builder = TrackEventBuilder("")
                            builder.setSpuId(d.spuId)
                            // The reported position combines the outer and inner indexes. For
                            // example, outer row 2 with inner item 3 gives 2 * 10 + 3 = 23.
                            builder.setPosition((lastPosition + 0) * 10 + i)
                            builder.setRci(d.rci)
                            builder.track()
                        }
                    }
                }
            }
        }
    }
}
