/*
 * Click handler for a ranking item. If the network check passes, it sends tracking event 120140
 * when adapter.rankType is 1, or 121003 otherwise. It reads the chart, goods and layout values
 * from the adapter at click time, then opens that item's goods detail page.
 */
package com.peldavio.featured.adapter

import android.view.View
import app.util2.NetworkChecker
import app.route.MallRouter
import track.TrackEventBuilder

class RankingItemClickListener(
    private val adapter: RankingAdapter,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Offline clicks send no event and do not navigate.
        if (!NetworkChecker.checkNetwork()) {
            return
        }

        val eventCode = if (adapter.rankType == 1) {
            "120140"
        } else {
            "121003"
        }
        val employObj1 = TrackEventBuilder(eventCode)
        employObj1.setChartId(adapter.chartId)
        // position is fixed when the listener is built and must still index adapter.list at click
        // time.
        employObj1.setSpuId(adapter.list[position].spuId)
        employObj1.setItemPosition(position)
        employObj1.setVerticalPosition(adapter.spanCount)
        employObj1.setHorizontalPosition(adapter.pageSize)
        employObj1.send()
        MallRouter.openGoodsDetail(adapter.list[position].spuId,adapter.list[position].rci)
    }
}
