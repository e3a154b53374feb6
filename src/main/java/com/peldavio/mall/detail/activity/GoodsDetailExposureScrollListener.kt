/*
 * Reports exposure events for products in the nested lists of the activity's likeScrollHelper list
 * once scrolling stops. On each idle state it walks the visible outer rows and picks rows of item
 * type 3 that have a GoodsDetailLikeHolder with a bundle. It then walks that bundle's visible
 * nested items. The shared CacheRegistry.exposedSpuMap makes each spuId be reported at most once.
 */
package com.peldavio.mall.detail.activity

import com.peldavio.mall.detail.adapter.GoodsLikeAdapter
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.mall.detail.holder.GoodsDetailLikeHolder
import track.TrackEventBuilder

class GoodsDetailExposureScrollListener(val activity: GoodsDetailActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state counts, so items passed during a fling or drag are not reported.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val scrollHelper = activity.likeScrollHelper ?: return
        //查找可见范围内的条目
        val firstVisibleItem = scrollHelper.layoutManager?.findFirstVisibleItemPosition() ?: -1
        // With no layout manager both ends fall back to -1, so the loop runs once with position -1
        // and returns.
        val lastVisibleItem = scrollHelper.layoutManager?.findLastVisibleItemPosition() ?: -1

        for (position in firstVisibleItem..lastVisibleItem) {

            val likeAdapter = scrollHelper.adapter as GoodsLikeAdapter? ?: return
            val likeDataList = likeAdapter.likeItems
            // These checks return rather than continue, so one out-of-range position ends the pass
            // for all later rows.
            if (likeDataList == null || likeDataList.size == 0 || position == -1 || position >= likeDataList.size)
                return
            val view = scrollHelper.layoutManager?.findViewByPosition(position) ?: continue
            if (likeDataList[position].itemType != 3) continue
            val holder = scrollHelper.recyclerView?.findViewHolderForAdapterPosition(position) as? GoodsDetailLikeHolder ?: continue
            val likeBundle = holder.recyclerBundle ?: continue
            if (likeBundle.linearLayoutManager == null) {
                // The layout manager is cached on the bundle, so later idle events reuse it.
                likeBundle.linearLayoutManager = likeBundle.recyclerView?.layoutManager as LinearLayoutManager
            }
            val likeListFirstVisibleItem = likeBundle.linearLayoutManager?.findFirstVisibleItemPosition() ?: -1
            val likeListLastVisibleItem = likeBundle.linearLayoutManager?.findLastVisibleItemPosition() ?: -1
            if (likeListFirstVisibleItem == -1 || likeListLastVisibleItem == -1 || likeListFirstVisibleItem > likeListLastVisibleItem) continue

            // Stops at the first nested item that is not visible
            for (pos in likeListFirstVisibleItem..likeListLastVisibleItem step 1) {
                val bundleRect: Rect = Rect()
                val itemView = likeBundle.linearLayoutManager?.findViewByPosition(pos) ?: break
                // getLocalVisibleRect is false when no part of the view is on screen.
                if (!itemView.getLocalVisibleRect(bundleRect)) break
                val info = likeBundle.adapter?.dataList?.get(pos) ?: continue
                // The map is used only as a seen-set keyed by spuId, and the entry is added before
                // the event is sent.
                if (!CacheRegistry.exposedSpuMap.containsKey(info.spuId)) {
                    CacheRegistry.exposedSpuMap[info.spuId] = 0
                    val event = TrackEventBuilder("150667")
                    event.setSpuId(info.spuId)
                    // The outer row and the nested index are packed into one number: row 2 with
                    // nested item 3 gives 23.
                    event.setPosition((10 * position) + pos)
                    event.setRci(info.rci)
                    event.reportExposure()
                }
            }
        }
    }
}
