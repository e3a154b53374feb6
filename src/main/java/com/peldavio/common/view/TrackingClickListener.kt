/*
 * Handles clicks for several list and header views, chosen by kind, with two untyped arguments
 * cast per kind. Kind 0 records a tracker event shaped by a sort/filter view's statistics type,
 * sends a track event, and navigates with the view's full filter state. Kind 1 tracks and opens a
 * carousel picture's deep link. Kind 2 either opens content for an order's first item or adds that
 * item to linked goods. Any other kind parses a message's JSON parameter, routes by message type,
 * then sends a track event.
 */
package com.peldavio.common.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import com.peldavio.account.dispatch.DeepLinkDispatcher
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.common.bean.designer.RotatePicVo
import com.peldavio.common.bean.fabs.MyLinkGoods
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.msg.MsgDetailBean
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.bean.search.SearchFilterBean
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.holder.ContextBindingViewHolder
import com.peldavio.mall.R
import com.peldavio.mall.order.adapter.OrdersAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import linkgoods.MyLinkGoodsManager
import app.feed.holder.ListItemViewHolder
import network.NetworkUtils2
import org.json.JSONException
import org.json.JSONObject
import app.route.FabsRouter
import app.route.FeaturedRouter
import app.route.HomeRouter
import app.route.MallRouter
import app.route.UserRouter
import app.router.Router
import router.RouteBuilder
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * arg1 and arg2 are cast only inside onClick, so a pair that does not match the kind throws
 * ClassCastException at click time, not at construction.
 */
class TrackingClickListener(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 reads everything from the GoodsSortTitleView in arg1 and ignores arg2.
                val the: GoodsSortTitleView = arg1 as GoodsSortTitleView
                if (!FastClickUtil.isFastClick(v)) {
                    // Types 5, 7, 8 and any other unlisted value queue no tracker bean. They still
                    // reach the track event and navigation below.
                    when (the.statisticsType) {
                        0 -> {
                            val kw: String? = the.keyword
                            // Unlike the other branches, an empty keyword leaves the payload null
                            // instead of sending an empty data object.
                            var fBTrackerData: FBTrackerData? = null
                            if (kw != null && kw.isNotEmpty()) {
                                fBTrackerData = TrackerDataManager.createTrackerData()
                                fBTrackerData.k_w = kw
                            }
                            // Every branch uses the same gate: the switch state must be 1 and the
                            // event must not be filtered. Otherwise nothing is queued.
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.addTracker(
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        fBTrackerData
                                    )
                                )
                            }
                        }
                        1 -> {
                            val cgId: String? = the.categoryId
                            val data: FBTrackerData = TrackerDataManager.createTrackerData()
                            // TextUtils.isEmpty treats null and "" alike. An empty category still
                            // sends the data object, just without categoryId.
                            if (!TextUtils.isEmpty(cgId)) {
                                data.categoryId = cgId
                            }
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.addTracker(
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        data
                                    )
                                )
                            }
                        }
                        2 -> {
                            val de: String? = the.designerUid
                            val data: FBTrackerData = TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(de)) {
                                data.designerId = de
                            }
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.addTracker(
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        data
                                    )
                                )
                            }
                        }
                        // Types 3 and 9 queue a bean with no payload at all.
                        3 -> {
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.addTracker(
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        null
                                    )
                                )
                            }
                        }
                        4 -> {
                            val ai: String? = the.activityId
                            val data: FBTrackerData = TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(ai)) {
                                data.activityId = ai
                            }
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.addTracker(
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        data
                                    )
                                )
                            }
                        }
                        6 -> {
                            val si: String? = the.spuId
                            val data: FBTrackerData = TrackerDataManager.createTrackerData()
                            if (!TextUtils.isEmpty(si)) {
                                data.spuId_similar = si
                            }
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.addTracker(
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        data
                                    )
                                )
                            }
                        }
                        9 -> {
                            if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                                FBTrackerUploadManager.instance.addTracker(
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        null
                                    )
                                )
                            }
                        }
                    }
                    // This runs for every statistics type after the switch, including types that
                    // queued no tracker bean.
                    val kw = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                    kw.setActivityId(the.activityId)
                    kw.setKeyword(the.keyword)
                    kw.setStatType(the.statisticsType)
                    kw.send()
                    val search: SearchFilterBean? = the.searchFilter
                    val spot_status: ArrayList<String> = the.specsValIdList
                    val activity_id: ArrayList<String> = the.colorIdList
                    val designer_uid_list: ArrayList<String> = the.designerUidList
                    val category_id: ArrayList<String> = the.fabricList
                    val c = the.filterMode
                    val _category_id_: String = the.categoryId
                    val _designer_uid_: String = the.designerUid
                    val _keyword_: String? = the.keyword
                    val _statistics_tab_: Int = the.statisticsType
                    val _activity_id_: String = the.activityId
                    val _spu_id_: String? = the.spuId
                    val _brand_id_: String? = the.sourceId
                    val _category_id_list_: ArrayList<String> = the.categoryIdList
                    val activity_type: ArrayList<String> = the.activityIdList
                    val activity_ids: Int = the.sortIndex
                    // In these calls, withInt takes the value first and the key second, while
                    // withObject and withString take the key first.
                    val the_: RouteBuilder = Router.route("")
                    the_.withObject("filter_data", search)
                    the_.withObject("cactivity_id_list", activity_type)
                    the_.withObject("specsval_id_list", spot_status)
                    the_.withObject("color_id_list", activity_id)
                    the_.withObject("designer_uid_list", designer_uid_list)
                    // The keys come from the string literals, not the local names. For example,
                    // filterMode is stored under spot_status, colorIdList under color_id_list and
                    // sortIndex under activity_type.
                    the_.withInt(c, "spot_status")
                    the_.withString("category_id", _category_id_)
                    the_.withString("designer_uid", _designer_uid_)
                    the_.withObject("fabric_list", category_id)
                    the_.withObject("category_id_list", _category_id_list_)
                    the_.withString("keyword", _keyword_)
                    the_.withInt(_statistics_tab_, "statistics_tab")
                    the_.withString("activity_id", _activity_id_)
                    the_.withString("", _spu_id_)
                    the_.withString("brand_id", _brand_id_)
                    the_.withInt(activity_ids, "activity_type")
                    // show_stat_flag is always -1 for this route, whatever the view's state.
                    the_.withInt(-1, "show_stat_flag")
                    the_.navigate(true)
                }
            }
            1 -> {
                // Kind 1 takes a RotatePicVo and a ContextBindingViewHolder, whose context is used
                // to dispatch the link.
                val that: RotatePicVo = arg1 as RotatePicVo
                val holder: ContextBindingViewHolder = arg2 as ContextBindingViewHolder
                if (!FastClickUtil.isFastClick(v)) {
                    // Here the fast-click check comes before the network check, so an offline tap
                    // still counts as a click and exits silently.
                    if (!NetworkChecker.checkNetwork()) {
                        return
                    }
                    // An empty appUrl means no tracking and no navigation.
                    if (that.appUrl.isNotEmpty()) {
                        val i_url: String? = that.coverImage
                        // The payload always exists. The cover image and app URL are attached only
                        // when non-empty.
                        val data: FBTrackerData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(i_url)) {
                            data.i_url = i_url
                        }
                        val appUrl: String? = that.appUrl
                        if (!TextUtils.isEmpty(appUrl)) {
                            data.appUrl = appUrl
                        }
                        if (EventCollectSwitch.state == 1 && !RouteUtils.isEventFiltered("", "eventId", "", "eventId", "", "0")) {
                            FBTrackerUploadManager.instance.addTracker(
                                TrackerDataManager.createTrackerBean(
                                    2,
                                    "",
                                    data
                                )
                            )
                        }
                        // The raw appUrl string is parsed into a Uri and handed to the deep link
                        // dispatcher with the holder's context.
                        DeepLinkDispatcher.handleUri(
                            holder.context,
                            Uri.parse(that.appUrl)
                        )
                    }
                }
            }
            2 -> {
                // Kind 2 takes an OrdersItemInfo and the OrdersAdapter, which supplies the tab for
                // tracking and the context for adding goods.
                val that: OrdersItemInfo = arg1 as OrdersItemInfo
                val holder: OrdersAdapter = arg2 as OrdersAdapter
                val context: Context = v.context
                // The network check comes first here. When offline, a toast from
                // R.string.common_network is shown and the fast-click check is skipped.
                if (!NetworkUtils2.isConnected(context)) {
                    ToastUtils2.show(
                        v.context,
                        v.context.getString(R.string.common_network)
                    )
                    return
                } else if (!FastClickUtil.isFastClick(v)) {
                    // Only the first order item is read, so orderItems must hold at least one
                    // element. A contFlag of 1 opens content with order id, sku id and content id.
                    // Any other value builds linked goods instead.
                    if ((that.orderItems[0] as OrderItemInfo).contFlag == 1) {
                        // Both branches send the same track event (order id, first sku id, adapter
                        // tab) before acting.
                        val kw = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                        kw.setOrderId(that.orderId)
                        kw.setSkuId((that.orderItems[0] as OrderItemInfo).skuId)
                        kw.setTab(holder.tab)
                        kw.send()
                        FabsRouter.openGoGoodsFabs(
                            that.orderId,
                            (that.orderItems[0] as OrderItemInfo).skuId,
                            (that.orderItems[0] as OrderItemInfo).contId
                        )
                    } else {
                        val kw = android.support.v4.media.TrackHelper.startEvent("", "eventId", "")
                        kw.setOrderId(that.orderId)
                        kw.setSkuId((that.orderItems[0] as OrderItemInfo).skuId)
                        kw.setTab(holder.tab)
                        kw.send()
                        val activity_id0: OrderItemInfo = that.orderItems[0] as OrderItemInfo
                        // This writes orderId and orderTime onto the first item of the order's own
                        // list, so the change persists beyond this click.
                        activity_id0.orderId = that.orderId
                        activity_id0.setOrderTime(that.orderTime)
                        // The item's fields are copied into a new MyLinkGoods, which is then added
                        // through MyLinkGoodsManager using the adapter's context.
                        val myLinkGoods: MyLinkGoods = MyLinkGoods()
                        myLinkGoods.setOrderId(activity_id0.orderId)
                        myLinkGoods.setSkuId(activity_id0.skuId)
                        myLinkGoods.setSpuId(activity_id0.spuId)
                        myLinkGoods.setSpuName(activity_id0.spuName)
                        myLinkGoods.setSkuSpecs(activity_id0.skuSpecs)
                        myLinkGoods.setSkuImg(activity_id0.skuImg)
                        myLinkGoods.setDesignerName(activity_id0.designerName)
                        myLinkGoods.setBrandSuffix(activity_id0.brandSuffix)
                        myLinkGoods.setItemsId(activity_id0.itemsId)
                        myLinkGoods.setIsSizeSpu(activity_id0.isSizeSpu)
                        MyLinkGoodsManager.addGoods(holder.context, myLinkGoods)
                    }
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here and expects a MsgDetailBean and a
                // ListItemViewHolder.
                val that: MsgDetailBean = arg1 as MsgDetailBean
                val holder: ListItemViewHolder = arg2 as ListItemViewHolder
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                // A null msgParam or malformed JSON ends the click with no routing and no track
                // event.
                val msgParam = that.msgParam ?: return
                val jo = try {
                    JSONObject(msgParam)
                } catch (e: JSONException) {
                    return
                }
                // optString returns an empty string rather than null when the key is absent, so
                // contId is never null.
                val contId = jo.optString("contId")
                val msgType = that.msgType
                // Unlisted message types, such as 11 or 15, open nothing but still send the track
                // event below.
                when (msgType) {
                    17 -> {
                        FeaturedRouter.openNewArrivalDefault()
                    }
                    // 99: open the link carried in the message
                    99 -> {
                        // Type 99 opens only when the JSON has a non-empty appUrl. Otherwise only
                        // tracking happens.
                        if (!TextUtils.isEmpty(jo.optString("appUrl"))) {
                            val uri = Uri.parse(jo.optString("appUrl"))
                            com.alibaba.fastjson.parser.deserializer.DeepLinkOpener.openFromView(
                                holder.binding.root,
                                "binding.root.context",
                                uri
                            )
                        }
                    }
                    1 -> {
                        FabsRouter.openMsgFabs(contId, null, 99)
                    }
                    2 -> {
                        // A null operUid is passed as an empty string.
                        FabsRouter.openDesignerLikeFabs(0, contId, that.operUid ?: "")
                    }
                    3, 4 -> {
                        // Types 3 and 4 ignore the message's ids and open the fans/follow list of
                        // the logged-in user.
                        UserRouter.openUserFansFollow(0, LoginInfo.getInstance().uid)
                    }
                    5, 6, 7, 8, 9, 10 -> {
                        // Types 5 to 10 pass the commentId through, while type 1 passes null.
                        FabsRouter.openMsgFabs(contId, that.commentId, 99)
                    }
                    12 -> {
                        // Type 12 writes an empty commentId back onto the bean when it is "0", so
                        // the bean stays changed. Types 13 and 14 only map null to "".
                        if ("0" == that.commentId) {
                            that.commentId = ""
                        }
                        FeaturedRouter.openNewCampaign(1, contId, that.commentId ?: "")
                    }
                    13 -> {
                        FeaturedRouter.openNewCampaign(2, contId, that.commentId ?: "")
                    }
                    14 -> {
                        FeaturedRouter.openNewCampaign(3, contId, that.commentId ?: "")
                    }
                    19 -> {
                        MallRouter.openGoodsDetail(jo.optString(""), null)
                    }
                    20 -> {
                        // Type 20 posts "main" on event_sys_fabs and finishes the host. The root
                        // view's context must be an Activity, or the cast throws.
                        LiveEventBus.get("event_sys_fabs", String::class.java)
                            .post("main")
                        (holder.binding.root.context as Activity).finish()
                    }
                    21 -> {
                        HomeRouter.openHome(4, null, null)
                    }
                }
                // Tracking runs after routing for every type that gets this far, including type
                // 20, because finish() does not stop this method.
                val kw = TrackEventBuilder("")
                val appWebUrl = jo.optString("appUrl")
                if (!TextUtils.isEmpty(appWebUrl)) {
                    kw.setAppUrl(appWebUrl)
                }
                kw.setStatType(msgType)
                kw.setContId(contId)
                // The parameters are re-serialized from the parsed object, so formatting such as
                // whitespace can differ from the raw msgParam.
                kw.setMsgParams(jo.toString())
                kw.setMsgId(that.msgId)
                kw.send()
            }
        }
    }
}
