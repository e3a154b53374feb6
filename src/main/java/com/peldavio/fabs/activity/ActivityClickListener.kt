/*
 * Routes a click to one of eight handlers chosen by type: types 0 to 6 each have a branch, and any
 * other value takes the last branch. Each handler casts target and data to the types it expects,
 * so the caller must pass the right objects for the type it picks. Most handlers first drop
 * repeated taps with FastClickUtil.isFastClick. They then upload a tracking event before they
 * navigate, show a popup or call back into the owning screen. The secondary constructor fixes type
 * 1 and puts the view in target and the talk in data.
 */
package com.peldavio.fabs.activity

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.feed.holder.TopicViewHolder
import app.click2.ToastUtils2
import app.route.DesignerRouter
import app.route.FabsRouter
import app.route.MallRouter
import app.router.Router
import app.util2.FastClickUtil
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.cart.ShoppingCartGoodsCard
import com.peldavio.common.bean.fabs.TalkData
import com.peldavio.common.bean.mall.GoodsModuleElement
import com.peldavio.common.bean.mall.SpuInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.common.bean.order.DeductionData
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.video.VideoInfo
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.fabs.R
import com.peldavio.fabs.view.TalkContView
import com.peldavio.mall.detail.holder.GoodsDetailMatchCartViewHolder
import com.peldavio.mall.order.activity.PointDeductionActivity
import com.peldavio.mall.order.adapter.OrderListAdapter
import com.peldavio.purchase.holder.SpuViewHolder
import com.peldavio.purchase.view.PurchaseGoodsDetailDesignerView
import featured.popup.PopupHelper
import network.NetworkUtils2
import click.dispatch.onSysMessageClick

/**
 * Click listener shared by several screens; [type] selects which handler runs.
 */
class ActivityClickListener(val type: Int, val target: Any?, val data: Any?) :
    View.OnClickListener {

    /**
     * Branch 1 reads target as the TalkContView and data as the TalkData, so the arguments are
     * placed in that order.
     */
    constructor(data: TalkData, view: TalkContView) : this(1, view, data)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // TalkTagBinder creates this branch with the AddFabLineActivity as target, once
                // for each tag chip it binds.
                val talkData = data as TalkData
                val activity = target as AddFabLineActivity
                if (!FastClickUtil.isFastClick(v)) {
                    activity.hideSoftKeyboard()
                    // isTag is set before selectTalk runs, so the activity already sees the flag
                    // while it handles the selection.
                    activity.isTag = true
                    // When talkId is null or empty this stays null, and the event below is built
                    // with a null tracker payload.
                    var trackerData: FBTrackerData? = null
                    val talkId = talkData.talkId
                    if (!talkId.isNullOrEmpty()) {
                        val bean = TrackerDataManager.createTrackerData()
                        trackerData = bean
                        if (!TextUtils.isEmpty(talkId)) {
                            bean.talkId = talkId
                        }
                    }
                    // The event is queued only when EventCollectSwitch.state is 1 and equalsParams
                    // returns false; selectTalk runs in either case.
                    if (androidx.compose.foundation.layout.EventCollectSwitch.state == 1 &&
                        !RouteUtils.equalsParams("140207", "eventId", "140207", "eventId", "140207", "0")
                    ) {
                        val trackerBean = TrackerDataManager.createTrackerBean(2, "140207", trackerData)
                        FBTrackerUploadManager.addTracker(trackerBean)
                    }
                    activity.selectTalk(talkData)
                }
            }
            1 -> {
                val talkData = data as TalkData
                val tag: TalkContView = target as TalkContView
                // The popup text joins three parts; with bonusPoints 20 it reads as the
                // select_after_get string, then "20", then the common_integral string.
                val bonusPoints: Int = talkData.bonusPoints
                // The popup shows only while the view's activity is alive; otherwise the tap does
                // nothing.
                if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(v.context)) {
                    PopupHelper.showPopup(
                        3,
                        v,
                        tag.context.getString(R.string.select_after_get) + bonusPoints + tag.context.getString(R.string.common_integral),
                        null
                    )
                }
            }
            2 -> {
                val viewHolder = target as GoodsDetailMatchCartViewHolder
                val card = data as ShoppingCartGoodsCard
                // All card handling, tracking included, is left to the view holder.
                GoodsDetailMatchCartViewHolder.handleCardClick(v, card, viewHolder)
            }
            3 -> {
                // In this branch the roles are swapped: target holds the deduction bean and data
                // holds the activity. Branches 4 and 6 and the last branch cast them the same way.
                val deductionData = target as DeductionData
                val activity = data as PointDeductionActivity
                // The tap is ignored when it comes too fast or when there are no deduction
                // instructions to show.
                if (!FastClickUtil.isFastClick(v) && com.blankj.utilcode.util.ObjectUtils.isNotEmpty(deductionData
.deductionInstructions)) {
                    val trackEventBuilder = android.support.v4.media.TrackHelper.startEvent("171108", "eventId", "171108")
                    trackEventBuilder.setSkuIds(activity.skuIds)
                    trackEventBuilder.setOrderId(activity.orderId)
                    trackEventBuilder.setTab(activity.tab)
                    trackEventBuilder.setFlag(1)
                    trackEventBuilder.upload()

                    val title = activity.getString(com.peldavio.mall.R.string.deduction_explain)
                    val desc = deductionData.deductionInstructions

                    // Opens the shared explanation screen with the localized title and the raw
                    // instruction text as extras.
                    val navigator = Router.route("/common/CommonExplainActivity")
                    navigator.withString("explain_title", title)
                    navigator.withString("explain_content", desc)
                    navigator.navigate(true)
                }
            }
            4 -> {
                val item: OrdersItemInfo = target as OrdersItemInfo
                val adapter: OrderListAdapter = data as OrderListAdapter
                // With no connection the tap only shows a toast, with no tracking and no
                // navigation. The fast-click check comes after this one, so each offline tap shows
                // its own toast.
                if (!NetworkUtils2.isConnected(v.context)) {
                    ToastUtils2.show(v.context, v.context.getString(com.peldavio.mall.R.string.common_network))
                } else {
                    if (FastClickUtil.isFastClick(v)) {
                        return
                    }
                    // Only the first order item decides the path and supplies the sku and content
                    // ids. A contFlag of 1 opens the fabs screen; any other value goes through the
                    // adapter.
                    val contFlag: Int = (item.orderItems[0] as OrderItemInfo).contFlag
                    if (contFlag == 1) {
                        val trackEventBuilder = android.support.v4.media.TrackHelper.startEvent("170310", "eventId", "170310")
                        trackEventBuilder.setOrderId(item.orderId)
                        trackEventBuilder.setSkuId((item.orderItems[0] as OrderItemInfo).skuId)
                        trackEventBuilder.setTab(adapter.tab)
                        trackEventBuilder.upload()
                        FabsRouter.openGoGoodsFabs(
                            item.orderId,
                            (item.orderItems[0] as OrderItemInfo).skuId,
                            (item.orderItems[0] as OrderItemInfo).contId
                        )
                    } else {
                        // A separate event id is used for the path through the adapter, so the two
                        // outcomes can be told apart in tracking.
                        val trackEventBuilder = android.support.v4.media.TrackHelper.startEvent("170314", "eventId", "170314")
                        trackEventBuilder.setOrderId(item.orderId)
                        trackEventBuilder.setSkuId((item.orderItems[0] as OrderItemInfo).skuId)
                        trackEventBuilder.setTab(adapter.tab)
                        trackEventBuilder.upload()
                        // The order id and time are copied onto the shared item because
                        // openLinkGoods receives only the item.
                        val orderItem: OrderItemInfo = item.orderItems[0] as OrderItemInfo
                        orderItem.orderId = item.orderId
                        orderItem.orderTime = item.orderTime
                        adapter.openLinkGoods(orderItem)
                    }
                }
            }
            5 -> {
                val holder = target as TopicViewHolder
                // Hands the holder's root view and the message to the shared system-message
                // handler.
                onSysMessageClick(v, holder.binding.root, data as MsgDetailBean)
            }
            6 -> {
                val moduleElement = target as GoodsModuleElement
                val holder = data as SpuViewHolder
                if (!FastClickUtil.isFastClick(v)) {
                    // Only the first image is opened. When its originalImage is null, src is used
                    // for both the preview URL and the full URL.
                    val imageConUrl = (moduleElement.images[0] as VideoInfo).src
                    var imageConUrlOriginal = (moduleElement.images[0] as VideoInfo).originalImage
                    if (imageConUrlOriginal == null) {
                        imageConUrlOriginal = (moduleElement.images[0] as VideoInfo).src
                    }
                    val spuInfo = holder.spuInfo
                    MallRouter.openImageFull(
                        imageConUrl,
                        imageConUrlOriginal,
                        spuInfo,
                        holder.binding.root.context as Activity
                    )
                }
            }
            else -> {
                val spuInfo = target as SpuInfo
                val designerView = data as PurchaseGoodsDetailDesignerView
                designerView.apply {
                    // The safe calls skip both tracking and navigation when the designer is
                    // missing or its uid is null or empty.
                    val uid = spuInfo.designer?.uid
                    if (!TextUtils.isEmpty(uid)) {
                        // Inside apply, this.spuInfo is the designer view's own spuInfo, not the
                        // target. Tracking needs it to be non-null, but navigation always uses the
                        // target's designer.
                        if (this.spuInfo != null) {
                            val trackEventBuilder = android.support.v4.media.TrackHelper.startEvent("150608", "eventId", "150608")
                            trackEventBuilder.setSpuId(this.spuInfo?.spuId)
                            trackEventBuilder.setDesignerUid(this.spuInfo?.designer?.uid)
                            trackEventBuilder.setType(2)
                            trackEventBuilder.upload()
                        }
                        // The non-null assertion holds here because a non-empty uid could only
                        // come from a non-null designer.
                        DesignerRouter.openDesigner(0, spuInfo.designer!!.uid)
                    }
                }
            }
        }
    }

}
