/*
 * Routes clicks from many screens, adapters, dialogs and views through one View.OnClickListener.
 * The listener is built with a target object and an integer action, and both stay fixed for its
 * lifetime. onClick switches on action, casts target to the type that branch expects, and calls
 * that object's own members. Several branches share one pattern: optional fast-click and network
 * guards, then a tracker bean queued only when EventCollectSwitch.state is 1 and
 * ParamUtils.equalsParams returns false, then the screen action. The login branches open the
 * one-key login first and then assign the helper's listener.
 */
package app.clicks

import android.app.Activity
import android.support.v4.media.TrackHelper
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.EventCollectSwitch
import androidx.compose.ui.text.RepeatCallGuard
import app.purchase.banner.BannerImageClickListener
import ui.binding.ActivityFullGoodsBuyBinding
import ui.binding.ActivityImageVideoPreviewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.peldavio.account.dispatch.DispatchCallback
import com.peldavio.account.dispatch.RouteUtils as ParamUtils
import com.peldavio.comment.activity.DispatchingCallback
import com.peldavio.comment.activity.ViewCallbackDispatcher
import com.peldavio.common.base.CommonExplainActivity
import com.peldavio.common.bean.login.LoginInfo
import com.peldavio.common.bean.size.SizeLength
import com.peldavio.common.dialog.CipherDialog
import com.peldavio.common.share.ShareUtils
import com.peldavio.data.bean.FBTrackerData
import com.peldavio.data.manager.FBTrackerUploadManager
import com.peldavio.data.manager.TrackerDataManager
import com.peldavio.designer.adapter.DesignerVideoAdapter
import com.peldavio.event.detail.activity.ExchangeLotteryActivity
import com.peldavio.event.detail.adapter.EventDetailAdapter
import com.peldavio.fabrique.main.activity.MainActivity
import com.peldavio.fabs.activity.CallbackDispatcher
import com.peldavio.featured.activity.FeaturedSingleSpuActivity
import com.peldavio.featured.activity.SpecialTopicListActivity
import com.peldavio.mall.R
import com.peldavio.mall.detail.activity.GoodsDetailActivity
import com.peldavio.mall.detail.activity.GoodsMatchActivity
import com.peldavio.mall.detail.activity.GoodsMeasureActivity
import com.peldavio.mall.detail.activity.GoodsSizeTileActivity
import com.peldavio.mall.detail.activity.ImageFullActivity
import com.peldavio.mall.detail.dialog.GoodsSelectDialog
import com.peldavio.mall.detail.view.GoodsDetailDesignerView
import com.peldavio.mall.order.activity.ConfirmOrderActivity
import com.peldavio.mall.order.dialog.ConfirmReceiveGoodsDialog
import com.peldavio.mall.refund.activity.ApplyRefundActivity
import com.peldavio.mall.refund.fragment.RefundReturnDetailFragment
import com.peldavio.mall.shoppingcart.activity.FullGoodsBuyActivity
import com.peldavio.pay.activity.PayResultActivity
import com.peldavio.purchase.activity.PurchaseConfirmOrderActivity
import com.peldavio.purchase.activity.PurchaseGoodsDetailActivity
import com.peldavio.purchase.activity.PurchaseOrderDetailsActivity
import com.peldavio.purchase.fragment.PurchaseGoodsBannerImageFragment
import com.peldavio.qiyu.helper.QiyuReportUtil
import com.peldavio.search.activity.SearchActivity
import com.peldavio.search.activity.SearchFilterActivity
import com.peldavio.user.gift.activity.OrderSelectGiftCardActivity
import com.peldavio.user.page.ui.UserInfoActivity
import com.peldavio.user.page.ui.UserPageActivity
import app.user.listener.CallbackListener
import account.login.OneKeyLoginHelper
import app.binding5.ExchangeLotteryBinding
import network.NetworkUtils2
import app.route.AddressRouter
import app.route.DesignerRouter
import app.route.UserRouter
import app.router.Router
import app.points.SearchActivityBinding
import sizeselect.SizeSelectDialog
import app.click2.ToastUtils2
import track.TrackEventBuilder
import app.util2.FastClickUtil
import app.util2.NetworkChecker
import viewutil.ViewUtils

/**
 * The action picks the branch, and target must be an instance of the type that branch casts to.
 * Otherwise the cast throws ClassCastException at click time rather than at construction. For
 * example, MultiClickListener(activity, 8) works only when activity is a GoodsMatchActivity.
 * Because target is a val of this class, a bare "target as X" statement smart-casts it for the
 * rest of its branch.
 */
class MultiClickListener constructor(val target: Any, val action: Int): View.OnClickListener {
    override fun onClick(v: View) {
        // The helper is fetched on every click, though only action 10, action 28 and the else
        // branch use it.
        val helper = OneKeyLoginHelper.instance
        // Actions 0 through 28 have their own branches, and every other value falls through to
        // else.
        when (action) {
            0 -> {
                target as CommonExplainActivity
                target.finish()
            }
            1 -> {
                (target as DesignerVideoAdapter).orientationUtils.resolveByClick()
                // The smart cast from the line above lets target's members be used directly here.
                // The player goes fullscreen right after resolveByClick, with false and true
                // passed as the two flags.
                target.smallVideoHelper.gsyVideoPlayer.startWindowFullscreen(target.context, false, true)
            }
            2 -> {
                target as ExchangeLotteryActivity
                (target.viewBinding as ExchangeLotteryBinding).etNum.clearFocus()
                KeyboardUtils.hideSoftInput((target.viewBinding as ExchangeLotteryBinding).etNum)
            }
            3 -> {
                (target as EventDetailAdapter).let {
                    it.orientationUtils.resolveByClick()
                    // The safe call skips fullscreen when gsyVideoPlayer is null, but
                    // setLotteryActive(false) still runs in that case.
                    it.smallVideoHelper.gsyVideoPlayer?.startWindowFullscreen(it.context, false, true)
                    it.setLotteryActive(false)
                }
            }
            4 -> {
                target as MainActivity
                // The tracker step runs only when the switch state equals 1 and equalsParams
                // returns false. It then builds a bean with first argument 2 and null content and
                // adds it to the upload manager.
                if (EventCollectSwitch.state == 1) {
                    if (!ParamUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "", null
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                }
                // The tab switch runs whether or not the tracker step ran.
                target.selectTab(4)
            }
            5 -> {
                target as FeaturedSingleSpuActivity
                target.finish()
            }
            6 -> {
                target as SpecialTopicListActivity
                // When isFastClick returns true, the whole branch is skipped, so no tracking and
                // no sharing happen.
                if (!FastClickUtil.isFastClick(v)) {
                    val subjectId = target.subjectId
                    val content = TrackerDataManager.createTrackerData()
                    // TextUtils.isEmpty treats both null and "" as empty, so specialId is set only
                    // for a real subject id.
                    if (!TextUtils.isEmpty(subjectId)) {
                        content.setSpecialId(subjectId)
                    }

                    if (EventCollectSwitch.state == 1) {
                        if (!ParamUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                            val bean = TrackerDataManager.createTrackerBean(
                                2,
                                "", content
                            )
                            FBTrackerUploadManager.instance.addTracker(bean)
                        }
                    }

                    // Sharing needs a non-null shareBean with a non-empty miniId, and it passes
                    // the target's activity along with the bean.
                    target.shareBean?.let {
                        if(!TextUtils.isEmpty(it.miniId)) {
                            target.shareBean?.also { sB ->  ShareUtils.share(target.activity, sB)  }
                        }
                    }

                }
            }
            7 -> {
                target as GoodsDetailActivity
                val spuId = target.spuId
                val content: FBTrackerData?
                if (TextUtils.isEmpty(spuId)) {
                    content = null
                } else {
                    content = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(spuId)) {
                        content.setSpuId(spuId)
                    }
                }

                if (EventCollectSwitch.state == 1) {
                    if (!ParamUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "", content
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                }

                // isLoading is set to true after the tracker step and before the scroll to tab
                // index 2.
                target.isLoading = true
                target.scrollToTabPosition(2)
            }
            8 -> {
                (target as GoodsMatchActivity).finish()
            }
            9 -> {
                target as GoodsMeasureActivity
                target.showWidthPicker()
            }
            10 -> {
                target as GoodsSizeTileActivity
                if (!FastClickUtil.isFastClick(v)) {
                    // When offline, only the common_network toast is shown, and neither tracking
                    // nor measuring happens.
                    if (!NetworkUtils2.isConnected(target.activity)) {
                        ToastUtils2.show(target.activity, target.getString(R.string.common_network))
                    } else {
                        // The event is sent with type 0 and mSpuId as its target before the login
                        // check, so logged-out clicks are tracked too.
                        val trackEvent = TrackEventBuilder("")
                        trackEvent.setType(0)
                        trackEvent.setTo(target.mSpuId)
                        trackEvent.track()

                        // A logged-in user gets openMeasure at once. Otherwise the one-key login
                        // opens with ViewCallbackDispatcher(target, 3), and
                        // CallbackListener(target, 2) becomes the helper's listener after that
                        // call.
                        if (LoginInfo.getInstance().isLogin) {
                            target.openMeasure()
                        } else {
                            helper.openOneKeyLogin(target.activity, ViewCallbackDispatcher(target, 3))
                            helper.listener = CallbackListener(target, 2)

                        }
                    }
                }
            }
            // This branch only hides the clBg view of the preview binding and leaves the activity
            // open.
            11 -> {
                (target as ImageFullActivity)
                (target.viewBinding as ActivityImageVideoPreviewBinding).clBg.visibility = View.GONE
            }
            12 -> {
                target as GoodsSelectDialog
                // With no selected sku, the listener receives null and the method returns without
                // dismissing the dialog.
                if (target.selectedSku == null) {
                    target.listener?.onDetailSizeRemoved(null)
                    return
                }
                val spuId = target.spuInfo.spuId
                val selectedSku = target.selectedSku
                // The listener receives a SizeLength built from the sku id and the dialog's spu
                // id, and the dialog is then dismissed.
                target.listener?.onDetailSizeRemoved(
                    SizeLength(skuId = selectedSku?.skuId ?: "", spuId = spuId)
                )
                target.dismiss()
            }
            13 -> {
                target as GoodsDetailDesignerView
                // The designer screen opens only after passing the fast-click check and a non-null
                // spuInfo check.
                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                if (target.spuInfo == null) {
                    return
                }
                // A non-empty designer uid is required. trackClick(2) fires before DesignerRouter
                // opens that uid with argument 1.
                if (!TextUtils.isEmpty(target.spuInfo?.designer?.uid)) {
                    target.trackClick(2)
                    DesignerRouter.openDesigner(1, target.spuInfo?.designer?.uid ?: "")
                }
            }
            14 -> {
                target as ConfirmOrderActivity
                if (!NetworkChecker.checkNetwork()) {
                    return
                }

                if (FastClickUtil.isFastClick(v)) {
                    return
                }

                if (!NetworkChecker.checkNetwork()) {
                    return
                }
                // The dialog gets the order id and cipher id, then sku ids with source 8, then the
                // payment. It is configured completely before requestCipher and show are called.
                val cipherContent =
                    CipherDialog(target.activity)
                cipherContent.setIds(target.orderInfo.orderId, target.cipherId, "")
                cipherContent.setOrderSkus(8, target.orderInfo.orderId, target.getSkuIds())
                cipherContent.payments = target.orderInfo.payment
                cipherContent.requestCipher()
                cipherContent.show()
                // The tracking event is sent after the dialog is shown. Its source type 8 matches
                // the 8 passed to setOrderSkus, and it uses the same order id and sku ids.
                val trackEvent = TrackEventBuilder("")
                trackEvent.setSkuIds(target.getSkuIds())
                trackEvent.setOrderId(target.orderInfo.orderId)
                trackEvent.setSourceType(8)
                trackEvent.setStatus(0)
                trackEvent.track()
            }
            // Here target is a ConfirmReceiveGoodsDialog.Builder rather than a dialog, and this
            // branch only calls show on it.
            15 -> {
                (target as ConfirmReceiveGoodsDialog.Builder).show()
            }
            16 -> {
                // The click and its view are handed to a static method on ApplyRefundActivity,
                // which receives the activity as an argument.
                ApplyRefundActivity.onSubmitClick(target as ApplyRefundActivity, v)
            }
            17 -> {
                target as RefundReturnDetailFragment
                val refundInfo = target.refundInfo
                // Tracking needs refundInfo. The sku id comes from the first item and is null when
                // itemsList is null or empty.
                if (refundInfo != null) {
                    val trackEvent = TrackHelper.startEvent("", "eventId", "")
                    trackEvent.setSkuId(refundInfo.itemsList?.firstOrNull()?.skuId)
                    trackEvent.setOrderId(refundInfo.orderId)
                    trackEvent.setType(refundInfo.type)
                    trackEvent.setRefundId(refundInfo.refundId)
                    trackEvent.track()
                }
                // The network check runs whether or not tracking ran. target.context may be null,
                // hence the safe call when reading the string.
                if (!NetworkUtils2.isConnected(target.context)) {
                    ToastUtils2.show(target.context, target.context?.getString(R.string.common_network))
                } else {
                    // The report is passed target.refundInfo as it stands, including when it is
                    // null.
                    QiyuReportUtil.refundService(target.attachActivity, target.refundInfo)
                }
            }
            18 -> {
                target as FullGoodsBuyActivity
                // The top view of the binding is hidden before finish is called.
                ViewUtils.setVisible((target.viewBinding as ActivityFullGoodsBuyBinding).top, false)
                target.finish()
            }
            19 -> {
                (target as PayResultActivity).jumpToOrderDetail()
            }
            20 -> {
                target as PurchaseConfirmOrderActivity
                // When the network check fails, the branch returns before tracking and before
                // submitting.
                if (!NetworkChecker.checkNetwork()) {
                    return
                }
                if (EventCollectSwitch.state == 1) {
                    if (!ParamUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "", null
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                }
                val address = target.address
                // With no address, the add-address screen opens with request code 102 instead of
                // submitting the order.
                if (address == null) {
                    AddressRouter.openAddNewAddress(target.activity, 102)
                } else {
                    target.submit()
                }
            }
            21 -> {
                (target as PurchaseGoodsDetailActivity).finish()
            }
            22 -> {
                target as PurchaseOrderDetailsActivity
                FastClickUtil.isFastClick(v)
            }
            23 -> {
                target as PurchaseGoodsBannerImageFragment
                if (!FastClickUtil.isFastClick(v)) {
                    // onImageClick fires only when the video view reports a non-null playing
                    // position and a listener is set. It receives the banner position and
                    // playbackPosition.
                    if (target.videoView?.currentPositionWhenPlaying != null) {
                        val imageVideoClickListener = target.imageVideoClickListener
                        if (imageVideoClickListener != null) {
                            (imageVideoClickListener as BannerImageClickListener).onImageClick(
                                target.position,
                                target.playbackPosition
                            )
                        }
                    }
                    // The fade transition is applied whenever the fast-click check passes, even if
                    // the listener was not called. The !! means the fragment must be attached to
                    // an activity, or a NullPointerException is thrown.
                    target.activity!!.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            }
            24 -> {
                target as SearchActivity
                if (EventCollectSwitch.state == 1) {
                    if (!ParamUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "", null
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                }
                (target.viewBinding as SearchActivityBinding).etSearch.setText("")
                (target.viewBinding as SearchActivityBinding).etSearch.requestFocus()
                // The keyboard is shown on the same field that was just cleared and focused. Then
                // content visibility is switched off, search history is loaded with true, and the
                // tracker runs last.
                KeyboardUtils.showSoftInput((target.viewBinding as SearchActivityBinding).etSearch)
                target.switchContentVisibility(false)
                target.loadSearchHistory(true)
                target.tracker()
            }
            25 -> {
                target as SearchFilterActivity
                // The fast-click check comes before the network check, so rapid taps return before
                // the network state is read.
                if (FastClickUtil.isFastClick(v)) {
                    return
                }

                if (!NetworkChecker.checkNetwork()) {
                    return
                }
                val filterData = target.filterBean
                val categoryIdList = target.categoryIdList
                // The filter bean and category id list are put into the route as objects under
                // fixed keys. The route is then started for result from target with request code
                // 100.
                val route = Router.route("")
                route.withObject("filter_data", filterData)
                route.withObject("category_id_list", categoryIdList)
                route.startForResult(target, 100)
            }
            // This branch calls setResultAndFinish(false) and does nothing else.
            26 -> {
                (target as OrderSelectGiftCardActivity).setResultAndFinish(false)
            }
            27 -> {
                target as UserInfoActivity

                val content = TrackerDataManager.createTrackerData()
                // Tab 1 is recorded in the tracker data, and selectSex(1) runs after the tracker
                // step whether or not a bean was queued.
                content.setTab(1)

                if (EventCollectSwitch.state == 1) {
                    if (!ParamUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "", content
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                }

                target.selectSex(1)
            }
            28 -> {
                target as UserPageActivity
                // This branch is guarded by RepeatCallGuard rather than FastClickUtil and returns
                // when isRepeat is true.
                if (RepeatCallGuard.isRepeat()) {
                    return
                }
                val targetUid: String? = target.targetUid

                val content = TrackerDataManager.createTrackerData()
                if (!TextUtils.isEmpty(targetUid)) {
                    // to_uid is set only for a non-empty targetUid. Otherwise the bean carries
                    // tracker data with no uid.
                    content.to_uid = targetUid
                }

                if (EventCollectSwitch.state == 1) {
                    if (!ParamUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "", content
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                }

                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(target, target.getString(com.peldavio.user.R.string.common_network))
                } else {
                   // A logged-in user opens the fans/follow list with 1 and targetUid. Otherwise
                   // login opens with CallbackDispatcher(target, 9), and DispatchCallback(target,
                   // 10) becomes the helper's listener.
                   if (LoginInfo.getInstance().isLogin) {
                       UserRouter.openUserFansFollow(1, target.targetUid)
                   } else {
                       helper.openOneKeyLogin(target, CallbackDispatcher(target, 9))
                       helper.listener = DispatchCallback(target, 10)
                   }
                }
            }
            else -> {
                // Every action outside 0 to 28 lands here, so any other action value needs a
                // SizeSelectDialog target.
                target as SizeSelectDialog
                // The network is checked first, before the fast-click check, and checked again
                // after tracking.
                if (!NetworkUtils2.isConnected()) {
                    ToastUtils2.show(target.context, target.context.getString(com.peldavio.user.R.string.common_network))
                    return
                }

                if (FastClickUtil.isFastClick(v)) {
                    return
                }
                // As in action 7, an empty spuId leaves content null, and a non-empty spuId puts
                // that id into new tracker data.
                val content: FBTrackerData?
                val spuId = target.sizeInfo.spuId
                if (TextUtils.isEmpty(spuId)) {
                    content = null
                } else {
                    content = TrackerDataManager.createTrackerData()
                    if (!TextUtils.isEmpty(spuId)) {
                        content.setSpuId(spuId)
                    }
                }

                if (EventCollectSwitch.state == 1) {
                    if (!ParamUtils.equalsParams("", "eventId", "", "eventId", "", "0")) {
                        val bean = TrackerDataManager.createTrackerBean(
                            2,
                            "", content
                        )
                        FBTrackerUploadManager.instance.addTracker(bean)
                    }
                }

                if (!NetworkUtils2.isConnected(target.context)) {
                    ToastUtils2.show(target.context, target.getString(com.peldavio.user.R.string.common_network))
                } else {
                    // A logged-in user goes straight to commonService with the dialog's context.
                    if (LoginInfo.getInstance().isLogin) {
                        QiyuReportUtil.commonService(target.context)
                    } else {
                        // The dialog's context is cast to Activity, so the dialog must have been
                        // created with an Activity context or the cast throws. Two separate
                        // DispatchingCallback objects are created, with 10 for the open call and 7
                        // for the listener.
                        helper.openOneKeyLogin(target.context as Activity, DispatchingCallback(target, 10))
                        helper.listener = DispatchingCallback(target, 7)
                    }
                }
            }
        }
    }

}
