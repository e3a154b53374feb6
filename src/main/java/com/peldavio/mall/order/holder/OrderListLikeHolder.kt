/*
 * Shows a two-column vertical grid of MallSpuInfo items inside a list row and reports exposure
 * tracking events for them. The init block wires one OrderListLikeItemAdapter to the nested
 * RecyclerView and gives both the view and the adapter to an ExposureHelper. trackExposure reads
 * the visible range through the helper's layout manager and looks each item up in the adapter's
 * dataList. It reports a spuId only when the shared CacheRegistry.spuExposureMap does not already
 * hold it. baseIndex is an offset subtracted from the tab position when the reported position is
 * computed.
 */
package com.peldavio.mall.order.holder

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderListLikeBinding
import app.grid.GridDecoration
import app.util.toInt
import com.peldavio.common.base.CommonActivity
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.common.tracker.CacheRegistry
import com.peldavio.mall.order.adapter.OrderListLikeItemAdapter
import mall.order.exposure.ExposureHelper
import track.TrackEventBuilder

class OrderListLikeHolder(context: CommonActivity<*>, val binding: OrderListLikeBinding):
    RecyclerView.ViewHolder(binding.rootLayout) {
    val adapter: OrderListLikeItemAdapter?
    val exposureHelper: ExposureHelper<OrderListLikeItemAdapter>?
    var baseIndex = 0

    init {
        // Two spans in vertical orientation; GridLayoutManager extends LinearLayoutManager, which
        // is why the cast in trackExposure succeeds.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        (binding.recyclerView as RecyclerView).run {
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)
            this.isNestedScrollingEnabled = false
            // Each holder gets a new pool of its own instead of sharing one with other
            // RecyclerViews.
            this.setRecycledViewPool(RecyclerView.RecycledViewPool())
            this.setItemViewCacheSize(20)
            // The decoration is added only when none exists, so the 20 and 15 spacing is never
            // stacked twice on this view.
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(GridDecoration(2, toInt(20f), toInt(15f)))
            }
        }
        adapter = OrderListLikeItemAdapter(context)
        (binding.recyclerView as RecyclerView).adapter = adapter
        exposureHelper = ExposureHelper()
        exposureHelper?.recyclerView = binding.recyclerView as RecyclerView
        exposureHelper?.adapter = adapter
        layoutPosition
    }

    // Reports each visible item once, skipping items that are not on screen.
    fun trackExposure(tabPos: Int, tagPos: Int) {
        val helper = exposureHelper ?: return
        val startIndex = baseIndex
        // The helper's layout manager is filled lazily from the RecyclerView on the first call.
        if (helper.layoutManager == null) {
            helper.layoutManager = helper.recyclerView?.layoutManager as LinearLayoutManager
        }
        val firstPosition = helper.layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastPosition = helper.layoutManager?.findLastVisibleItemPosition() ?: -1
        // If either end is -1, or first is after last, nothing is laid out yet, so no event is
        // sent.
        if (firstPosition == -1 || lastPosition == -1 || firstPosition > lastPosition) {
            return
        }
        for (position in firstPosition..lastPosition) {
            val rect = Rect()
            val manager = helper.layoutManager ?: return
            val view = manager.findViewByPosition(position)
            // A view that is off screen or not laid out is skipped, and later positions are still
            // checked.
            if (view == null || !view.getLocalVisibleRect(rect)) {
                continue
            }
            val info: MallSpuInfo? = helper.adapter?.dataList?.get(position)
            if (info != null) {
                val exposedMap = CacheRegistry.spuExposureMap
                // The map is reached through CacheRegistry and keyed by spuId, so a product
                // already reported through any holder is not reported again; the stored 0 only
                // marks it as seen.
                if (!exposedMap.containsKey(info.spuId)) {
                    exposedMap[info.spuId] = 0
                    val event = TrackEventBuilder("170323")
                    event.setSpuId(info.spuId)
                    // The tab offset goes into the tens: with tabPos 3, baseIndex 1 and grid
                    // position 4, the reported value is (3 - 1) * 10 + 4 = 24.
                    event.setPosition((tabPos - startIndex) * 10 + position)
                    event.setRci(info.rci)
                    event.setTagPosition(tagPos)
                    event.report()
                }
            }
        }
    }
}
