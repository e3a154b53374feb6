/*
 * Handles a tap on a goods item card. It first checks the network, repeat taps and the bound item.
 * It then records a tracking event that depends on which activity hosts the card, and opens the
 * goods detail page for the item's spuId. All data comes from the card view: orderItem,
 * returnsInfo and refundInfo. The card's own context selects the event branch. A failed check
 * returns early, so no event is sent and no page opens.
 */
package com.peldavio.mall.refund.view

import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.R
import com.peldavio.mall.refund.activity.ApplyRefundActivity
import com.peldavio.mall.refund.activity.ApplyReturnsActivity
import com.peldavio.mall.refund.activity.RefundActivity
import com.peldavio.mall.refund.activity.ReturnsActivity
import com.peldavio.mall.refund.activity.SelectAfterSaleActivity
import network.NetworkUtils2
import app.route.MallRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder

/**
 * Keeps the card it was attached to and reads that card's fields on every click, so each tap uses
 * the card's current data.
 */
class ContraryGoodsItemCardClickListener (private val cardView: ContraryGoodsItemCardView) : View.OnClickListener {
    override fun onClick(v: View) {
        // When offline, a tap shows only the common network toast and stops here, before the
        // repeat-tap guard is consulted.
        if (!NetworkUtils2.isConnected(v.context)) {
            ToastUtils2.show(v.context, v.context.getString(R.string.common_network))
            return
        }
        if (FastClickUtil.isFastClick(v)) {
            return
        }
        // A card with no bound item or an empty skuId is ignored, so skuId is non-empty in every
        // branch below.
        val orderItemInfo = cardView.orderItem ?: return
        if (TextUtils.isEmpty(orderItemInfo.skuId)) return
        // Null when the card has no returns info; the two refund-id branches pass it on unchanged.
        val refundApply = cardView.returnsInfo?.refundId
        val context = cardView.context
        // The branch is chosen by the card's context, not the clicked view's. A host that is none
        // of these five activities uploads no event but still navigates below.
        if (context is ReturnsActivity) {
            val builder = TrackEventBuilder("")
            builder.setRefundId(refundApply)
            builder.setSkuId(orderItemInfo.skuId)
            // Both returns screens send the fixed type 3, while both refund screens pass the
            // card's refundInfo instead.
            builder.setRefundType(3)
            builder.setOrderId(orderItemInfo.orderId)
            builder.upload()
        } else if (context is RefundActivity) {
            val builder = TrackEventBuilder("")
            builder.setRefundId(refundApply)
            builder.setSkuId(orderItemInfo.skuId)
            builder.setRefundType(cardView.refundInfo)
            builder.setOrderId(orderItemInfo.orderId)
            builder.upload()
        } else if (context is ApplyRefundActivity) {
            val builder = TrackHelper.startEvent("", "eventId", "")
            builder.setSkuId(orderItemInfo.skuId)
            builder.setApplyType(cardView.refundInfo)
            builder.setOrderId(orderItemInfo.orderId)
            builder.upload()
        } else if (context is ApplyReturnsActivity) {
            val builder = TrackHelper.startEvent("", "eventId", "")
            builder.setSkuId(orderItemInfo.skuId)
            builder.setApplyType(3)
            builder.setOrderId(orderItemInfo.orderId)
            builder.upload()
        } else if (context is SelectAfterSaleActivity) {
            val oppositeGoodsSkuId = orderItemInfo.skuId
            val bean: FBTrackerData = TrackerDataManager.createTrackerData()
            if (!TextUtils.isEmpty(oppositeGoodsSkuId)) {
                bean.skuId = oppositeGoodsSkuId
            }
            val oppositeOrderId = orderItemInfo.orderId
            if (!TextUtils.isEmpty(oppositeOrderId)) {
                bean.orderId = oppositeOrderId
            }
            // The bean is queued for upload only when the collect switch state is 1 and the
            // RouteUtils.equalsParams check returns false; otherwise it is discarded.
            if (EventCollectSwitch.state == 1
                && !RouteUtils.equalsParams("", "eventId", "", "eventId", "", "0")
            ) {
                val trackerBean: FBTrackerBean = TrackerDataManager.createTrackerBean(2, "", bean)
                FBTrackerUploadManager.instance.addTracker(trackerBean)
            }
        }
        // Runs for every click that passed the early checks, whichever tracking branch ran.
        MallRouter.openGoodsDetail(orderItemInfo.spuId, null)
    }
}
