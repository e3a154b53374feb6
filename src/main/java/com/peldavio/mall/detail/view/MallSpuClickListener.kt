/*
 * Handles a click that opens the goods detail page for spuInfo after logging event 150612. onClick
 * stops with a network toast when offline and drops clicks that FastClickUtil flags as too fast.
 * Tracker data carries the constructor spuId when that is non-empty, and spuInfo.spuId goes into
 * spuId_pair. The event is uploaded only when collection is on, and the page opens with
 * spuInfo.spuId and spuInfo.rci.
 */
package com.peldavio.mall.detail.view

import android.text.TextUtils
import android.view.View
import app.click2.ToastUtils2
import app.route.MallRouter
import app.util2.FastClickUtil
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.mall.MallSpuInfo
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import network.NetworkUtils2

class MallSpuClickListener internal constructor(
    private val spuId: String?, private val spuInfo: MallSpuInfo,
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!NetworkUtils2.isConnected(v.context)) {
            ToastUtils2.show(v.context, v.context.getString(R.string.common_network))
            return
        }
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        // Holds the constructor spuId in its spuId field, or is null when that id is null or
        // empty.
        val from = if (spuId.isNullOrEmpty()) {
            null
        } else {
            TrackerDataManager.createTrackerData().apply {
                if (!TextUtils.isEmpty(this@MallSpuClickListener.spuId)) {
                    spuId = this@MallSpuClickListener.spuId
                }
            }
        }
        val fbTrackerData = from
        // This local shadows the constructor property: from here on spuId means spuInfo.spuId, the
        // id also passed to openGoodsDetail.
        val spuId = spuInfo.spuId
        // Falls back to new tracker data, so a null constructor spuId still gives a payload that
        // has only spuId_pair set.
        val tb = fbTrackerData ?: TrackerDataManager.createTrackerData()
        if (!TextUtils.isEmpty(spuId) && tb != null) {
            tb.spuId_pair =
                spuId
        }
        // Uploaded only when EventCollectSwitch.state is 1. The page opens either way.
        val isOpen = EventCollectSwitch.state == 1
        if (isOpen) {
            val trackerEvent = RouteUtils.createRouter(
                "150612",
                "eventId",
                "150612"
            )
            trackerEvent.payload = tb
            trackerEvent.upload(2)
        }
        MallRouter.openGoodsDetail(spuId, spuInfo.rci)
    }
}
