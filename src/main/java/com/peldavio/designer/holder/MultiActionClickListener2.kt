/*
 * Routes a click to one of several actions chosen by the type value, casting first and second to
 * the objects each action needs, so callers must pass the pairing the type expects. Type 0 builds
 * tracker data from a rotating picture, may upload it, and opens its app link. Type 1 shows a rule
 * explanation dialog and sends a click event with the joined spu ids. Type 2 sends an order click
 * event and opens order details for a result, and type 3 opens a match dialog for a purchase
 * order. Any other type hands both objects and the view to a static method of b_2.
 */
package com.peldavio.designer.holder

import android.net.Uri
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.runtime.ClickEventSender
import app.route.MallRouter
import app.route.OrderRouter
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils as TrackerGuard
import com.peldavio.common.R
import com.peldavio.common.bean.designer.RotatePicVo
import com.peldavio.common.bean.mall.ActivityMatchData
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderDetailsBean
import com.peldavio.common.dialog.ScrollMessageDialog
import com.peldavio.data.bean.FBTrackerBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.mall.common.activity.ConfirmDialogListener
import com.peldavio.mall.common.activity.DialogMatchActivity
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.purchase.activity.PurchaseOrderDetailsActivity

class MultiActionClickListener2(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val rotatePicVoInfo = first as RotatePicVo
                val holder = second as ImageItemViewHolder
                if (FastClickUtil.isFastClick(v)) return
                // Without network the tap does nothing at all, with neither tracking nor
                // navigation.
                if (NetworkChecker.checkNetwork()) {
                    val coverImage = rotatePicVoInfo.coverImage
                    val data: FBTrackerData = TrackerDataManager.createTrackerData()
                    // Only non-empty cover image and app URL values overwrite the fields of the
                    // fresh tracker data, so blank values leave whatever createTrackerData set.
                    if (!TextUtils.isEmpty(coverImage)) {
                        data.i_url = coverImage
                    }
                    val appUrl = rotatePicVoInfo.appUrl
                    if (!TextUtils.isEmpty(appUrl)) {
                        data.appUrl = appUrl
                    }
                    // The upload happens only when the collection switch state is 1 and the
                    // equalsParams check returns false. The deep link navigation below runs in
                    // either case.
                    if (EventCollectSwitch.state == 1 && !TrackerGuard.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean: FBTrackerBean = TrackerDataManager.createTrackerBean(2, "", data)
                        FBTrackerUploadManager.upload(bean)
                    }
                    val uri = Uri.parse(rotatePicVoInfo.appUrl)
                    // Navigation goes through the deep link dispatcher, using the holder's context
                    // and the picture's app URL.
                    DeepLinkDispatcher.handleUri(holder.context, uri)
                }
            }
            1 -> {
                val activityMatchData = first as ActivityMatchData
                val holder = second as DialogMatchActivity
                if (FastClickUtil.isFastClick(v)) return
                // A null or empty ruleRemark means no dialog and no tracking event. The elvis
                // fallback below only satisfies the nullable type.
                if (activityMatchData.ruleRemark.isNullOrEmpty()) {
                    return
                }
                val data = activityMatchData.ruleRemark ?: ""
                ScrollMessageDialog(holder.activity).apply {
                    titleView.text = holder.getString(R.string.activity_explain)
                    messageView.text = data
                    messageView.gravity = Gravity.LEFT
                    setCancelText("")
                    confirmView.text = holder.getString(R.string.i_know)
                    confirmView.setTextColor(ContextCompat.getColor(holder, R.color.color_031C24))
                    setCanceledOnTouchOutside(true)
                    listener = ConfirmDialogListener()
                    showDialog()
                }
                // Joins the spu ids with commas and no trailing separator, so ids A, B and C
                // become "A,B,C". An empty list leaves ids as an empty string.
                var ids = ""
                val list = activityMatchData.orderActCollocationItemsVos
                list.forEachIndexed { index, element ->
                    ids += if (index == list.size - 1) {
                        element.spuId
                    } else {
                        element.spuId + ","
                    }
                }

                // On tab 0 the event carries the holder's source type and is sent through
                // commonClickImp. On other tabs it carries the order id instead and is sent
                // through ClickEventSender with the tab index.
                if (holder.tabIndex == 0) {
                    TrackHelper.startEvent("", "eventId", "").apply {
                        setSource(holder.type)
                        setGoodsType(
                            if (activityMatchData.orderActCollocationItemsVos.size > 0) {
                                activityMatchData.orderActCollocationItemsVos[0].type
                            } else {
                                null
                            }
                        )
                        setSpuIds(ids)
                        commonClickImp()
                    }
                } else {
                    val event = TrackHelper.startEvent("", "eventId", "")
                    event.setGoodsType(
                        if (activityMatchData.orderActCollocationItemsVos.size > 0) {
                            activityMatchData.orderActCollocationItemsVos[0].type
                        } else {
                            null
                        }
                    )
                    event.setSpuIds(ids)
                    event.setOrderId(holder.orderId)
                    ClickEventSender.sendWithType(holder.tabIndex, event)
                }
            }
            2 -> {
                val ordersItemInfo = first as OrdersItemInfo
                val adapter = second as OrderListAdapter
                if (FastClickUtil.isFastClick(v)) return
                if (NetworkChecker.checkNetwork()) {
                    TrackHelper.startEvent("", "eventId", "").apply {
                        setOrderId(ordersItemInfo.orderId)
                        // Only the first order item's sku id is tracked, so orderItems must not be
                        // empty here.
                        setSkuId(ordersItemInfo.orderItems[0].skuId)
                        setSource(adapter.tab)
                        commonClickImp()
                    }
                    // Order details are opened for a result through the adapter's activity,
                    // passing the order's id and current status.
                    OrderRouter.openOrderDetailsForResult(adapter.activity, ordersItemInfo.orderId, ordersItemInfo.orderStatus)
                }
            }
            3 -> {
                val activity = first as PurchaseOrderDetailsActivity
                val orderInfoBean = second as OrderDetailsBean.OrderDetailInfo
                // The network check comes first here, so an offline tap returns without calling
                // the fast-click check at all.
                if (!NetworkChecker.checkNetwork() || FastClickUtil.isFastClick(v)) {
                    return
                }
                // Only the activity's order id and the detail's order status come from the clicked
                // order; the other two arguments are an empty string and an empty list.
                MallRouter.openDialogMatch("", activity.orderId, ArrayList(), orderInfoBean.orderStatus)
            }
            else -> {
                com.qiyukf.unicorn.ui.viewholder.b_2.a(
                    first as com.qiyukf.unicorn.ui.viewholder.b_2?,
                    second as com.qiyukf.unicorn.h.a.d.c_2.a_2?,
                    v
                )
            }
        }
    }
}
