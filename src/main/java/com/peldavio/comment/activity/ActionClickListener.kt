/*
 * Routes one click handler to many screens: the constructor takes a target object and an integer
 * kind, and each click casts the target to the class chosen by that kind and runs that screen's
 * action. Several branches share one pattern: skip repeated fast clicks, check the network, build
 * tracker data, upload an event bean when the collect switch allows it, then route or open a
 * dialog. The login branches hand the one-key login helper a listener to run afterwards.
 */
package com.peldavio.comment.activity

import android.text.TextUtils
import android.view.View

import androidx.compose.foundation.layout.EventCollectSwitch

import app.cache.CacheStore
import com.peldavio.account.dispatch.RouteUtils as EventReportChecker
import com.peldavio.common.bean.designer.FollowDesigner
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.mall.GoodsElementImageText
import com.peldavio.common.dialog.CipherDialog
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerConversionActivity
import com.peldavio.event.home.fragment.CallbackDispatcher
import com.peldavio.fabs.activity.TalkListActivity
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailMatchBuyActivity
import com.peldavio.mall.detail.activity.SizeImageActivity
import com.peldavio.mall.detail.dialog.SizeSelectDialog
import com.peldavio.mall.refund.activity.RefundModeActivity
import com.peldavio.mall.refund.activity.RefundTimeSelectListener
import com.peldavio.mall.refund.activity.SelectAfterSaleActivity
import com.peldavio.mall.refund.dialog.LogisticsTimeDialog
import com.peldavio.mall.shoppingcart.activity.ShoppingCartActivity
import com.peldavio.purchase.adapter.PurchaseGoodsDetailAdapter
import com.peldavio.user.gift.activity.BindNewCardActivity
import com.peldavio.user.gift.activity.OrderBindNewGiftCardActivity
import com.peldavio.user.gift.dialog.GiftCardDetailDialog
import com.peldavio.user.invitation.activity.InviteCodeInputActivity
import com.peldavio.user.page.ui.ReportActivity
import com.peldavio.user.point.adapter.PointDetailAdapter
import com.peldavio.user.value.activity.MyFabValueActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiyukf.unicorn.ui.worksheet.WorkSheetAttachPreviewLayout

import account.login.OneKeyLoginHelper
import ui.binding.ActivityGoodsDetailMatchBuyBinding
import app.route.ClassifyRouter
import app.route.DesignerRouter
import app.route.FabsRouter
import network.NetworkUtils2
import app.router.Router
import talk.LoginAuthListener
import talk.TalkLoginListener
import app.click2.ToastUtils2
import databinding.BindCardBinding
import databinding.DialogOrderBindNewGiftCardBinding
import app.util2.AgreementConfig
import app.util2.CameraPermissionCallback
import com.blankj.utilcode.util.ClipboardUtils
import app.util2.FastClickUtil
import app.util2.NetworkChecker

/**
 * The target must match the class cast for its kind; a wrong pairing, or a null target, throws at
 * the cast when the view is clicked rather than when the listener is built. Any kind from 20
 * upward, or below 0, goes to the else branch.
 */
class ActionClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // One helper reference is fetched per click and used only by the login paths of kinds 3
        // and 7.
        val loginHelper = OneKeyLoginHelper.instance
        when (kind) {
            0 -> (target as CommonCommentActivity<*>).hideSoftKeyboard()
            1 -> (target as CipherDialog).dismiss()
            2 -> (target as DesignerConversionActivity).initObserver()
            3 -> (target as TalkListActivity).apply {
                if (NetworkChecker.checkNetwork()) {
                    val talkId = talkId
                    var tracker: FBTrackerData? = null
                    // The tracker stays null for a null or empty talk id, so the bean in that case
                    // is built with no tracker data.
                    if (!talkId.isNullOrEmpty()) {
                        val data = TrackerDataManager.createTrackerData()
                        tracker = data
                        if (!TextUtils.isEmpty(talkId)) data.setTalkId(talkId)
                    }
                    // Upload only when tracking is enabled and the event is not filtered out
                    if (EventCollectSwitch.state == 1 && !EventReportChecker.equalsParams(
                            "140311", "eventId", "140311", "eventId", "140311", "0"
                        )
                    ) {
                        val bean = TrackerDataManager.createTrackerBean(2, "140311", tracker)
                        FBTrackerUploadManager.upload(bean)
                    }
                    val talkData1 = talkData
                    if (LoginInfo.getInstance().isLogin) {
                        FabsRouter.openAddFabLine(2, 4, null, talkData1, 0, 0)
                    } else {
                        // The login listener is assigned after the login screen opens and holds
                        // the talk data captured above.
                        loginHelper.openOneKeyLogin(this, LoginAuthListener(this))
                        loginHelper.listener = TalkLoginListener(talkData1)
                    }
                }
            }
            4 -> (target as FollowDesigner).apply {
                // The fast-click check runs first, so a throttled click neither checks the network
                // nor reports.
                if (!FastClickUtil.isFastClick(view) && NetworkChecker.checkNetwork()) {
                    val designerUid = uid
                    val tracker = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(designerUid)) tracker.setDesignerId(designerUid)
                    if (EventCollectSwitch.state == 1 && !EventReportChecker.equalsParams(
                            "150304", "eventId", "150304", "eventId", "150304", "0"
                        )
                    ) {
                        val bean = TrackerDataManager.createTrackerBean(2, "150304", tracker)
                        FBTrackerUploadManager.upload(bean)
                    }
                    // Routing happens whether or not the event was uploaded.
                    ClassifyRouter.openDesignerSpu(uid, sortCode = sortTypeCode)
                }
            }
            5 -> (target as GoodsDetailMatchBuyActivity).apply {
                // A null LiveData value counts as not all checked.
                val state = goodsViewModel.allCheckedData.value ?: false
                goodsViewModel.isEditing = true
                // Status 1 is set when everything was checked before this click and 2 otherwise;
                // the posted value is the inverse, so true gives button 1 and posts false.
                if (state) {
                    (viewBinding as ActivityGoodsDetailMatchBuyBinding).allGoodsStatusBtn.setStatus(1)
                } else {
                    (viewBinding as ActivityGoodsDetailMatchBuyBinding).allGoodsStatusBtn.setStatus(2)
                }
                // postValue delivers on the main thread later, so observers see the new value
                // after this handler returns.
                goodsViewModel.allCheckedData.postValue(!state)
            }
            6 -> (target as SizeImageActivity).apply { finish() }
            7 -> (target as SizeSelectDialog).apply {
                // Any other jump type makes the click do nothing.
                if (mSizeInfo.jumpType == 1) {
                    val builder = android.support.v4.media.TrackHelper.startEvent("150648", "eventId", "150648")
                    builder.spuId(mSizeInfo.spuId)
                    builder.url(mSizeInfo.sizeRemindAppUrl)
                    builder.switchType(0)
                    // The report is sent before the fast-click check, so every click with jump
                    // type 1 reports, even one that is then ignored.
                    builder.reportDot()
                    if (!FastClickUtil.isFastClick(view)) {
                        if (!NetworkUtils2.isConnected(com.blankj.utilcode.util.Utils.getApp())) {
                            ToastUtils2.show(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), getString(R.string.no_net_toast))
                        } else if (LoginInfo.getInstance().isLogin) {
                            openSizeGuide()
                        } else {
                            loginHelper.openOneKeyLogin(
                                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                                CameraPermissionCallback(1)
                            )
                            // CallbackDispatcher with kind 5 is what runs for this dialog once
                            // login succeeds.
                            loginHelper.listener = CallbackDispatcher(this, 5)
                        }
                    }
                }
            }
            8 -> (target as RefundModeActivity).apply {
                if (!FastClickUtil.isFastClick(view)) {
                    val wayBean = returnWay
                    if (wayBean != null) {
                        // Default to the first day that still has pickup times, falling back to today
                        if (selectedWayIndex == -1) {
                            val todayTakeTimes = wayBean.todayTakeTimes
                            // Example: today empty, second day empty, third day non-empty gives 3;
                            // all three empty gives 1; a non-empty today gives 1 at once.
                            if (todayTakeTimes != null && todayTakeTimes.isEmpty()) {
                                val secondTakeTimes = returnWay?.secondTakeTimes
                                if (secondTakeTimes != null && secondTakeTimes.isEmpty()) {
                                    val thirdTakeTimes = returnWay?.thirdTakeTimes
                                    selectedWayIndex =
                                        if (thirdTakeTimes != null && thirdTakeTimes.isEmpty()) 1 else 3
                                } else {
                                    selectedWayIndex = 2
                                }
                            } else {
                                selectedWayIndex = 1
                            }
                        }
                        // An index other than 1, 2 or 3, such as one already stored, selects no
                        // time here.
                        when (selectedWayIndex) {
                            1 -> selectFirstAvailableTime(returnWay?.todayTakeTimes)
                            2 -> selectFirstAvailableTime(returnWay?.secondTakeTimes)
                            3 -> selectFirstAvailableTime(returnWay?.thirdTakeTimes)
                        }
                        // The dialog gets the way, day and time before selectDay runs, since
                        // selectDay reads those fields back from it.
                        val dialog = LogisticsTimeDialog(this)
                        val currentWay = returnWay
                        val dayType = selectedWayIndex
                        val timeIndex = selectedTimeIndex
                        dialog.wayBean = currentWay
                        dialog.selectedIndex = timeIndex
                        dialog.dayType = dayType
                        // Today's row is hidden when it has no pickup times, so only later days
                        // can be chosen.
                        if (currentWay != null && currentWay.todayTakeTimes.size == 0) {
                            dialog.todayView.visibility = View.GONE
                        }
                        dialog.wayBean?.let { dialog.tipView.text = it.refundMsg }
                        dialog.selectDay(dialog.dayType, dialog.selectedIndex)
                        dialog.listener = RefundTimeSelectListener(this)
                        dialog.showDialog()
                    }
                }
            }
            9 -> (target as SelectAfterSaleActivity).apply {
                if (!FastClickUtil.isFastClick(view)) {
                    val orderId = orderItem?.orderId
                    // The order id and the sku id are each set only when non-empty; a missing
                    // order item leaves both unset.
                    val tracker = TrackerDataManager.createTrackerData().apply {
                        if (!TextUtils.isEmpty(orderId)) setOrderId(orderId)
                    }
                    val skuId = orderItem?.skuId
                    if (!TextUtils.isEmpty(skuId)) tracker.setSkuId(skuId)
                    if (EventCollectSwitch.state == 1 && !EventReportChecker.equalsParams(
                            "171403", "eventId", "171403", "eventId", "171403", "0"
                        )
                    ) {
                        val bean = TrackerDataManager.createTrackerBean(2, "171403", tracker)
                        FBTrackerUploadManager.upload(bean)
                    }
                    val itemsId = orderItem?.itemsId
                    // The items id may be null when there is no order item; it is passed on as it
                    // is.
                    Router.route("/refund/ApplyReturnsActivity")
                        .withString("refund_extra_items_id", itemsId).navigate(true)
                }
            }
            10 -> (target as ShoppingCartActivity).apply {
                // The counter starts at 0 and goes up by one per close, so the first close stores
                // 1; putInt takes the value before the key.
                val closeInt = CacheStore.getInt("enterprise_wechat_close_num", 0)
                CacheStore.putInt(closeInt + 1, "enterprise_wechat_close_num")
                hideCartTip()
                AgreementConfig.isLoggedIn = true
                // Observers of this bus key get an empty string; only the event itself carries
                // meaning.
                LiveEventBus.get("close_wechat_dialog", String::class.java).post("")
            }
            11 -> (target as PurchaseGoodsDetailAdapter).apply {
                // The orientation helper may be null, in which case only the fullscreen call runs.
                orientationUtils?.resolveByClick()
                smallVideoHelper.gsyVideoPlayer.startWindowFullscreen(mContext, false, true)
            }
            12 -> (target as GoodsElementImageText).apply {
                if (!FastClickUtil.isFastClick(view)) {
                    DesignerRouter.openDesigner(0, designerUid)
                }
            }
            13 -> (target as BindNewCardActivity).apply {
                (viewBinding as BindCardBinding).editPassword.setText("")
                (viewBinding as BindCardBinding).tvPassword.setText("")
            }
            14 -> (target as OrderBindNewGiftCardActivity).apply {
                (viewBinding as DialogOrderBindNewGiftCardBinding).editPassword.setText("")
                (viewBinding as DialogOrderBindNewGiftCardBinding).tvPassword.setText("")
            }
            15 -> (target as GiftCardDetailDialog).apply {
                val fragmentActivity = activity
                // Copying and the toast happen only while the dialog is attached to an activity.
                if (fragmentActivity != null) {
                    ClipboardUtils.copyText(cardNo)
                    ToastUtils2.show(context, "内容已复制")
                }
            }
            16 -> (target as InviteCodeInputActivity).onSubmitClick(view)
            17 -> (target as ReportActivity).apply { loadDictionary() }
            18 -> (target as PointDetailAdapter).apply { monthClickListener?.onMonthItemClick(null) }
            19 -> (target as MyFabValueActivity).apply {
                if (!FastClickUtil.isFastClick(view)) {
                    if (EventCollectSwitch.state == 1 && !EventReportChecker.equalsParams(
                            "170403", "eventId", "170403", "eventId", "170403", "0"
                        )
                    ) {
                        // No tracker data is attached to this event.
                        val bean = TrackerDataManager.createTrackerBean(2, "170403", null)
                        FBTrackerUploadManager.upload(bean)
                    }
                    // The result comes back to the activity under this screen's requestCode.
                    Router.route("/user/MyFabValueDetailActivity").startForResult(getActivity(), requestCode)
                }
            }
            else -> WorkSheetAttachPreviewLayout.a(target as WorkSheetAttachPreviewLayout, view)
        }
    }
}
