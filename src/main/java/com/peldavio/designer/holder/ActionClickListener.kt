/*
 * Handles clicks for three kinds of list item, choosing a branch by type and casting model and
 * holder to the types that branch expects. Type 0 reads an Inspiration, fills tracker data and
 * opens the item's app link through the deep-link dispatcher. Type 1 passes a linked goods item to
 * the holder's listener. Every other type reads a Logistics entry, then shows a toast or opens the
 * logistics detail, and uploads a tracking event. The casts run before any guard, so a model or
 * holder that does not match type throws ClassCastException on any tap.
 */
package com.peldavio.designer.holder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils as TrackerEventChecks
import com.peldavio.common.bean.designer.Inspiration
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.logistics.Logistics
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabs.adapter.FabsLinkGoodsHolder
import app.logistics2.LogisticsDetailItem
import app.route.LogisticsRouter
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * The meaning of model and holder changes with type: for type 1, model is the FabsLinkGoodsHolder
 * and holder is the MyLinkGoods item.
 */
class ActionClickListener(
    val type: Int, val model: Any?, val holder: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val conversation = model as Inspiration
                val vh = holder as InspirationViewHolder
                // Repeated fast taps end here, before tracking or navigation.
                if (FastClickUtil.isFastClick(v)) return
                if (!NetworkChecker.checkNetwork()) return
                val imageUrl = conversation.coverImage
                val dataObj = TrackerDataManager.createTrackerData()
                // The cover URL and the app URL are each copied into the tracker data only when
                // non-empty, so absent values stay unset.
                if (!TextUtils.isEmpty(imageUrl)) {
                    dataObj.setI_url(imageUrl)
                }
                val appUrl = conversation.appUrl
                if (!TextUtils.isEmpty(appUrl)) {
                    dataObj.setAppUrl(appUrl)
                }
                // The tracker bean is queued only when the collect switch state is 1 and the route
                // check returns false; the deep link below opens either way.
                if (EventCollectSwitch.state == 1 && !TrackerEventChecks.equalsParams("", "eventId", "", "eventId", "", "0")) {
                    val bean = TrackerDataManager.createTrackerBean(2, "", dataObj)
                    FBTrackerUploadManager.instance.addTracker(bean)
                }
                // The link is resolved with the view holder's context.
                DeepLinkDispatcher.handleUri(vh.context, Uri.parse(conversation.appUrl))
            }
            1 -> {
                val vh = model as FabsLinkGoodsHolder
                val link = holder as MyLinkGoods
                if (FastClickUtil.isFastClick(v)) return
                // Navigation for the goods item is left entirely to the holder's listener.
                vh.listener.onGoodsClick(link)
            }
            else -> {
                val logistics = model as Logistics
                val vh = holder as LogisticsDetailItem
                if (FastClickUtil.isFastClick(v)) return
                // Status 0 shows the waiting toast only when its text is non-empty. Any other
                // status opens the detail screen by logisticsId, with the other router arguments
                // null.
                if (logistics.status == 0) {
                    if (!TextUtils.isEmpty(logistics.waitDeliveryToast)) {
                        ToastUtils2.show(logistics.waitDeliveryToast, false)
                    }
                } else {
                    LogisticsRouter.openLogisticsDetail(null, logistics.logisticsId, null, null)
                }
                // The tracking event goes out after the toast or navigation whatever the status,
                // carrying the holder's page, source and position.
                val trackIndex = vh.trackIndex
                val trackPosition = vh.trackPosition
                val trackSource = vh.trackSource
                vh.trackPage.let { page ->
                    if (trackIndex != null && trackIndex == 2) {
                        TrackEventBuilder("").run {
                            setPage(page)
                            setSource(trackSource)
                            setPosition(trackPosition)
                            upload()
                        }
                    } else {
                        TrackEventBuilder("").run {
                            setPage(page)
                            setSource(trackSource)
                            setPosition(trackPosition)
                            upload()
                        }
                    }
                }
            }
        }
    }
}
