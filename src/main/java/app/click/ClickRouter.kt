/*
 * Dispatches one View click to one of many screen-specific actions, picked by the integer type
 * fixed at construction, after casting the stored target to the class that type expects. Most
 * branches reach into the target's fields or view binding and change them directly. The router
 * itself keeps no state beyond the two constructor values. Several branches share the same gate
 * order: drop repeated clicks through FastClickUtil, stop when there is no network, then send
 * logged-out users to one-key login, with a callback and a listener built around the target. Two
 * branches also queue a tracker bean for upload, and one reports a TrackEventBuilder event.
 */
package app.click

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.compose.foundation.layout.EventCollectSwitch
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.peldavio.account.dispatch.ListenerAdapter
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity
import com.peldavio.comment.activity.ActionListener2
import com.peldavio.comment.activity.CallbackDispatcher2
import com.peldavio.comment.activity.CallbackDispatcher3
import com.peldavio.comment.activity.CommentActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.order.OrdersItemInfo
import com.peldavio.common.bean.order.OrderItemInfo
import com.peldavio.common.dialog.CipherDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.common.view.CommonBottomView
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.event.detail.dialog.InviteChangeInfoDialog
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.fabs.activity.AllTopicActivity
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.activity.FeaturedFabsListActivity
import com.peldavio.featured.adapter.NewArrivalHistoryAdapter
import com.peldavio.mall.R
import com.peldavio.mall.classify.activity.DesignerSingleSpuActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.activity.ImageVideoPreviewActivity
import com.peldavio.mall.detail.fragment.GoodsBannerImageFragment
import com.peldavio.mall.detail.view.ChatMessageCallback
import com.peldavio.mall.detail.view.ShoppingCartView
import com.peldavio.mall.logistics.dialog.DialogMoreLogisticsDetail
import com.peldavio.mall.order.activity.OrderDetailsActivity
import com.peldavio.mall.order.activity.SimilarSingleSpuActivity
import com.peldavio.mall.refund.dialog.LogisticsTimeDialog
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.search.activity.SearchFilterActivityNew
import com.peldavio.search.activity.SearchFilterColorActivity
import com.peldavio.user.gift.activity.BindNewCardActivity
import com.peldavio.user.invitation.activity.InviteCodeInputActivity
import com.peldavio.user.member.adapter.GrowthValueAdapter
import com.peldavio.user.point.ui.MyPointDetailNewActivity
import com.peldavio.view.fabs.MyFabsTitleView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.uikit.session.activity.WatchVideoActivity
import app.binding2.CommentActivityBinding
import account.login.OneKeyLoginHelper
import ui.binding.ActivityImageVideoPreviewBinding
import ui.binding.GoodsDetailBinding
import app.mine.fabs.MemberInterestsAdapter
import network.NetworkUtils2
import app.route.CartRouter
import app.points.SearchFilterColorBinding
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import viewutil.ViewUtils
import java.util.Objects

// Shared click listener; [type] selects which handler runs for [target].
class ClickRouter(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Each type needs a matching target class, because each branch begins with an unchecked cast.
     * A wrong pairing throws ClassCastException at that cast, before any action runs.
     */
    override fun onClick(v: View) {
        // The login helper is fetched on every click, whatever the type. Only types 1, 11 and 14
        // use it.
        val oneKeyLoginHelper = OneKeyLoginHelper.instance
        // Types 0 to 27 have their own branches. Any other value goes to the else branch, which
        // expects a PopupWindow target.
        when (type) {
            0 -> {
                val activity = target as WriteOffAccountReasonActivity
                activity.hideSoftKeyboard()
            }
            // Comment input click. When logged in, it opens the input field. When not, it starts
            // the login flow.
            1 -> {
                val activity = target as CommentActivity
                // A click that FastClickUtil reports as too fast ends the handler here, so a
                // double tap cannot open login twice.
                if (FastClickUtil.isFastClick(v)) {
                    return
                }

                if (LoginInfo.getInstance().isLogin) {
                    // The login prompt row is hidden first. Then the input is clicked and focused
                    // before showSoftInput, so the keyboard opens for the focused field.
                    ViewUtils.setVisible((activity.viewBinding as CommentActivityBinding).llInputLogin, false)
                    (activity.viewBinding as CommentActivityBinding).etInput.performClick()
                    (activity.viewBinding as CommentActivityBinding).etInput.requestFocus()
                    KeyboardUtils.showSoftInput()
                } else {
                    // The login event is posted only for pages whose pageSource flag is true.
                    // Login opens in either case.
                    if (activity.pageSource) {
                        LiveEventBus.get("event_login_comment", String::class.java).post("")
                    }
                    // The helper opens one-key login with a CallbackDispatcher3 tied to this
                    // activity. It then takes an ActionListener2 as its listener, assigned after
                    // the open call.
                    oneKeyLoginHelper.openOneKeyLogin(activity.activity, CallbackDispatcher3 (activity,0))
                    oneKeyLoginHelper.listener = ActionListener2(activity, 0)
                }
            }
            2 -> {
                val listener = target as CommonBottomView.ButtonListener
                listener.onRightClick()
            }
            // Clears the nickname field and resets the length counter text to zero.
            3 -> {
                val dialog = target as InviteChangeInfoDialog
                dialog.binding.nickNameInput.setText("")
                dialog.binding.nameCountText.setText("0/24")
            }
            4 -> {
                val activity = target as AllTopicActivity
                activity.initObserver()
            }
            5 -> {
                val activity = target as CampaignActivity
                activity.finish()
            }
            6 -> {
                val activity = target as FeaturedFabsListActivity
                activity.loadSubjectFabs()
            }
            // The safe call means nothing happens when the adapter has no month listener. When one
            // is set, it receives null rather than a month item.
            7 -> {
                val adapter = target as NewArrivalHistoryAdapter
                val monthItemClickListener = adapter.onMonthItemClickListener
                monthItemClickListener?.onMonthItemClick(null)
            }
            // loadedSpuIds is cleared before requestSpuList runs, so the new request starts with
            // no spu ids recorded.
            8 -> {
                val activity = target as DesignerSingleSpuActivity
                activity.loadedSpuIds.clear()
                activity.requestSpuList()
            }
            9 -> {
                // Hides the guide overlay in the goods detail binding.
                val activity = target as GoodsDetailActivity
                (activity.viewBinding as GoodsDetailBinding).guideView.setVisibility(View.GONE)
            }
            10 -> {
                val activity = target as GoodsDetailMatchBuyActivity
                activity.finish()
            }
            // The size-tile action runs three gates in order: fast-click, network, then login.
            // Each failing gate returns without calling the product service.
            11 -> {
                val activity = target as GoodsSizeTileActivity
                if (FastClickUtil.isFastClick(v)) {
                    return
                }

                if (!NetworkUtils2.isConnected(activity)) {
                    // With no connection, the user sees the common network string as a toast and
                    // nothing else happens.
                    ToastUtils2.show(activity, activity.getString(R.string.common_network))
                    return
                }

                if (!LoginInfo.getInstance().isLogin) {
                    // A logged-out user gets one-key login with a CallbackDispatcher and a
                    // ListenerAdapter, built with the values 4 and 5 for this activity.
                    oneKeyLoginHelper.openOneKeyLogin(
                        activity.activity,
                        CallbackDispatcher(activity, 4),
                    )
                    oneKeyLoginHelper.listener = ListenerAdapter(activity, 5)
                } else {
                    // Only logged-in users reach the product service call, which receives the
                    // activity and its current mSpuInfo.
                    val spuInfo = activity.mSpuInfo
                    QiyuReportUtil.productService(activity.activity, spuInfo)
                }
            }
            // Shares the spu's share info, hides the background layer, then releases the cover
            // bitmap.
            12 -> {
                val activity = target as ImageVideoPreviewActivity
                ShareUtils.share(
                    activity.getActivity(),
                    activity.spuInfo.shareInfo,
                    null
                )
                (activity.viewBinding as ActivityImageVideoPreviewBinding).clBg.setVisibility(
                    View.GONE
                )
                // The bitmap is recycled and the field is set to null together. A second click
                // then finds null and skips recycle, instead of recycling an already released
                // bitmap.
                if (activity.coverBitmap != null) {
                    activity.coverBitmap!!.recycle()
                    activity.coverBitmap = null
                }
            }
            13 -> {
                val fragment = target as GoodsBannerImageFragment
                if (FastClickUtil.isFastClick(v)) {
                    return
                }

                // position stays null when the fragment has no videoView. In that case the click
                // listener below is skipped.
                var position: Long? = null
                fragment.videoView?.let {
                    position = it.currentPositionWhenPlaying
                }

                if (position != null) {
                    // The listener receives this page's index and image url. It is called only
                    // when a video view gave a position and a listener is set.
                    if (null != fragment.imageVideoClickListener) {
                        val currentPosition: Int = fragment.pos
                        val imageVideoData = fragment.imgUrl
                        fragment.imageVideoClickListener!!.onImageClick(currentPosition, imageVideoData)
                    }
                }
                val activity = fragment.activity
                // The fade transition runs on every click that passes the fast-click gate.
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(activity)
                activity!!.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            // Cart button: fast-click and network gates, then optional tracking, then the cart or
            // login.
            14 -> {
                val view = target as ShoppingCartView
                if (FastClickUtil.isFastClick(v)) {
                    return
                }

                // The network check and toast use the clicked view's context, since this target is
                // a view rather than an activity.
                if (!NetworkUtils2.isConnected(v.getContext())) {
                    ToastUtils2.show(
                        v.getContext(),
                        v.getContext().getString(R.string.common_network)
                    )
                    return
                }

                // Tracking runs only when the view has a non-empty fbEvent. With an empty or null
                // value, the click goes straight to the login check.
                if (!TextUtils.isEmpty(view.fbEvent)) {
                    if ("" == view.fbEvent) {
                        val eventId = view.fbEvent
                        var data2: FBTrackerData? = null
                        val spuId = view.spuId
                        if (spuId != null && !spuId.isEmpty()) {
                            val data = TrackerDataManager.createTrackerData()
                            data2 = data
                            if (!TextUtils.isEmpty(spuId)) {
                                data.setSpuId(spuId)
                            }
                        }

                        if (1 == EventCollectSwitch.state && !RouteUtils.equalsParams(
                                eventId,
                                "eventId",
                                eventId,
                                "eventId",
                                eventId,
                                "0"
                            )
                        ) {
                            val trackerB = TrackerDataManager.createTrackerBean(2, eventId, data2)
                            FBTrackerUploadManager.addTracker(trackerB)
                        }
                    } else if ("" == view.fbEvent) {
                        val eventId2 = view.fbEvent
                        val categoryId = view.categoryId
                        val dataB = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(categoryId)) {
                            dataB.setCategoryId(categoryId)
                        }

                        if (1 == EventCollectSwitch.state && !RouteUtils.equalsParams(
                                eventId2,
                                "eventId",
                                eventId2,
                                "eventId",
                                eventId2,
                                "0"
                            )
                        ) {
                            val trackerB = TrackerDataManager.createTrackerBean(2, eventId2, dataB)
                            FBTrackerUploadManager.addTracker(trackerB)
                        }
                    } else if ("" == view.fbEvent) {
                        val eventId3 = view.fbEvent
                        val dataB = TrackerDataManager.createTrackerData()
                        val brandId = view.emptyValue
                        if (!TextUtils.isEmpty(brandId)) {
                            dataB.setDesignerId(brandId)
                        }

                        val brandId2 = view.brandId
                        if (!TextUtils.isEmpty(brandId2)) {
                            dataB.setBrandId(brandId2)
                        }

                        if (1 == EventCollectSwitch.state && !RouteUtils.equalsParams(
                                eventId3,
                                "eventId",
                                eventId3,
                                "eventId",
                                eventId3,
                                "0"
                            )
                        ) {
                            val trackerB = TrackerDataManager.createTrackerBean(2, eventId3, dataB)
                            FBTrackerUploadManager.addTracker(trackerB)
                        }
                    } else if (TextUtils.equals("", view.fbEvent)) {
                        val eventId4 = view.fbEvent
                        val activityId = view.activityId
                        val dataB = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(activityId)) {
                            dataB.setActivityId(activityId)
                        }

                        if (1 == EventCollectSwitch.state && !RouteUtils.equalsParams(
                                eventId4,
                                "eventId",
                                eventId4,
                                "eventId",
                                eventId4,
                                "0"
                            )
                        ) {
                            val trackerB = TrackerDataManager.createTrackerBean(2, eventId4, dataB)
                            FBTrackerUploadManager.addTracker(trackerB)
                        }
                    } else {
                        // The event id is fbEvent itself, and no tracker data is attached.
                        val eventId5 = view.fbEvent
                        // Every tracking block here follows the same rule. A bean of kind 2 is
                        // queued only when EventCollectSwitch.state is 1 and
                        // RouteUtils.equalsParams returns false for the event id.
                        if (1 == EventCollectSwitch.state && !RouteUtils.equalsParams(
                                eventId5,
                                "eventId",
                                eventId5,
                                "eventId",
                                eventId5,
                                "0"
                            )
                        ) {
                            val trackerB = TrackerDataManager.createTrackerBean(2, eventId5, null)
                            FBTrackerUploadManager.addTracker(trackerB)
                        }
                    }
                }

                // A logged-in user opens the shopping cart whether or not tracking ran above.
                if (LoginInfo.getInstance().isLogin) {
                    CartRouter.openShoppingCart("")
                } else {
                    // Requires the view's context to be an Activity, or this cast throws. Login
                    // gets a CallbackDispatcher2 for this view and a ChatMessageCallback listener.
                    oneKeyLoginHelper.openOneKeyLogin(
                        view.context as Activity,
                        CallbackDispatcher2(view, 6),
                    )
                    oneKeyLoginHelper.listener = ChatMessageCallback(0)
                }
            }
            15 -> {
                val dialog = target as DialogMoreLogisticsDetail
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where plain dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
            16 -> {
                val activity = target as OrderDetailsActivity
                // One combined guard: a fast click or a failed network check returns before the
                // dialog is built.
                if (FastClickUtil.isFastClick(v) || !NetworkChecker.checkNetwork()) {
                    return
                }

                val dialog = CipherDialog(activity)
                val orderId = activity.orderId
                // The dialog gets the order id first. Its sku setup then takes the order status,
                // using 0 when orderDetail is null. For example, a null detail gives status 0.
                dialog.setIds(orderId, "", "")
                val orderId2 = activity.orderId
                val skuIds = activity.getSkuIds()
                val orderDetail = activity.orderDetail
                dialog.setOrderSkus(orderDetail?.getOrderStatus() ?: 0, orderId2, skuIds)
                val orderDetail2 = activity.orderDetail
                // payments stays null when the order detail is missing.
                dialog.payments = orderDetail2?.getPayment()
                // requestCipher is called before showDialog, so the request starts as the dialog
                // appears.
                dialog.requestCipher()
                dialog.showDialog()
                // The click is reported with the same sku ids, order id and status, with 0
                // standing in for a missing detail, and position 0.
                val eventBuilder = TrackEventBuilder("")
                eventBuilder.setSkuIds(activity.getSkuIds())
                eventBuilder.setOrderId(activity.orderId)
                val orderDetail3 = activity.orderDetail
                eventBuilder.setOrderStatus(orderDetail3?.getOrderStatus() ?: 0)
                eventBuilder.setPosition(0)
                eventBuilder.report()
            }
            17 -> {
                val activity = target as SimilarSingleSpuActivity
                activity.finish()
            }
            18 -> {
                val orderInfo = target as OrdersItemInfo
                // Requires at least one order item whose first entry is an OrderItemInfo. An empty
                // list throws on index 0.
                ToastUtils2.show((orderInfo.getOrderItems()[0] as OrderItemInfo).getDeliverDescToast(), false)
            }
            19 -> {
                val dialog = target as LogisticsTimeDialog
                // Calls selectDay on the dialog with the fixed arguments 3 and 0.
                dialog.selectDay(3, 0)
            }
            20 -> {
                val activity = target as SearchFilterActivityNew
                // The reset runs only when the click is not too fast and the network check passes.
                // Otherwise the click does nothing.
                if (!FastClickUtil.isFastClick(v) && NetworkChecker.checkNetwork()) {
                    val currentTabIndex = activity.statisticsTab
                    val dataB = TrackerDataManager.createTrackerData()
                    // The tab is set on the tracker data only when statisticsTab is non-null.
                    if (currentTabIndex != null) {
                        dataB.setTab(currentTabIndex)
                    }

                    if (1 == EventCollectSwitch.state) {
                        val eventId = ""
                        if (!RouteUtils.equalsParams(eventId, "eventId", eventId, "eventId", eventId, "0")) {
                            val trackerB = TrackerDataManager.createTrackerBean(2, eventId, dataB)
                            FBTrackerUploadManager.addTracker(trackerB)
                        }
                    }

                    // Every filter selection is cleared, and spotStatus returns to 0, before
                    // loadSearchFilter. The reload therefore sees an empty selection.
                    activity.spotStatus = 0
                    activity.activityLabels.clear()
                    activity.specsvalIdList.clear()
                    activity.colorIdList.clear()
                    activity.designerUidList.clear()
                    activity.categoryIdList.clear()
                    activity.materialIdList.clear()
                    activity.leftItems.clear()
                    activity.rightItems.clear()
                    activity.loadSearchFilter()
                }
            }
            21 -> {
                val activity = target as SearchFilterColorActivity
                // Clears the chosen ids, unmarks each color and refreshes the color grid. A null
                // colorList skips only the unmarking.
                activity.colorIdList.clear()
                if (activity.colorList != null) {
                    val colorList = activity.colorList!!
                    for (spuFilterColorVo in colorList) {
                        spuFilterColorVo.isSelect = false
                    }
                }
                activity.adapterColor.notifyDataSetChanged()

                // The selected-colors list is emptied, then its adapter is refreshed so the strip
                // shows no items.
                val selectedColors = activity.selectedColors
                selectedColors.clear()

                activity.adapterColorSelect.notifyDataSetChanged()

                val view: View = (activity.viewBinding as SearchFilterColorBinding).rvColorSelect
                // Visibility follows whether selectedColors has items. Right after the clear
                // above, this path hides the strip.
                if (ObjectUtils.isNotEmpty(selectedColors)) {
                    view.setVisibility(View.VISIBLE)
                } else {
                    view.setVisibility(View.GONE)
                }

                // The confirm text is refreshed last, after the lists and views are reset.
                activity.updateConfirmText()
            }
            22 -> {
                val activity = target as BindNewCardActivity
                activity.finish()
            }
            23 -> {
                val activity = target as InviteCodeInputActivity
                // Focus is cleared from the code field before the keyboard is hidden for it.
                activity.viewBinding.etCode.clearFocus()
                KeyboardUtils.hideSoftInput(activity.viewBinding.etCode)
            }
            24 -> {
                val adapter = target as GrowthValueAdapter
                val monthClickListener = adapter.monthClickListener
                if (monthClickListener != null) {
                    // The month listener is called with null, and only when one is set.
                    monthClickListener.onItemClick(null)
                }
            }
            25 -> {
                val adapter = target as MemberInterestsAdapter
                // The interests listener fires only on a click that passes both the fast-click and
                // network checks, and only if the adapter has one.
                if (!FastClickUtil.isFastClick(v) && NetworkChecker.checkNetwork()) {
                    val clickListener = adapter.clickListener
                    if (clickListener != null) {
                        clickListener.onClick()
                    }
                }
            }
            26 -> {
                val activity = target as MyPointDetailNewActivity
                activity.onBackPressed()
            }
            27 -> {
                val titleView = target as MyFabsTitleView
                // selectIndex and the drawn selection are both set to 0, so the field and the UI
                // stay in step.
                titleView.selectIndex = 0
                titleView.setClickUI(0)
            }
            else -> {
                // Passes the PopupWindow target and the clicked view to WatchVideoActivity.c.
                WatchVideoActivity.c(target as PopupWindow, v)
            }
        }
    }
}
