/*
 * Sends a single click to one of many activities, fragments, adapters, holders and dialogs. The
 * constructor's `type` picks a branch, and that branch casts `target` to the class it expects, so
 * the caller must pair them correctly or the click throws ClassCastException. Each branch runs one
 * action of its host, such as closing a page, hiding the keyboard, starting login, sharing,
 * navigating or re-checking an order. Several branches follow the same order: drop a repeated tap
 * via FastClickUtil, build tracker data, queue it with FBTrackerUploadManager only when
 * EventCollectSwitch.state is 1 and RouteUtils.equalsParams returns false, then act. Any unmatched
 * `type` falls to the else branch, which dismisses an IncentiveDetailDialog.
 */
package app.click

import account.login.OneKeyLoginHelper
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import app.click2.ToastUtils2
import app.sizetab.IncentiveDetailDialog
import linkgoods.MyLinkGoodsManager
import network.NetworkUtils2
import app.route.DesignerRouter
import app.route.HomeRouter
import app.route.WebRouter
import app.router.Router
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.RouteUtils
import com.peldavio.account.sign.MultiListener
import com.peldavio.account.writeoff.ui.WriteOffAccountReasonActivity
import com.peldavio.comment.activity.CallbackDispatcher
import com.peldavio.comment.activity.CommentActivity
import com.peldavio.common.bean.ImgInfo
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.dialog.MessageDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.activity.DesignerCooperationActivity
import com.peldavio.event.R
import com.peldavio.event.detail.activity.ExchangeConfirmListener
import com.peldavio.event.detail.activity.ExchangeLotteryActivity
import com.peldavio.event.home.fragment.EventFragment
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.adapter.DesignerVideoAdapter
import com.peldavio.fabs.fragment.FabsFragment
import com.peldavio.featured.activity.CampaignActivity
import com.peldavio.featured.activity.FeaturedSingleSpuActivity
import com.peldavio.featured.adapter.CampaignAdapter
import com.peldavio.mall.address.activity.AddNewAddressActivity
import com.peldavio.mall.address.activity.MyAddressListActivity
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.dialog.DismissActionHandler
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailDesignerView
import com.peldavio.mall.fullgift.FullGiftListActivity
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.dialog.PackingDialogBuilder
import com.peldavio.mall.order.holder.SimpleOrderHolder
import com.peldavio.mall.refund.activity.ApplyRefundActivity
import com.peldavio.mall.refund.dialog.ExchangeTimeDialog
import com.peldavio.mall.shoppingcart.holder.CartEmptyViewHolder
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.pay.activity.PaymentPlatformActivity
import com.peldavio.pay.activity.PurchasePaymentPlatformActivity
import com.peldavio.purchase.activity.PurchaseConfirmOrderActivity
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * `target` is untyped, and nothing checks it before the cast in each branch, so `type` and
 * `target` must come from the same screen.
 */
class SwitchClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Fetched on every click, though only branches 16 and 24 use it to open login and set its
        // listener.
        val helper = OneKeyLoginHelper.instance
        when (type) {
            0 -> {
                (target as WriteOffAccountReasonActivity).selectReasonType(1)
            }

            1 -> {
                (target as CommentActivity).run {
                    // 软键盘弹出时先收起软键盘，否则关闭页面
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        // The keyboard is hidden through v's window, so the first tap only closes
                        // the keyboard and leaves the page open; a tap with no keyboard showing
                        // finishes the page.
                        KeyboardUtils.hideSoftInput(v)
                    } else {
                        finish()
                    }
                }
            }

            2 -> {
                (target as DesignerCooperationActivity).run {
                    // A repeated tap returns before any tracking or sharing, so one burst of taps
                    // queues one tracker and opens one share.
                    if (FastClickUtil.isFastClick(v)) {
                        return
                    }
                    val typeValue = type
                    val fbTrackerData = TrackerDataManager.createTrackerData()
                    // Copied only when non-null, so a missing value leaves whatever
                    // createTrackerData put in the tracker.
                    if (typeValue != null) {
                        fbTrackerData.type = typeValue
                    }
                    if (!TextUtils.isEmpty(subjectId)) {
                        fbTrackerData.subjectId = subjectId
                    }
                    // Tracking is queued only when the switch reads 1 and the params check is
                    // false; in every other case the click still goes on to sharing.
                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams(
                                "",
                                "eventId",
                                "",
                                "eventId",
                                "",
                                "0"
                            )
                        ) {
                            FBTrackerUploadManager.instance.addTracker(
                                TrackerDataManager.createTrackerBean(
                                    2,
                                    "",
                                    fbTrackerData
                                )
                            )
                        }
                    }
                    // Sharing needs both a share bean and a non-empty miniId; without them the
                    // click only records tracking.
                    if (shareBean != null && !TextUtils.isEmpty(shareBean?.miniId)) {
                        shareBean?.let {
                            ShareUtils.share(activity, it)
                        }
                    }
                }
            }

            3 -> {
                (target as ExchangeLotteryActivity).run {
                    // Offline, the click does nothing at all, not even the fast-click check.
                    if (NetworkChecker.checkNetwork()) {
                        if (FastClickUtil.isFastClick(v)) {
                            return
                        }
                        // An empty field returns here, so the conversion below only sees non-empty
                        // text.
                        if (TextUtils.isEmpty(viewBinding.etNum.text)) {
                            return
                        }
                        // num is stored on the activity before the dialog opens; the dialog's
                        // listener is built from the same activity.
                        num = viewBinding.etNum.text.toString().toInt()
                        // The total cost is point times num, e.g. point 50 and num 3 need 150; a
                        // pointAmount below 150 shows the not-enough toast and no dialog.
                        if (exchangeData.point * num > exchangeData.pointAmount) {
                            ToastUtils2.show(R.string.point_not_enough)
                        } else {
                            // The {point} placeholder becomes the total and {count} becomes num,
                            // e.g. 150 and 3 for the numbers above.
                            val desc = exchangeData.exchangeConfirmDesc.replace(
                                "{point}",
                                (exchangeData.point * num).toString()
                            ).replace(
                                "{count}",
                                num.toString()
                            )
                            val messageDialog = MessageDialog(activity).apply {
                                titleView.text = exchangeData.exchangeConfirmTitle
                                messageView.text = desc
                                setCancelText(getString(R.string.common_cancel))
                                confirmView.text = getString(R.string.common_confirm)
                                setCancelable(false)
                                // this@run names the activity, because inside apply the plain this
                                // is the dialog.
                                listener = ExchangeConfirmListener(this@run)
                            }
                            messageDialog.show()
                        }
                    }
                }
            }

            4 -> {
                (target as EventFragment).run {
                    // Online refreshes; offline ends the loading state and shows the no-network
                    // view instead.
                    if (NetworkChecker.checkNetwork()) {
                        refreshData()
                    } else {
                        finishLoading()
                        viewBinding.noDataView.showNoNetwork()
                    }
                }
            }

            5 -> {
                (target as MainActivity).selectTab(3)
            }

            // orientationUtils may be null and is then skipped; fullscreen still starts, using the
            // adapter's context.
            6 -> {
                (target as DesignerVideoAdapter).run {
                    // 直接横屏
                    orientationUtils?.resolveByClick()
                    // 第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                    smallVideoHelper.gsyVideoPlayer
                        .startWindowFullscreen(context, false, true)
                }
            }

            7 -> {
                (target as FabsFragment).run {
                    // Offline shows a toast and returns before tracking or opening the goods flow.
                    if (!NetworkUtils2.isConnected(context)) {
                        ToastUtils2.show(getString(com.peldavio.fabs.R.string.common_network), false)
                        return
                    }
                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams(
                                "",
                                "eventId",
                                "",
                                "eventId",
                                "",
                                "0"
                            )
                        ) {
                            FBTrackerUploadManager.instance.addTracker(
                                TrackerDataManager.createTrackerBean(
                                    2,
                                    "",
                                    null
                                )
                            )
                        }
                    }
                    // Passes 2 and the fragment's host activity to the link-goods manager after
                    // tracking.
                    MyLinkGoodsManager.open(2, hostActivity)
                }
            }

            // 分享
            8 -> {
                (target as CampaignActivity).run {
                    // A repeated tap returns before the share bean is touched or the tip is
                    // hidden.
                    if (FastClickUtil.isFastClick(v)) {
                        return
                    }

                    shareBean?.run {
                        // The share bean is changed in place, so origImage and wechatCircleContent
                        // keep these values for later use of the same bean.
                        this.origImage = this.image
                        this.wechatCircleContent = this.title
                        WebRouter.openWechatShare(this)
                    }

                    // The tip is hidden on every accepted tap, including when there is no share
                    // bean and nothing is routed.
                    viewBinding.tipView.visibility = View.GONE
                }
            }

            9 -> {
                (target as FeaturedSingleSpuActivity).run {
                    finish()
                }
            }

            10 -> {
                (target as CampaignAdapter).run {
                    // 直接横屏
                    orientationUtils.resolveByClick()
                    // The close callback, if set, runs after the orientation call and before
                    // fullscreen; a null player skips fullscreen.
                    onCloseCallback?.invoke()
                    // 第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                    smallVideoHelper.gsyVideoPlayer?.startWindowFullscreen(context, false, true)
                }
            }

            11 -> {
                (target as AddNewAddressActivity).run {
                    viewBinding.etSmart.setText("")
                }
            }

            12 -> {
                (target as MyAddressListActivity).run {
                    onBackPressed()
                }
            }

            13 -> {
                (target as GoodsDetailActivity).run {
                    // Stays null when spuId is empty, and that null is then passed to
                    // createTrackerBean.
                    var fbTrackerData: FBTrackerData? = null
                    if (!TextUtils.isEmpty(spuId)) {
                        fbTrackerData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(spuId)) {
                            fbTrackerData.spuId = spuId
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams(
                                "",
                                "eventId",
                                "",
                                "eventId",
                                "",
                                "0"
                            )
                        ) {
                            FBTrackerUploadManager.instance
                                .addTracker(
                                    TrackerDataManager.createTrackerBean(
                                        2,
                                        "",
                                        fbTrackerData
                                    )
                                )
                        }
                    }
                    // isLoading is set to true before the scroll to tab position 3 starts.
                    isLoading = true
                    scrollToTabPosition(3)
                }
            }

            14 -> {
                (target as GoodsMeasureActivity).run {
                    showWidthPicker()
                }
            }

            15 -> {
                (target as GoodsSizeTileActivity).run {
                    if (FastClickUtil.isFastClick(v)) {
                        return
                    }
                    // Same rule as branch 13: no spu id means a null tracker data is queued.
                    var fBTrackerData: FBTrackerData? = null
                    if (!TextUtils.isEmpty(mSpuId)) {
                        fBTrackerData = TrackerDataManager.createTrackerData()
                        if (!TextUtils.isEmpty(mSpuId)) {
                            fBTrackerData.spuId = mSpuId
                        }
                    }
                    if (EventCollectSwitch.state == 1) {
                        if (!RouteUtils.equalsParams(
                                "",
                                "eventId",
                                "",
                                "eventId",
                                "",
                                "0"
                            )
                        ) {
                            FBTrackerUploadManager.instance.addTracker(
                                TrackerDataManager.createTrackerBean(
                                    2,
                                    "",
                                    fBTrackerData
                                )
                            )
                        }
                    }
                    // A new ImgInfo gets the head piece's fitted image height, width and src, then
                    // travels with the route under the key image_info.
                    val imgInfo = ImgInfo().apply {
                        height = mSizeInfo.headPiece.fitImageInfo.height
                        width = mSizeInfo.headPiece.fitImageInfo.width
                        src = mSizeInfo.headPiece.fitImageInfo.src
                    }
                    Router.route("")
                        .withObject("image_info", imgInfo)
                        .navigate(true)
                }
            }

            // 客服
            16 -> {
                (target as GoodsSelectDialog).run {
                    // Logged-in users go straight to customer service with this dialog's spuInfo;
                    // others are sent to one-key login instead.
                    if (LoginInfo.getInstance().isLogin) {
                        QiyuReportUtil.productService(context, spuInfo)
                    } else {
                        // context must be an Activity, or the cast throws; the login callback is
                        // SwitchListener(this, 3).
                        helper.openOneKeyLogin(context as Activity, SwitchListener(this, 3))
                        // helper.listener is set after the login screen is opened and replaces any
                        // listener set before on the shared helper.
                        helper.listener = MultiListener(this, 2)
                    }
                }
            }

            17 -> {
                (target as GoodsDetailDesignerView).run {
                    if (FastClickUtil.isFastClick(v)) {
                        return
                    }
                    // Returns without tracking or routing unless spuInfo, its designer and a
                    // non-empty uid are all present.
                    if (spuInfo == null || spuInfo?.designer == null || TextUtils.isEmpty(spuInfo?.designer?.uid)) {
                        return
                    }
                    // trackClick(1) runs only after both guards, so dropped or incomplete taps are
                    // never tracked.
                    trackClick(1)
                    DesignerRouter.openDesigner(0, spuInfo?.designer?.uid ?: "")
                }
            }

            18 -> {
                (target as FullGiftListActivity).run {
                    // Offline, the list is not reloaded and nothing else happens.
                    if (NetworkChecker.checkNetwork()) {
                        loadSpuList()
                    }
                }
            }

            19 -> {
                (target as ConfirmOrderActivity).onDeductionClick(v)
            }

            20 -> {
                (target as PackingDialogBuilder).run {
                    ToastUtils2.show(pack.toast, false)
                }
            }

            21 -> {
                (target as SimpleOrderHolder).run {
                    // The keyboard is hidden through the holder's root group view, so that view
                    // must be attached to a window.
                    KeyboardUtils.hideSoftInput(binding.rootGroup)
                }
            }

            22 -> {
                (target as ApplyRefundActivity).run {
                    hideSoftKeyboard()
                }
            }

            23 -> {
                (target as ExchangeTimeDialog).selectDay(1, 0)
            }

            24 -> {
                (target as CartEmptyViewHolder).run {
                    // A fast repeat does nothing. Otherwise both login states build and queue the
                    // same tab tracker, and only what follows it differs.
                    if (!FastClickUtil.isFastClick(v)) {
                        if (LoginInfo.getInstance().isLogin) {
                            val tabIndex = tab
                            val bean = TrackerDataManager.createTrackerData()
                            if (tabIndex != null) {
                                bean.tab = tabIndex
                            }
                            if (EventCollectSwitch.state == 1) {
                                if (!RouteUtils.equalsParams(
                                        "",
                                        "eventId",
                                        "",
                                        "eventId",
                                        "",
                                        "0"
                                    )
                                ) {
                                    FBTrackerUploadManager.instance.addTracker(
                                        TrackerDataManager.createTrackerBean(
                                            2,
                                            "",
                                            bean
                                        )
                                    )
                                }
                            }
                            // Logged in: home opens with 8 and two nulls, then the string
                            // event_to_mall is posted on the LiveEventBus key of the same name to
                            // every observer of it.
                            HomeRouter.openHome(8, null, null)
                            LiveEventBus.get(
                                "event_to_mall",
                                String::class.java
                            )
                                .post("event_to_mall")

                        } else {
                            val tabIndex = tab
                            val bean = TrackerDataManager.createTrackerData()
                            if (tabIndex != null) {
                                bean.tab = tabIndex
                            }
                            if (EventCollectSwitch.state == 1) {
                                if (!RouteUtils.equalsParams(
                                        "",
                                        "eventId",
                                        "",
                                        "eventId",
                                        "",
                                        "0"
                                    )
                                ) {
                                    FBTrackerUploadManager.instance.addTracker(
                                        TrackerDataManager.createTrackerBean(
                                            2,
                                            "",
                                            bean
                                        )
                                    )
                                }
                            }
                            // Logged out: one-key login opens with CallbackDispatcher(this, 8),
                            // and the root view's context must be an Activity for the cast.
                            helper.openOneKeyLogin(
                                binding.root.context as Activity,
                                CallbackDispatcher(this, 8)
                            )
                            // As in branch 16, the helper's listener is replaced only after login
                            // is opened.
                            helper.listener = DismissActionHandler(2)
                        }
                    }
                }
            }

            25 -> {
                (target as PayResultActivity).contactServer()
            }

            26 -> {
                (target as PaymentPlatformActivity).checkOrderPaySuccessStatus()
            }

            27 -> {
                (target as PurchasePaymentPlatformActivity).checkOrderStatus()
            }

            28 -> {
                (target as PurchaseConfirmOrderActivity).run {
                    // Address selection only opens when the network check passes; offline, the tap
                    // is ignored.
                    if (NetworkChecker.checkNetwork()) {
                        selectAddress()
                    }
                }
            }

            else -> {
                (target as IncentiveDetailDialog).dismiss()
            }
        }
    }
}
